/*
 * Holds the verification id and the account authentication that are sent together for account
 * validation.
 */
package br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.data

import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication

class AccountValidationData {
    var verificationId: String? = null
    var accountAuthentication: AccountAuthentication? = null
}
