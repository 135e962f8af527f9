/*
 * Reads a single Host object from the JSON key "list" into the property named host.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.new_structure.data.model.host.Host

import com.google.gson.annotations.SerializedName

data class HostListResponse(
    @SerializedName("list") var host: Host
)
