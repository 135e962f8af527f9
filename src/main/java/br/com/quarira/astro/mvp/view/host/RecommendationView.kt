/*
 * BaseView for sending recommendation links by email: it reports empty or invalid addresses,
 * success and errors, clears the email fields, sets a message and finishes.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.mvp.view.BaseView

interface RecommendationView : BaseView {

    fun showInvalidEmailsMessage()

    fun showSuccessMessageOnSendRecommendationLink()

    fun showErrorMessage()

    fun clearEmailsFields()

    fun finish()

    fun setMessage(message: String)

    fun showEmptyEmailsMessage()
}
