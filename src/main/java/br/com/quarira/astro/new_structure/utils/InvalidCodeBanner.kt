/*
 * Banner showing the empty-fields validation error on the rose error background.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class InvalidCodeBanner : BannerNotification {

    override val textId: Int
        get() = R.string.account_validation_empty_fields_error_description

    override val backgroundId: Int
        get() = R.drawable.background_error_rose_rounded_4dp

}
