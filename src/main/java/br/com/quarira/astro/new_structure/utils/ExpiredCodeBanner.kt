/*
 * Banner for an expired account validation code, shown on the rose error background.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class ExpiredCodeBanner : BannerNotification {

    override val textId: Int
        get() = R.string.account_validation_expired_code_error_description

    override val backgroundId: Int
        get() = R.drawable.background_error_rose_rounded_4dp

}
