/*
 * Banner carrying the resend-code alert text for account validation, on light blue.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class ResendCodeBanner : BannerNotification {

    override val textId: Int
        get() = R.string.account_validation_resend_code_alert_description

    override val backgroundId: Int
        get() = R.drawable.shape_light_blue_rounded

}
