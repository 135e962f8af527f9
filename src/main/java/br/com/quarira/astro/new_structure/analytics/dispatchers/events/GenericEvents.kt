/*
 * Declares a view item tracking call and a call that tracks any Trigger, with the view item event
 * name.
 */
package br.com.quarira.astro.new_structure.analytics.dispatchers.events

import br.com.quarira.astro.new_structure.analytics.triggers.Trigger

interface GenericEvents {
    fun trackViewItem()
    fun trackTrigger(trigger: Trigger)

    companion object {
        const val VIEW_ITEM = "view_item"
    }
}
