/*
 * Connects the credits screen to DhCreditsPlanNewBO. Each public method starts one request, moves
 * it from IO to the main thread and wraps it in the view's loading state. It then reports the
 * outcome through one success or failure callback on the view. Subscriptions are added to the
 * inherited compositeDisposable, and earlier requests are not cancelled, so rapid repeated calls
 * can each deliver a callback. The default constructor arguments let a different scheduler
 * provider and BO be supplied.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.ui

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.DhCreditsPlanNewBO

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DhCreditsPlanPresenter(
    val view: DhCreditsPlanView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var dhCreditsPlanNewBO: DhCreditsPlanNewBO = DhCreditsPlanNewBO()
) : BasePresenter() {

    fun getWalkingRequestSettings(latitude: Double?, longitude: Double?) {
        dhCreditsPlanNewBO.getWalkingRequestSettings(latitude, longitude)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onGetWalkingRequestSettingsFailed()
                },
                onSuccess = {
                    view.onGetWalkingRequestSettingsSuccess(it.requestSettings)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * configId may be null and is passed through unchanged.
     */
    fun getPlans(pets: Int, configId: Int?) {
        dhCreditsPlanNewBO.getPlans(pets, configId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onGetPlansFailed()
                },
                onSuccess = {
                    view.onGetPlansSuccess(it)
                }
            )
            .addTo(compositeDisposable)
    }

    fun setAccountRefill(autoRefill: Boolean) {
        dhCreditsPlanNewBO.setAccountRefill(autoRefill)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onSetAccountRefillFailed()
                },
                onSuccess = {
                    view.onSetAccountRefillSuccess(it.autoRefill)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Both ids are forwarded without a null check; the screen gates this call by enabling its buy
     * button.
     */
    fun buyCreditsPlan(planId: Int?, paymentMethodId: Int?) {
        dhCreditsPlanNewBO.buyCreditsPlan(planId, paymentMethodId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onBuyCreditsPlanFailed()
                },
                onSuccess = {
                    view.onBuyCreditsPlanSuccess()
                }
            )
            .addTo(compositeDisposable)
    }
}
