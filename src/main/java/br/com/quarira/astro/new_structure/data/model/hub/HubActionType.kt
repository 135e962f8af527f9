/*
 * Enumerates the hub action kinds, and each one carries its wire string as both its Gson name and
 * its key.
 */
package br.com.quarira.astro.new_structure.data.model.hub

import com.google.gson.annotations.SerializedName

enum class HubActionType(val key: String) {
    @SerializedName("webview")
    WEBVIEW("webview"),
    @SerializedName("in_app")
    IN_APP("in_app"),
    @SerializedName("banner_action")
    BANNER_ACTION("banner_action");
}
