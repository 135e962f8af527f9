/*
 * Maps the integer from the type attribute to a chip type; unknown integers give null.
 */
package br.com.qualanix.designsystem.chip_action

enum class DesignSystemChipActionType(private val enumAttr: Int) {
    TEXT(0),
    ICON(1),
    THUMB(2);

    companion object {
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
