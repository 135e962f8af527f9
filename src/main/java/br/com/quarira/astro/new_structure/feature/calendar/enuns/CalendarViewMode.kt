/*
 * Enumerates the two calendar view modes, PERIOD and MULTIPLE.
 */
package br.com.quarira.astro.new_structure.feature.calendar.enuns

enum class CalendarViewMode {
    PERIOD, MULTIPLE
}
