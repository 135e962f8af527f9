/*
 * Authorize response. The credentials list is nullable, so when the key is missing it arrives as
 * null rather than as an empty list.
 */
package br.com.quarira.astro.new_structure.plugin.data.model

data class AuthorizeResponseModel(
    val credentials: List<AuthorizeCredentials>?
)
