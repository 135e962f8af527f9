/*
 * Mutable session holder: session and verification id start as null, and email starts as
 * emptyString().
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.data

import br.com.quarira.astro.new_structure.extension.emptyString

class QualanixSessionData {
    var session: String? = null
    var verificationId: String? = null
    var email: String = emptyString()
}
