/*
 * Login request body. It has no SerializedName annotations, so under Gson the JSON keys are the
 * property names.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

data class AuthQualanixRequest(
    val email: String,
    val password: String,
    val device: String,
    val audience: String,
    val build: String,
    val installation: String
)
