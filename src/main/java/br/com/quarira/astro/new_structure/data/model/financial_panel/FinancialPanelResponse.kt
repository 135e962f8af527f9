/*
 * Top-level financial panel payload read by Gson. It combines paging metadata, an amount summary
 * and the transfer list, all Serializable.
 */
package br.com.quarira.astro.new_structure.data.model.financial_panel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FinancialPanelResponse(

    @SerializedName("metadata")
    var metadata: MetaData,

    @SerializedName("summary")
    var summary: Summary,

    @SerializedName("transfers")
    var transfers: List<Transfer>

): Serializable
