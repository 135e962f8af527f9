/*
 * Defines the analytics trigger for a sign-up. It emits one sign_up event per target and builds
 * each target's payload by passing the stored SignUpParametersInfo to that target's Parameter
 * object.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.impl

import br.com.quarira.astro.new_structure.analytics.dispatchers.Dispatchers
import br.com.quarira.astro.new_structure.analytics.triggers.TriggerEvent
import br.com.quarira.astro.new_structure.analytics.triggers.info.SignUpParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.AppsFlyerParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.FirebaseParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.GTMParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.KissmetricsParameters
import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

class SignUpEventsTrigger(var signUpParametersInfo: SignUpParametersInfo) : BaseEventsTrigger(){

    private val EVENT_SIGN_UP = "sign_up"

    /**
     * The list is rebuilt on every read and always holds four entries under one name. The
     * GTM-shaped parameters go through the FIREBASE dispatcher, so Firebase gets two sign_up
     * entries.
     */
    override val events: List<TriggerEvent> get() {
        return arrayListOf(
            TriggerEvent(Dispatchers.KISSMETRICS, EVENT_SIGN_UP, KissmetricsParameters()),
            TriggerEvent(Dispatchers.FIREBASE, EVENT_SIGN_UP, FirebaseParameters()),
            TriggerEvent(Dispatchers.FIREBASE, EVENT_SIGN_UP, GTMParameters()),
            TriggerEvent(Dispatchers.APPS_FLYER, EVENT_SIGN_UP, AppsFlyerParameters())
        )
    }

    /**
     * The Parameter subtype decides which keys come out of signUpParametersInfo. Because the
     * property is a var, reassigning it changes what later calls return.
     */
    override fun getParameters(parameter: Parameter): Map<String, Any?> =
        parameter.getSignUpParametersInfo(signUpParametersInfo)

    /**
     * Sign-up has no legacy events, so nothing extra is added to the event list.
     */
    override val legacyTriggerEvents: List<TriggerEvent> get() {
        return listOf()
    }

    override val legacyEventForServiceType: String get() {
        return ""
    }
}
