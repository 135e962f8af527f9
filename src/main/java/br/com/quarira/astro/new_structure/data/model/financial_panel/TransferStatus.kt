/*
 * Three transfer states read by their annotated JSON names, each holding the color resource id
 * used for its background.
 */
package br.com.quarira.astro.new_structure.data.model.financial_panel

import br.com.quarira.astro.R

import com.google.gson.annotations.SerializedName

enum class TransferStatus(val key: String, val backgroundColor: Int) {

    @SerializedName("verified")
    VERIFIED("verified", R.color.sick_green),

    @SerializedName("pending")
    PENDING("pending", R.color.sun_500),

    @SerializedName("failed")
    FAILED("failed", R.color.orange_500)

}
