/*
 * Each banner object links a creator that fills the banner text with a color resource, an order
 * state, and the product types it applies to. OrderHeaderBannerManager searches getAllInstances
 * for the first banner whose state status and product list both match an order.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.view.OrderStateHelper.State
import br.com.quarira.astro.new_structure.utils.BannerNotificationCreator
import br.com.quarira.astro.new_structure.utils.PaymentFailedBannerCreator
import br.com.quarira.astro.new_structure.utils.RequestedByHeroBannerCreator
import br.com.quarira.astro.new_structure.utils.RequestedByVetBannerCreator

/**
 * textColor is a color resource id, resolved later with a context.
 */
sealed class OrderHeaderBanner(
    val bannerNotificationCreator: BannerNotificationCreator,
    val textColor: Int,
    val orderStatesRelated: State,
    val productTypesRelated: List<InboxProductType>
) {

    object RequestedByHero : OrderHeaderBanner(
        RequestedByHeroBannerCreator(),
        R.color.blue_500,
        State.HERO_REQUESTED,
        getProductTypesForRequestedByHero()
    )

    /**
     * This shares HERO_REQUESTED with RequestedByHero, but only for VET, which RequestedByHero
     * does not list. The two therefore never match the same order.
     */
    object RequestedByVet : OrderHeaderBanner(
        RequestedByVetBannerCreator(),
        R.color.blue_500,
        State.HERO_REQUESTED,
        listOf(InboxProductType.VET)
    )

    /**
     * This applies only to VET orders whose status is the PAYMENT_FAILED status.
     */
    object PaymentFailed : OrderHeaderBanner(
        PaymentFailedBannerCreator(),
        R.color.orange_500,
        State.PAYMENT_FAILED,
        getProductTypesForPaymentFailed()
    )

    companion object {

        // If you add a new banner, remember to add it to this method
        fun getAllInstances(): List<OrderHeaderBanner> = listOf(RequestedByHero, RequestedByVet, PaymentFailed)

        fun getProductTypesForRequestedByHero(): List<InboxProductType> = listOf(
            InboxProductType.DOG_WALKING,
            InboxProductType.RESERVATION,
            InboxProductType.DAY_CARE,
            InboxProductType.DAY_CARE_PLAN,
            InboxProductType.PET_SITTER
        )

        fun getProductTypesForPaymentFailed(): List<InboxProductType> = listOf(InboxProductType.VET)

    }

}
