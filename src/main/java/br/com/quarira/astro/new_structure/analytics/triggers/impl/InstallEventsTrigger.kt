/*
 * Describes the app install as one "install" event for each of four dispatcher and Parameter
 * pairs. Parameter values come from the single InstallParametersInfo. The Parameter object carried
 * by an event is asked to format that info through getParameters. Unlike the other triggers, it
 * defines no legacy events.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.InstallParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class InstallEventsTrigger (var installParametersInfo: InstallParametersInfo) : BaseEventsTrigger() {

    private val EVENT_INSTALL = "install"

    /**
     * A new list is built on every read. GTMParameters is sent through the FIREBASE dispatcher, so
     * FIREBASE gets "install" twice, each time with a different Parameter type.
     */
    override val events: List<TriggerEvent>
        get() = arrayListOf(
                TriggerEvent(Dispatchers.KISSMETRICS, EVENT_INSTALL, KissmetricsParameters())
                , TriggerEvent(Dispatchers.FIREBASE, EVENT_INSTALL, FirebaseParameters())
                , TriggerEvent(Dispatchers.FIREBASE, EVENT_INSTALL, GTMParameters())
                , TriggerEvent(Dispatchers.APPS_FLYER, EVENT_INSTALL, AppsFlyerParameters())
        )

    /**
     * Each Parameter implementation decides which keys it produces from the same install info.
     */
    override fun getParameters(parameter: Parameter): Map<String, Any?> {
        return parameter.getInstallParametersInfo(installParametersInfo)
    }

    /**
     * Nothing is appended to events here, unlike the other triggers, so this list and the empty
     * name below do not affect tracking.
     */
    override val legacyTriggerEvents: List<TriggerEvent>
        get() = emptyList()

    override val legacyEventForServiceType: String
        get() = ""

}
