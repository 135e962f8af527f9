/*
 * Declares the tracking calls for the cart, checkout, saved card, card token and purchase steps,
 * plus a new customer call that takes a ServiceType. The companion holds the matching event name
 * constants. The new customer constant is kept apart as a conversion funnel event.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.events

import br.com.quarira.astro.mvp.entity.search.ServiceType

interface EcommerceEvents {
    fun trackAddToCart()
    fun trackBeginCheckout()
    fun trackCardSaved()
    fun trackCardTokenCreated()
    fun trackCardTokenError()
    fun trackCheckoutProgress()
    fun trackEcommercePurchase()
    fun trackNewCustomerAcquired(serviceType: ServiceType)

    companion object {
        // Base events
        const val ADD_TO_CART = "add_to_cart"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val CARD_SAVED = "complete_unsaved_card"
        const val CARD_TOKEN_CREATED = "complete_created_token_my_cards"
        const val CARD_TOKEN_ERROR = "click_saved_card_my_cards"
        const val CHECKOUT_PROGRESS = "checkout_progress"
        const val PURCHASE = "ecommerce_purchase"

        // Conversion funnel events
        const val NEW_CUSTOMER_ACQUIRED = "new_customer_acquired"
    }
}
