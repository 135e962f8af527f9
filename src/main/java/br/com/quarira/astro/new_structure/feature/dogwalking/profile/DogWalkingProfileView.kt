/*
 * Callbacks for the dog walking profile presenter, in success and failure pairs for loading a
 * profile, updating its favorite state and changing its photo.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.profile

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile

interface DogWalkingProfileView : BaseView {
    fun onProfileLoadSuccess(profile: DogWalkingProfile)
    fun onProfileLoadFail()

    fun onFavoriteUpdateSuccess(profile: DogWalkingProfile)
    fun onFavoriteUpdateFail()

    fun onChangeProfilePhotoSuccess(profileUrl: String)
    fun onChangeProfilePhotoFail()
}
