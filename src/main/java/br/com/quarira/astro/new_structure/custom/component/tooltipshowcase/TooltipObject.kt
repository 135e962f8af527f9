/*
 * Tooltip text read by Gson from title, description and key fields, with an icon derived from the
 * key.
 */
package br.com.quarira.astro.new_structure.custom.component.tooltipshowcase

import br.com.quarira.astro.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TooltipObject(
    @SerializedName("title") var title: String,
    @SerializedName("description") val description: String,
    @SerializedName("key") val keyString: String
) : Serializable {

    /**
     * Recomputed on each read: only the MONEY_ICON key gives icon_money_blue, and any other key
     * gives null.
     */
    val icon: Int? get() =
        if (keyString == TooltipKey.MONEY_ICON.key) {
            R.drawable.icon_money_blue
        } else {
            null
        }

    enum class TooltipKey(val key: String) {
        MONEY_ICON("tooltip_money_icon")
    }

}
