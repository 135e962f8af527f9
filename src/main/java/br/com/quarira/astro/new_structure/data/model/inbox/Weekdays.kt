/*
 * Keeps one selection flag per weekday, toggled by day key and read back as an ordered list.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import br.com.quarira.astro.new_structure.data.model.enums.Days

import java.io.Serializable

data class Weekdays(
    var sunday: Boolean = false,
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false)
    : Serializable {

    /**
     * Flips the flag whose Days ordinal equals dayKey, so calling twice with the same key restores
     * the old value; a key matching no day changes nothing.
     */
    fun setDay(dayKey: Long) {
        when(dayKey) {
            Days.SUN.ordinal.toLong() -> this.sunday = !this.sunday
            Days.MON.ordinal.toLong() -> this.monday = !this.monday
            Days.TUE.ordinal.toLong() -> this.tuesday = !this.tuesday
            Days.WED.ordinal.toLong() -> this.wednesday = !this.wednesday
            Days.THU.ordinal.toLong() -> this.thursday = !this.thursday
            Days.FRI.ordinal.toLong() -> this.friday = !this.friday
            Days.SAT.ordinal.toLong() -> this.saturday = !this.saturday
        }
    }

    /**
     * Always returns seven entries, Sunday first and Saturday last.
     */
    fun selectedWeekdays(): List<Boolean> {
        return listOf(
            this.sunday, this.monday, this.tuesday, this.wednesday, this.thursday, this.friday, this.saturday
        )
    }
}
