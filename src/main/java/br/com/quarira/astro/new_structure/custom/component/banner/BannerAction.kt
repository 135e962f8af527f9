/*
 * Models one banner action that Gson fills from snake_case JSON keys; a key that is absent leaves
 * its nullable field null.
 */
package br.com.quarira.astro.new_structure.custom.component.banner

import br.com.quarira.astro.new_structure.data.model.hub.HubActionType

import com.google.gson.annotations.SerializedName

/**
 * The JSON key primary maps onto isPrimaryButton.
 */
data class BannerAction(
    @SerializedName("action_type") val actionType: HubActionType?,
    @SerializedName("action_param") val actionParam: String?,
    @SerializedName("action_title") val actionTitle: String?,
    @SerializedName("primary") val isPrimaryButton: Boolean?
)
