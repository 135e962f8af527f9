/*
 * Callback interfaces through which DhCreditsPlanPresenter reports its results: fetching plan
 * settings, buying a plan (with separate callbacks for a missing plan or payment method), and
 * pricing a custom plan whose result may be null.
 */
package br.com.quarira.astro.mvp.ui.features.credits

import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings

interface DhCreditsPlanContract {

    interface DhCreditsPlanFetchAllHandler {
        fun onFetchSettingsFail()
        fun onFetchSettingsSucess(dhCreditsPlanSettings: DhCreditsPlanSettings)
    }

    interface DhCreditsPlanRequestHandler {
        fun onFail()
        fun onSuccess()
        fun handleNoPaymentMethodSelected()
        fun handleNoPlanSelected()
    }

    interface CustomDhCreditsPlan {
        fun onFail()
        fun onSuccess(customPlan: DhCreditsPlan?)
    }
}
