/*
 * Banner with the hero-request description for the order detail header, on light blue.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class RequestedByHeroBanner : BannerNotification {

    override val textId: Int
        get() = R.string.order_detail_header_info_hero_description

    override val backgroundId: Int
        get() = R.drawable.shape_light_blue_rounded
}
