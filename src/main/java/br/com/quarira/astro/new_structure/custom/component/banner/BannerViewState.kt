package br.com.quarira.astro.new_structure.custom.component.banner

/**
 * genericBannerColor is the Clean colour when the banner has no kind.
 */
data class BannerViewState(
    var titleText: String,
    var descriptionText: String,
    var iconValue: String?,
    var primaryButtonText: String,
    var secondaryButtonText: String,
    var genericBannerColor: Int,
)
