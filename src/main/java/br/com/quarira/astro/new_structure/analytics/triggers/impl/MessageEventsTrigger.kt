/*
 * Describes the sending of a message for one service type. events holds four events that carry
 * parameters, one per dispatcher and Parameter pair. It then appends legacy events that carry no
 * Parameter and are named after the service type. getParameters lets the given Parameter format
 * messageParametersInfo. sendFacebookEvent only decides whether FACEBOOK gets the legacy event.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.MessageParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class MessageEventsTrigger (var serviceType: ServiceType
                            , var messageParametersInfo: MessageParametersInfo
                            , var sendFacebookEvent: Boolean
) : BaseEventsTrigger() {

    private val EVENT_MESSAGE = "message"

    override val events: List<TriggerEvent>
        get() {
            // The GTM event goes through FIREBASE as "add_to_cart", and AppsFlyer gets
            // "af_add_to_cart".
            val trigger = arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, EVENT_MESSAGE, KissmetricsParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_MESSAGE, FirebaseParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, "add_to_cart", GTMParameters(serviceType))
                    , TriggerEvent(Dispatchers.APPS_FLYER, "af_add_to_cart", AppsFlyerParameters(serviceType))
            )

            // The result has 7 events, or 8 when sendFacebookEvent is true.
            trigger.addAll(legacyTriggerEvents)

            return trigger
        }

    override fun getParameters(parameter: Parameter): Map<String, Any?> {
        return parameter.getMessageParametersInfo(messageParametersInfo)
    }

    /**
     * These events have no Parameter, and all of them share the name from
     * legacyEventForServiceType.
     */
    override val legacyTriggerEvents: List<TriggerEvent>
        get() {
            val events = arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.FIREBASE, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.APPS_FLYER, legacyEventForServiceType)
            )

            // FACEBOOK appears only here, so when the flag is false Facebook gets no message event
            // at all.
            if (sendFacebookEvent) {
                events.add(TriggerEvent(Dispatchers.FACEBOOK, legacyEventForServiceType))
            }

            return events
        }

    override val legacyEventForServiceType: String
        get() {
            // Because this when is used as an expression with no else, it must cover every
            // ServiceType, so a new service type needs a branch here. For example, DAY_CARE gives
            // "send_daycare_message".
            return when (serviceType) {
                ServiceType.BOARDING -> "send_boarding_message"
                ServiceType.PET_SITTING -> "send_petsitter_message"
                ServiceType.DAY_CARE -> "send_daycare_message"
                ServiceType.VET -> "send_vet_message"
            }
        }
}
