/*
 * Tracking contract for four host-intake pricing choices: the constants hold the event-name
 * strings, and each tracker takes the new on/off state of its choice.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.events

interface HostIntakeEvents {

    companion object {
        const val CHECK_HIGH_DEMAND = "click_check_high_demand_host_intake"
        const val CHECK_LAST_MINUTE = "click_check_last_minute_host_intake"
        const val CHECK_LONG_TERM = "click_check_long_term_host_intake"
        const val TOGGLE_SMART_PRICE = "click_toggle_smart_price_host_intake"
    }

    fun trackCheckHighDemand(enabled: Boolean)

    fun trackCheckLastMinute(enabled: Boolean)

    fun trackCheckLongTerm(enabled: Boolean)

    fun trackToggleSmartPrice(enabled: Boolean)
}
