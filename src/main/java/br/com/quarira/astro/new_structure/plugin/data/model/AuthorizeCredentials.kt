/*
 * One provider-and-token pair from the credentials list in the authorize response.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

data class AuthorizeCredentials(
    val provider: String,
    val token: String
)
