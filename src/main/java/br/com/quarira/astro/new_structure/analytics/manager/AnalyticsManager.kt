/*
 * Fans analytics calls out from one app-wide object to the back ends listed in the Dispatchers
 * enum. Each public method picks which Dispatchers to reach and hands a lambda to the private
 * dispatch helper. The helper runs that lambda on each chosen entry's analyticsDispatcher, in
 * array order. Lifecycle calls go to every enum value, and named events go to fixed subsets.
 * trackTrigger instead lets each event of a Trigger name its own single dispatcher.
 */
package br.com.quarira.astro.new_structure.analytics.manager

import android.app.Application
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.dispatchers.AnalyticsDispatcher
import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.DogWalkingEvents
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.EcommerceEvents
import br.com.quarira.astro.new_structure.analytics.dispatchers.events.GenericEvents
import br.com.quarira.astro.new_structure.analytics.triggers.Trigger

object AnalyticsManager : DogWalkingEvents, EcommerceEvents, GenericEvents {

    fun init(application: Application) {
        // On each dispatcher, init runs before enableLoggingIfNeeded, and both finish before the
        // next dispatcher starts.
        dispatch {
            it.init(application)
            it.enableLoggingIfNeeded()
        }
    }

    fun logout() {
        dispatch {
            it.logout()
        }
    }

    fun identify() {
        dispatch {
            it.identify()
        }
    }

    // Runs exec on every given dispatcher; defaults to all of them.
    private fun dispatch(
        dispatchers: Array<Dispatchers> = Dispatchers.values(),
        exec: (AnalyticsDispatcher) -> Unit
    ) = dispatchers.forEach { dispatch ->
            exec(dispatch.analyticsDispatcher)
    }

    override fun trackEcommercePurchase() {
        // Ecommerce and saved-card events reach only FIREBASE and KISSMETRICS, so other
        // dispatchers never see them.
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("ecommerce_purchase")
        }
    }

    override fun trackViewItem() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("view_item")
        }
    }

    override fun trackAddToCart() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("add_to_cart")
        }
    }

    override fun trackBeginCheckout() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("begin_checkout")
        }
    }

    override fun trackCheckoutProgress() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("checkout_progress")
        }
    }

    override fun trackViewDwFunnel() {
        // Dog-walking funnel events also go to FACEBOOK and APPS_FLYER, making four targets
        // instead of the ecommerce pair.
        dispatch(
            arrayOf(
                Dispatchers.FIREBASE,
                Dispatchers.KISSMETRICS,
                Dispatchers.FACEBOOK,
                Dispatchers.APPS_FLYER
            )
        ) {
            it.trackEvent("view_dw_funnel")
        }
    }

    override fun trackViewDwCheckout() {
        dispatch(
            arrayOf(
                Dispatchers.FIREBASE,
                Dispatchers.KISSMETRICS,
                Dispatchers.FACEBOOK,
                Dispatchers.APPS_FLYER
            )
        ) {
            it.trackEvent("view_dw_checkout")
        }
    }

    override fun trackSendDwRequest() {
        dispatch(
            arrayOf(
                Dispatchers.FIREBASE,
                Dispatchers.KISSMETRICS,
                Dispatchers.FACEBOOK,
                Dispatchers.APPS_FLYER
            )
        ) {
            it.trackEvent("send_dw_request")
        }
    }

    override fun trackCardTokenCreated() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("complete_created_token_my_cards")
        }
    }

    override fun trackCardTokenError() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("click_saved_card_my_cards")
        }
    }

    override fun trackCardSaved() {
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS)) {
            it.trackEvent("complete_unsaved_card")
        }
    }

    override fun trackNewCustomerAcquired(serviceType: ServiceType) {
        // Unlike the dog-walking events, this one skips FACEBOOK.
        dispatch(arrayOf(Dispatchers.FIREBASE, Dispatchers.KISSMETRICS, Dispatchers.APPS_FLYER)) {
            // Sends a Pair of the event name and a one-entry map. The service type is lowercased
            // with the default locale, so a constant named ABC_DEF is sent as abc_def.
            it.trackEvent(
                "new_customer_acquired".to(
                    mapOf(
                        "service_type".to(
                            serviceType.name.toLowerCase()
                        )
                    )
                )
            )
        }
    }

    override fun trackTrigger(trigger: Trigger) {
        // map is used only for its side effects, and its list of results is discarded. Events are
        // sent in trigger.events order, and each goes to just the dispatcher it names.
        trigger.events.map { event ->
            dispatch(arrayOf(event.dispatcher)) {
                // A null eventParameter sends an empty map. Otherwise the trigger builds the map
                // from that parameter.
                it.trackEvent(
                    event.eventName
                        .to(event.eventParameter?.let { parameter -> trigger.getParameters(parameter) }
                            ?: emptyMap())
                )
            }
        }
    }
}
