/*
 * Callbacks for session form errors: empty or invalid email, password, name or phone fields, an
 * invalid Facebook email, a generic failure, or an arbitrary message string.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.mvp.view.BaseView

interface SessionErrorsView : BaseView {
    fun onSessionEmptyEmailError()
    fun onSessionEmptyPasswordError()
    fun onSessionInvalidEmailError()
    fun onSessionInvalidPasswordError()
    fun onSessionGenericError()
    fun onSessionEmptyFirstNameError()
    fun onSessionEmptyLastNameError()
    fun onSessionEmptyPhoneError()
    fun onSessionInvalidFacebookEmailError()
    fun onSessionErrorWithMessage(error: String)
}
