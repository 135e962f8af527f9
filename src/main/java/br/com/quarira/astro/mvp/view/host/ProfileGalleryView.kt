/*
 * BaseView notified with the position of a tapped gallery photo.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.mvp.view.BaseView

interface ProfileGalleryView : BaseView {
    fun onPhotoClicked(position: Int)
}
