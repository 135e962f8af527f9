/*
 * Wraps the settings object found under the JSON key setting, null when absent.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DHSettingsResult(@SerializedName("setting") val settings: DHSettings? = null): Serializable
