/*
 * Callbacks marking session steps: fetching, email or Facebook signup and login finishing, and
 * analytics identify.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.mvp.entity.SignUpEntity
import br.com.quarira.astro.mvp.view.BaseView

interface SessionView : BaseView {
    fun onFetchSession()
    fun onSignupFinished(signUpEntity: SignUpEntity)
    fun onLoginFinished()
    fun onFacebookSignupFinished()
    fun onFacebookLoginFinished()
    fun onPerformAnalyticsIdentify()
}
