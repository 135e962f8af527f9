/*
 * Callbacks the services-step presenter calls: navigation and step logging, showing a stored price
 * per service or hiding it with a default, toggling Brazil-only features, and reporting API
 * errors.
 */
package br.com.quarira.astro.new_structure.feature.hostintake.step2

import br.com.quarira.astro.core.base.BaseView

interface HostIntakeServicesView : BaseView {
    fun initUpdateProfileButtons()
    fun logHostIntakeCurrentStep(currentStep: Int)
    fun goToNextStep()
    fun goToDashboard()

    fun showBoardingLastPrice(price: Float)
    fun showDaycareLastPrice(dayCarePrice: Float)
    fun showPetSitterLastPrice(petSitterPrice: Float)
    fun hideBoardingPrice(defaultPrice: Float)
    fun hideDaycarePrice(defaultPrice: Float)
    fun hidePetSitterPrice()

    fun showBrazilOnlyFeatures()
    fun hideBrazilOnlyFeatures()

    fun showApiError()
}
