package br.com.quarira.astro.new_structure.feature.search.adapter

import androidx.annotation.DrawableRes

import br.com.quarira.astro.R

/**
 * Banner informativo nos resultados de busca.
 */
data class BannerItem(
    val message: String,
    @DrawableRes val background: Int = R.drawable.trust_banner_background,
    @DrawableRes val image: Int? = null
) : SearchItem
