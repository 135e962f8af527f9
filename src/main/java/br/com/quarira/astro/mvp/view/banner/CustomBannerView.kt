/*
 * View contract for a custom banner, which gets either the loaded CustomBanner or a load error,
 * plus BaseView's loading state.
 */
package br.com.quarira.astro.mvp.view.banner

import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner
import br.com.quarira.astro.mvp.view.BaseView

interface CustomBannerView : BaseView {

    fun loadBannerError()
    fun loadedBannerInfo(customBanner: CustomBanner)
}
