/*
 * Forwards account validation and code resend requests to an AccountValidationDataSource. Each
 * call is wrapped in onExecute, inherited from Repository, so it yields the Flow of DataResult
 * that the interface requires.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.plugin.data.Repository
import br.com.quarira.astro.new_structure.plugin.data.datasource.AccountValidationDataSource
import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication

class AccountValidationRepositoryImpl(
    private val remoteAccountValidationDataSource: AccountValidationDataSource
) : Repository(), AccountValidationRepository {

    override suspend fun onValidateAccount(
        verificationId: String,
        accountAuthentication: AccountAuthentication
    ) =
        onExecute {
            // Both arguments pass to the data source unchanged.
            remoteAccountValidationDataSource.validateAccount(
                verificationId, accountAuthentication
            )
        }

    override suspend fun onResendCode(verificationId: String) = onExecute {
        remoteAccountValidationDataSource.resendCode(verificationId)
    }
}
