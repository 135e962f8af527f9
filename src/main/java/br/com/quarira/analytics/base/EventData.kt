/*
 * Base class for analytics events: it holds the name, label, category and type, and supplies a
 * default property map that subclasses can override or extend.
 */
package br.com.quarira.analytics.base

private const val SOURCE_KEY: String = "source"

private const val SOURCE_VALUE: String = "Android"

private const val TYPE_KEY: String = "type"

abstract class EventData(
  val eventName: String,
  val eventLabel: String = "",
  val eventCategory: String = "",
  val type: String = ""
) {

  open fun buildCustomProperties(): Map<String, String> {
    return getCommonProperties()
  }

  open fun buildCustomAnyProperties(): Map<String, Any> {
    return getCommonProperties()
  }

  /**
   * Both builders return this map, so the type key is always present, even as an empty string when
   * no type was given.
   */
  private fun getCommonProperties(): Map<String, String> {
    return mapOf(
      TYPE_KEY to type,
      SOURCE_KEY to SOURCE_VALUE
    )
  }

}
