/*
 * Describes the analytics events for viewing a list of heroes for one ServiceType. Each read of
 * events builds the current-style entries and then appends the legacy entries, so both naming
 * schemes fire together. Payloads come from passing the stored ViewHeroListParametersInfo to each
 * target's Parameter object.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.ViewHeroListParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class ViewHeroListEventsTrigger(var serviceType: ServiceType, var viewHeroListParametersInfo: ViewHeroListParametersInfo, var sendFacebookEvent:Boolean) : BaseEventsTrigger(){

    private val EVENT_VIEW_HERO_LIST = "view_hero_list"

    /**
     * The four current entries use a different name per target (view_hero_list, view_item,
     * af_content_view) and carry serviceType in their parameter objects. With sendFacebookEvent
     * false the result has 7 entries; with it true, 8.
     */
    override val events: List<TriggerEvent> get() {
        val events = arrayListOf(
            TriggerEvent(Dispatchers.KISSMETRICS, EVENT_VIEW_HERO_LIST, KissmetricsParameters(serviceType)),
            TriggerEvent(Dispatchers.FIREBASE, EVENT_VIEW_HERO_LIST, FirebaseParameters(serviceType)),
            TriggerEvent(Dispatchers.FIREBASE, "view_item", GTMParameters(serviceType)),
            TriggerEvent(Dispatchers.APPS_FLYER, "af_content_view", AppsFlyerParameters(serviceType))
        )
        events.addAll(legacyTriggerEvents)
        return events
    }

    override fun getParameters(parameter: Parameter): Map<String, Any?> =
        parameter.getViewHeroListParameters(viewHeroListParametersInfo)

    /**
     * Legacy entries carry only a dispatcher and the shared name, with no parameter object.
     * Facebook is reached only through this legacy path, and only when sendFacebookEvent is set.
     */
    override val legacyTriggerEvents: List<TriggerEvent> get() {
        val legacyEvents = arrayListOf(
            TriggerEvent(Dispatchers.KISSMETRICS, legacyEventForServiceType),
            TriggerEvent(Dispatchers.FIREBASE, legacyEventForServiceType),
            TriggerEvent(Dispatchers.APPS_FLYER, legacyEventForServiceType)
        )
        if(sendFacebookEvent){
            legacyEvents.add(TriggerEvent(Dispatchers.FACEBOOK, legacyEventForServiceType))
        }
        return legacyEvents
    }

    override val legacyEventForServiceType: String get() {
        return "view_item_list"
    }
}
