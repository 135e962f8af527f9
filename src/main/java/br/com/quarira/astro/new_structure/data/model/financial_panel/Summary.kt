/*
 * Amount totals for the panel. Only total is non-null, so verified, failed and pending may be
 * absent and need null checks.
 */
package br.com.quarira.astro.new_structure.data.model.financial_panel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Summary(

    @SerializedName("total")
    var total: Double,

    @SerializedName("verified")
    var verified: Double?,

    @SerializedName("failed")
    var failed: Double?,

    @SerializedName("pending")
    var pending: Double?

): Serializable
