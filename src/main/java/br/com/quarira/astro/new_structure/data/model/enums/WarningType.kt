/*
 * Six warning kinds read from JSON by their annotated names. Each kind maps to a primary color
 * resource and a background color resource.
 */
package br.com.quarira.astro.new_structure.data.model.enums

import br.com.quarira.astro.R

import com.google.gson.annotations.SerializedName

enum class WarningType(val key: String) {

    @SerializedName("alert")
    ALERT("alert"),

    @SerializedName("error")
    ERROR("error"),

    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("warning")
    WARNING("warning"),

    @SerializedName("warn")
    WARN("warn"),

    @SerializedName("info")
    INFO("info");

    /**
     * Returns a color resource id, not a resolved color. WARNING, WARN and ALERT share one
     * resource. Because this when is exhaustive, a new constant needs a branch here to compile.
     */
    fun primaryColor(): Int {
        return when(this) {
            WarningType.ERROR -> R.color.orange_500
            WarningType.SUCCESS -> R.color.citrico_700
            WarningType.WARNING, WarningType.WARN, WarningType.ALERT -> R.color.sun_500
            WarningType.INFO -> R.color.blue_500
        }
    }

    /**
     * Uses the same grouping as primaryColor, so the three alert-like kinds again share one
     * resource.
     */
    fun backgroundColor(): Int {
        return when(this) {
            WarningType.ERROR -> R.color.rose_300
            WarningType.SUCCESS -> R.color.citrico_050
            WarningType.WARNING, WarningType.WARN, WarningType.ALERT -> R.color.sun_050
            WarningType.INFO -> R.color.blue_050
        }
    }
}
