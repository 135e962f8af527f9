/*
 * Banner asking to review a failed payment, shown on the rose error background.
 */
package br.com.quarira.astro.new_structure.utils

import br.com.quarira.astro.R

class PaymentFailedBanner : BannerNotification {

    override val textId: Int
        get() = R.string.order_detail_header_info_review_payment_description

    override val backgroundId: Int
        get() = R.drawable.background_error_rose_rounded_4dp

}
