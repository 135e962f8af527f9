package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.data

/**
 * The credentials of a sign-in by e-mail and password.
 */
data class EmailAuthModel(
    val email: String,
    val password: String
)
