/*
 * Places a Device under the JSON key device, giving an object with a single device field.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName

data class DeviceParams(
    @SerializedName("device")
    var device: Device? = null
)
