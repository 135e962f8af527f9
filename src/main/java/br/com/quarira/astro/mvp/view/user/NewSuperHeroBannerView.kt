/*
 * Screen contract for a banner that loads a user image from a URL string.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.mvp.view.BaseView

interface NewSuperHeroBannerView : BaseView {
    fun loadUserImage(imageURL: String)
}
