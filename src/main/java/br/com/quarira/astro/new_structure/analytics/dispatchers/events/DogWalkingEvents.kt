/*
 * Declares three dog walking tracking calls, for sending a request and for viewing the checkout
 * and the funnel, with an event name constant for each.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.events

interface DogWalkingEvents {
    fun trackSendDwRequest()
    fun trackViewDwCheckout()
    fun trackViewDwFunnel()

    companion object {
        // Base events
        const val SEND_DW_REQUEST = "send_dw_request"
        const val VIEW_DW_CHECKOUT = "view_dw_checkout"
        const val VIEW_DW_FUNNEL = "view_dw_funnel"
    }
}
