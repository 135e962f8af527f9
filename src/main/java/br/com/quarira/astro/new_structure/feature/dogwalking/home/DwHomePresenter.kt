/*
 * Loads the dog-walking home data and walker profiles through business objects, switches the work
 * from IO to the main thread, and shows loading on the view. Results go back through DwHomeView
 * callbacks. Each subscription is kept in the inherited compositeDisposable.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.home

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.new_structure.data.bo.DogWalkingProfileBO
import br.com.quarira.astro.new_structure.data.bo.HomeContainerBO

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The default arguments build the real scheduler and business objects, and callers can pass other
 * instances instead.
 */
class DwHomePresenter(
    val view: DwHomeView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var homeContainerBO: HomeContainerBO = HomeContainerBO(),
    private var dogWalkingProfileBO: DogWalkingProfileBO = DogWalkingProfileBO()
) : BasePresenter() {

    fun getDwHomeContainers(latitude: Double?, longitude: Double?) {
        homeContainerBO.getDwHomeContainers(latitude, longitude)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onDwHomeContainersFail() },
                onSuccess = {
                    val hasPaymentError = it.hasPaymentError ?: false
                    CreateInfo.getInstance()
                        .setSettings(it.requestSettings, it.lastDogWalking, hasPaymentError)
                    view.onDwHomeContainersLoad(it.homeContainers ?: arrayListOf(), hasPaymentError)
                })
            .addTo(compositeDisposable)
    }

    fun getDogWalkingProfiles() {
        dogWalkingProfileBO.getDogWalkingProfiles()
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onGetDogWalkingProfilesFail() },
                onSuccess = { view.onGetDogWalkingProfilesSuccess(it.profiles) })
            .addTo(compositeDisposable)
    }
}
