/*
 * Holds up to ten optional text entries that Gson reads from the JSON keys step_1 through step_10.
 * Any key missing from the input leaves its field null.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor that Gson can
 * use.
 */
data class StepsInfo (
    @SerializedName("step_1")
    val step1: String? = null,
    @SerializedName("step_2")
    val step2: String? = null,
    @SerializedName("step_3")
    val step3: String? = null,
    @SerializedName("step_4")
    val step4: String? = null,
    @SerializedName("step_5")
    val step5: String? = null,
    @SerializedName("step_6")
    val step6: String? = null,
    @SerializedName("step_7")
    val step7: String? = null,
    @SerializedName("step_8")
    val step8: String? = null,
    @SerializedName("step_9")
    val step9: String? = null,
    @SerializedName("step_10")
    val step10: String? = null
)
