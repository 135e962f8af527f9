/*
 * Screen contract for host-intake photos: open an album to add a photo, edit a photo, or move on.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.models.Photo
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum

interface HostIntakeMyPhotosView {

    fun addNewPhoto(album: PhotoAlbum)
    fun editPhoto(photo: Photo)
    fun goToDashboard()
    fun goToNextStep()

}
