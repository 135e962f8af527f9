/*
 * Immutable value pairing a session id with a verification id.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.data

data class QualanixAuthModel(
    val sessionId: String,
    val verificationId: String
)
