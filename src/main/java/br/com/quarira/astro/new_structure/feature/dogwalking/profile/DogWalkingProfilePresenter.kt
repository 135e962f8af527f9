/*
 * Loads a dog walking profile, toggles its favorite state and changes its photos, reporting each
 * result to DogWalkingProfileView. Each call builds an Rx chain that works on the IO scheduler,
 * delivers on main, shows loading through the view, and adds its subscription to
 * compositeDisposable from BasePresenter. Every request has its own success and failure callback
 * pair.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.profile

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.new_structure.data.bo.DogWalkingProfileBO
import br.com.quarira.astro.new_structure.data.bo.FavoriteHeroNewBO
import br.com.quarira.astro.new_structure.data.model.request.DogWalkingPhotoProfileRequest
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DogWalkingProfilePresenter(
    val view: DogWalkingProfileView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var dogWalkingProfileBO: DogWalkingProfileBO = DogWalkingProfileBO(),
    private var favoriteHeroNewBO: FavoriteHeroNewBO = FavoriteHeroNewBO()
) : BasePresenter() {

    /**
     * One-argument constructor with the same default collaborators as the primary one, callable
     * from Java without naming the others.
     */
    constructor(view: DogWalkingProfileView) : this(
        view,
        SchedulerProvider(),
        DogWalkingProfileBO(),
        FavoriteHeroNewBO()
    )

    /**
     * The response wraps the profile, so only its profile field goes to the view.
     */
    fun getProfile(profileId: Int) {
        dogWalkingProfileBO.getProfile(profileId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onProfileLoadFail()
                },
                onSuccess = {
                    view.onProfileLoadSuccess(it.profile)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Unlike getProfile, this result is passed to the view as it is.
     */
    fun getCurrentProfile() {
        dogWalkingProfileBO.getCurrentProfile()
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onProfileLoadFail()
                },
                onSuccess = {
                    view.onProfileLoadSuccess(it)
                }
            )
            .addTo(compositeDisposable)
    }

    fun updateFavoriteHero(heroType: String, profile: DogWalkingProfile) {
        // Sends the profile's current isFavorite value unchanged; on success the same profile
        // object is handed back to the view.
        favoriteHeroNewBO.updateFavoriteHero(heroType, profile.id, profile.isFavorite)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onFavoriteUpdateFail()
                },
                onSuccess = {
                    view.onFavoriteUpdateSuccess(profile)
                }
            )
            .addTo(compositeDisposable)
    }

    fun changePhotoProfile(profileId: Int, profileUrl: String, coverUrl: String?) {
        // coverUrl may be null, so only the profile photo is required.
        val request = DogWalkingPhotoProfileRequest(profileUrl, coverUrl)

        dogWalkingProfileBO.changePhotoProfile(profileId, request)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onChangeProfilePhotoFail()
                },
                onSuccess = {
                    view.onChangeProfilePhotoSuccess(profileUrl)
                }
            )
            .addTo(compositeDisposable)
    }
}
