/*
 * Describes a payment for one service type. events lists five events that carry parameters. It
 * then appends the legacy events, which carry no Parameter and are named after the service type.
 * getParameters lets each Parameter format purchaseParametersInfo. sendFacebookEvent adds the one
 * FACEBOOK legacy event.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.PurchaseParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class PurchaseEventsTrigger (var serviceType: ServiceType
                             , var purchaseParametersInfo: PurchaseParametersInfo
                             , var sendFacebookEvent: Boolean
) : BaseEventsTrigger() {

    private val EVENT_PURCHASE = "purchase"

    override val events: List<TriggerEvent>
        get() {
            // FIREBASE gets "purchase" twice, once with FirebaseParameters and once with
            // GTMParameters, plus "ecommerce_purchase" with GTMParameters.
            val events = arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, EVENT_PURCHASE, KissmetricsParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_PURCHASE, FirebaseParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, "ecommerce_purchase", GTMParameters(serviceType))
                    , TriggerEvent(Dispatchers.APPS_FLYER, "af_purchase", AppsFlyerParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_PURCHASE, GTMParameters(serviceType))
            )

            // The result has 8 events, or 9 when sendFacebookEvent is true.
            events.addAll(legacyTriggerEvents)

            return events
        }

    override fun getParameters(parameter: Parameter): Map<String, Any?> {
        // The Parameter object on each event decides which keys it builds from the same purchase
        // info.
        return parameter.getPurchaseParameters(purchaseParametersInfo)
    }

    override val legacyTriggerEvents: List<TriggerEvent>
        get() {
            // These events have no Parameter, and all of them use the per-service payment name.
            val events = arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.FIREBASE, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.APPS_FLYER, legacyEventForServiceType)
            )

            // FACEBOOK appears only here, so it receives only the legacy payment name, and only
            // when the flag is set.
            if (sendFacebookEvent) {
                events.add(TriggerEvent(Dispatchers.FACEBOOK, legacyEventForServiceType))
            }

            return events
        }

    override val legacyEventForServiceType: String
        get() {
            // This when has no else branch, so every ServiceType must be listed; for example,
            // PET_SITTING gives "send_petsitter_payment".
            return when (serviceType) {
                ServiceType.BOARDING -> "send_boarding_payment"
                ServiceType.PET_SITTING -> "send_petsitter_payment"
                ServiceType.DAY_CARE -> "send_daycare_payment"
                ServiceType.VET -> "send_vet_payment"
            }
        }
}
