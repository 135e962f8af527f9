/*
 * Base for tracked events: a name that can be changed plus a string-to-string value map.
 */
package br.com.quarira.analytics.base.event_types

abstract class Event(var eventName: String) {

    abstract fun getValues(): Map<String, String>

}
