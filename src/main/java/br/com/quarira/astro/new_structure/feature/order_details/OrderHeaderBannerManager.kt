/*
 * Picks the header banner for an order and applies it to a text view. findHeaderInfoType matches
 * the order's status and product type against every banner. setHeaderBanner then fills, colors and
 * shows the view, or leaves it untouched when nothing matches.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.show

object OrderHeaderBannerManager {

    fun setHeaderBanner(productType: InboxProductType, orderStatus: String, banner : AppCompatTextView) {
        findHeaderInfoType(productType, orderStatus)?.let {
            setUpViewComponent(it, banner)
        }
    }

    /**
     * For example, VET with the HERO_REQUESTED status passes the state filter for both Requested
     * banners, and only RequestedByVet lists VET, so it is returned. DOG_WALKING with the
     * PAYMENT_FAILED status returns null.
     */
    fun findHeaderInfoType(productType: InboxProductType, orderStatus: String): OrderHeaderBanner? {
        return OrderHeaderBanner.getAllInstances()
            .filter {
                // The match compares status strings exactly.
                it.orderStatesRelated.status == orderStatus
            }
            .firstOrNull {
                it.productTypesRelated.contains(productType)
            }
    }

    private fun setUpViewComponent(headerBanner: OrderHeaderBanner, textView: AppCompatTextView) {
        // The creator fills the text first, and then the color is applied.
        headerBanner.bannerNotificationCreator.setBannerNotification(textView.context, textView)
        textView.setTextColor(ContextCompat.getColor(textView.context, headerBanner.textColor))
        // The view is only ever shown here, never hidden, so a view that was shown before stays
        // visible when no banner matches later.
        textView.show()
    }

}
