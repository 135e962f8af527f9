/*
 * Banner content given as two fixed resource ids, one background drawable and one description
 * string.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class UserDisabledBanner : BannerNotification {
    override val backgroundId: Int get() = R.drawable.shape_light_blue_rounded
    override val textId: Int get() = R.string.my_clients_user_disable_description
}
