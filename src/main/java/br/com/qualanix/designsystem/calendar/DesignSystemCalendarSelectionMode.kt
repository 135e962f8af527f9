/*
 * Maps the selection-mode XML enum integer to a mode; unknown values return null.
 */
package br.com.qualanix.designsystem.calendar

enum class DesignSystemCalendarSelectionMode(val enumAttr: Int) {

    Single(0),

    Range(1);

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemCalendarSelectionMode? {
            return values().find { it.enumAttr ==  enumAttr }
        }
    }
}
