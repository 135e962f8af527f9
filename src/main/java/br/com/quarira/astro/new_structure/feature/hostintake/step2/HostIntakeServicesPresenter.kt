/*
 * Drives the services-and-prices step of host intake. subscribe() shows the update-profile buttons
 * for users who are already hosts, then loads the intake; its locale toggles the Brazil-only
 * features and its stored prices fill in or hide each service's price. Loading and updating both
 * pass through applyIoToMainSchedulers and applyLoading, are kept in the base presenter's
 * composite disposable, and any failure shows an API error. After a successful update, the
 * returned step is logged and the user goes to the dashboard or to the next step.
 */
package br.com.quarira.astro.new_structure.feature.hostintake.step2

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.host.HostLocale
import br.com.quarira.astro.new_structure.data.bo.HostIntakeNewBO
import br.com.quarira.astro.new_structure.data.model.host.HostIntakeResponse
import br.com.quarira.astro.new_structure.data.model.host.RequestUpdateHostIntakeStep2
import io.reactivex.rxkotlin.addTo

/**
 * Only the view is required. The user is fetched from Session once, when the presenter is built,
 * and that same instance answers both isHost checks.
 */
class HostIntakeServicesPresenter(
    private val view: HostIntakeServicesView,
    private val schedulers: BaseSchedulerProvider = SchedulerProvider(),
    private val hostIntakeBO: HostIntakeNewBO = HostIntakeNewBO(),
    private val user: User = Session.getUserInstance()
) : BasePresenter() {

    fun subscribe() {
        setupStepButtons()
        getHostIntake()
    }

    private fun setupStepButtons() {
        if (user.isHost) {
            view.initUpdateProfileButtons()
        }
    }

    private fun getHostIntake() {
        val disposable = hostIntakeBO.getHostIntake()
            .applyIoToMainSchedulers(schedulers)
            .applyLoading(view)
            .subscribe(::processHostIntake, ::handleError)
        // Held in compositeDisposable from BasePresenter, so it can be disposed together with the
        // presenter's other subscriptions.
        disposable.addTo(compositeDisposable)
    }

    private fun processHostIntake(hostIntake: HostIntakeResponse) {
        setupFeaturesByLocale(hostIntake.locale)
        setHostLastPrices(hostIntake)
    }

    private fun setupFeaturesByLocale(locale: HostLocale?) {
        // A null locale falls into the else branch, so a response without a locale hides the
        // Brazil-only features.
        when (locale) {
            HostLocale.BRAZIL -> view.showBrazilOnlyFeatures()
            else -> view.hideBrazilOnlyFeatures()
        }
    }

    // Shows the host's last price per service, or hides it with the locale's default price
    private fun setHostLastPrices(hostIntake: HostIntakeResponse) {
        when {
            // The !! throws if hasBoardingPrice() is true while price is null. Without a boarding
            // price, the view gets the locale's boarding price as a default, or 0.0f when the
            // locale is null.
            hostIntake.hasBoardingPrice() -> view.showBoardingLastPrice(hostIntake.price!!)
            else -> view.hideBoardingPrice(hostIntake.locale?.boardingPrice ?: 0.0f)
        }

        when {
            hostIntake.hasDaycarePrice() -> view.showDaycareLastPrice(hostIntake.dayCarePrice!!)
            else -> view.hideDaycarePrice(hostIntake.locale?.dayCarePrice ?: 0.0f)
        }

        when {
            // Unlike boarding and daycare, pet sitter is hidden with no default price.
            hostIntake.hasPetSitterPrice() -> view.showPetSitterLastPrice(hostIntake.petSitterPrice!!)
            else -> view.hidePetSitterPrice()
        }
    }

    fun updateHostIntake(hostIntake: RequestUpdateHostIntakeStep2) {
        val disposable = hostIntakeBO.updateHostIntakeStep2(hostIntake)
            .applyIoToMainSchedulers(schedulers)
            .applyLoading(view)
            .subscribe(::hostIntakeUpdated, ::handleError)
        disposable.addTo(compositeDisposable)
    }

    private fun hostIntakeUpdated(hostIntake: HostIntakeResponse) {
        view.logHostIntakeCurrentStep(hostIntake.currentStep)
        // The same successful update ends the flow for existing hosts but continues the intake for
        // everyone else.
        when {
            user.isHost -> view.goToDashboard()
            else -> view.goToNextStep()
        }
    }

    /**
     * The throwable is ignored, so every failure, whether loading or updating, shows the same
     * message.
     */
    private fun handleError(throwable: Throwable) {
        view.showApiError()
    }
}
