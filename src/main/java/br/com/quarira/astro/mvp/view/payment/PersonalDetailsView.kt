/*
 * Callbacks for saving personal details: success, a typed PersonalDetailsException failure, or a
 * generic error.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsException
import br.com.quarira.astro.mvp.view.BaseView

interface PersonalDetailsView: BaseView {
    fun onSavePersonalDetailsSuccess()
    fun onSavePersonalDetailsError(error: PersonalDetailsException)
    fun showGenericError()
}
