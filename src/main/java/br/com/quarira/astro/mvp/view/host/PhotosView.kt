/*
 * View contract for host-intake photos: it fills the header, home and your-photos sections, and
 * each upload reports either success with the photo or failure.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.models.Photo
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface PhotosView : BaseView {

    fun errorOnGetHostIntakePhotos()
    fun onPhotoUploadError()
    fun onPhotoUploadSuccess(photo: Photo)
    fun showHostIntakeHeaderPhoto(photo: Photo)
    fun showHostIntakeHomePhotos(photos: List<Photo>)
    fun showHostIntakeYourPhotos(photos: List<Photo>)

}
