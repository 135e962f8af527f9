/*
 * Describes a search for one service type. events combines four events that carry parameters with
 * the legacy events, which carry no Parameter. The legacy events include a per-service search name
 * and a plain "view_item_list" for KISSMETRICS and FIREBASE. getParameters lets each Parameter
 * format searchParametersInfo. sendFacebookEvent adds one FACEBOOK legacy event.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.SearchParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class SearchEventsTrigger(
        var serviceType: ServiceType
        , var searchParametersInfo: SearchParametersInfo
        , var sendFacebookEvent: Boolean
) : BaseEventsTrigger() {

    private val EVENT_SEARCH = "search"
    private val EVENT_VIEW_ITEM_LIST = "view_item_list"

    override val events: List<TriggerEvent>
        get() {
            // The GTM event uses FIREBASE with "view_item_list", and AppsFlyer gets "af_search".
            val events= arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, EVENT_SEARCH, KissmetricsParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_SEARCH, FirebaseParameters(serviceType))
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_VIEW_ITEM_LIST, GTMParameters(serviceType))
                    , TriggerEvent(Dispatchers.APPS_FLYER, "af_search", AppsFlyerParameters(serviceType))
            )

            // The result has 9 events, or 10 with Facebook, and FIREBASE gets "view_item_list"
            // twice: once with GTMParameters and once with no Parameter.
            events.addAll(legacyTriggerEvents)
            return events
        }

    override fun getParameters(parameter: Parameter): Map<String, Any?> {
        // The Parameter object on each event decides which keys it builds from the same search
        // info.
        return parameter.getSearchParameters(searchParametersInfo)
    }

    override val legacyTriggerEvents: List<TriggerEvent>
        get() {
            // Unlike the message and purchase triggers, this list also adds "view_item_list" for
            // KISSMETRICS and FIREBASE, with no Parameter.
            val events = arrayListOf(
                    TriggerEvent(Dispatchers.KISSMETRICS, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.FIREBASE, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.APPS_FLYER, legacyEventForServiceType)
                    , TriggerEvent(Dispatchers.KISSMETRICS, EVENT_VIEW_ITEM_LIST)
                    , TriggerEvent(Dispatchers.FIREBASE, EVENT_VIEW_ITEM_LIST)
            )

            // Facebook gets only the per-service search name, never "view_item_list", and only
            // when the flag is set.
            if (sendFacebookEvent) {
                events.add(TriggerEvent(Dispatchers.FACEBOOK, legacyEventForServiceType))
            }

            return events
        }

    override val legacyEventForServiceType: String
        get() {
            // This when has no else branch, so every ServiceType must be covered; for example,
            // BOARDING gives "view_boarding_search".
            return when (serviceType) {
                ServiceType.BOARDING -> "view_boarding_search"
                ServiceType.PET_SITTING -> "view_petsitter_search"
                ServiceType.DAY_CARE -> "view_daycare_search"
                ServiceType.VET -> "view_vet_search"
            }
        }

}
