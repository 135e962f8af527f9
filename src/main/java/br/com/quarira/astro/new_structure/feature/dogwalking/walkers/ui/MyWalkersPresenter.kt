/*
 * Runs the walker screen's two server calls through business objects and reports each outcome to
 * MyWalkersView. Both calls switch threads with the io-to-main helper from the scheduler provider
 * and add their subscriptions to the compositeDisposable from BasePresenter. The constructor
 * defaults let the fragment pass only the view, while a caller can supply its own scheduler
 * provider and business objects.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.DogWalkingProfileBO
import br.com.quarira.astro.new_structure.data.bo.FavoriteHeroNewBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class MyWalkersPresenter(
        val view: MyWalkersView,
        private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
        private var favoriteHeroNewBO: FavoriteHeroNewBO = FavoriteHeroNewBO(),
        private var dogWalkingProfileNewBO: DogWalkingProfileBO = DogWalkingProfileBO()
) : BasePresenter() {

    /**
     * heroId may be null and is passed on unchanged; this call drives no loading indicator, and
     * success forwards the isFavorite value from the server's reply.
     */
    fun updateFavoriteHero(heroType: String, heroId: Int?, isFavorite: Boolean) {
        favoriteHeroNewBO.updateFavoriteHero(heroType, heroId, isFavorite)
                .applyIoToMainSchedulers(schedulerProvider)
                .subscribeBy(
                        onError = { view.onFavoriteUpdateFail() },
                        onSuccess = { view.onFavoriteUpdateSuccess(it.isFavorite) }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Only this call passes the view to applyLoading; on success just the response's profiles list
     * goes to the view.
     */
    fun getDogWalkingProfiles() {
        dogWalkingProfileNewBO.getDogWalkingProfiles()
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onGetDogWalkingProfilesFail() },
                        onSuccess = { view.onGetDogWalkingProfilesSuccess(it.profiles) }
                ).addTo(compositeDisposable)
    }
}
