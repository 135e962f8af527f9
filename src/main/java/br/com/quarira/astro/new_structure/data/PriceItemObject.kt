/*
 * One priced line for Gson and Java serialization: a description, a value kept as text, a
 * PriceItemStyle and an optional tooltip, with JSON keys set by SerializedName.
 */
package br.com.quarira.astro.new_structure.data

import br.com.quarira.astro.new_structure.custom.component.tooltipshowcase.TooltipObject
import br.com.quarira.astro.new_structure.data.model.enums.PriceItemStyle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceItemObject(
    @SerializedName("description") val description: String,
    @SerializedName("value") var value: String,
    @SerializedName("style")
    val style: PriceItemStyle,
    @SerializedName("tooltip") val tooltip: TooltipObject?
) : Serializable
