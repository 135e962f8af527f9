/*
 * Loads and deletes pets through PetsBO and reports the resulting pet list back to the view. Both
 * calls follow the same chain: they are scheduled with the injected provider and wrapped with the
 * view's loading handling. On success the response's pets go to onPetsLoaded. On error the
 * throwable is logged and a generic error is shown. Each subscription is added to the inherited
 * compositeDisposable.
 */
package br.com.quarira.astro.new_structure.feature.pet

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.PetsBO
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Schedulers and PetsBO have defaults, so the activity passes only the view.
 */
class PetListPresenter(
    private val view: PetListView,
    private val schedulers: BaseSchedulerProvider = SchedulerProvider(),
    private val petsBO: PetsBO = PetsBO()
) : BasePresenter() {

    fun loadPets() {
        petsBO.loadPets()
            .applyIoToMainSchedulers(schedulers)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = {
                    view.onPetsLoaded(it.pets)
                }, onError = {
                    logCrashlyticsException(throwable = it)
                    view.showGenericError()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Success replaces the whole list with the pets in the delete response, and no separate reload
     * follows.
     */
    fun deletePet(pet: Pet) {
        petsBO.deletePet(pet.id)
            .applyIoToMainSchedulers(schedulers)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = {
                    view.onPetsLoaded(it.pets)
                }, onError = {
                    logCrashlyticsException(throwable = it)
                    view.showGenericError()
                }
            ).addTo(compositeDisposable)
    }
}
