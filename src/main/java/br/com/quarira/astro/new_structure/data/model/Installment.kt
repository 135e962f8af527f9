/*
 * Pairs a month count with the per-month amount, read from JSON by Gson.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName

data class Installment(

    @SerializedName("months")
    val months: Int,

    @SerializedName("per_month_value")
    val value: Double,
)
