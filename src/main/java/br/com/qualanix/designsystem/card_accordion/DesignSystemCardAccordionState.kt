/*
 * Maps the XML enum value to an open or closed state; any unknown value falls back to CLOSE.
 */
package br.com.qualanix.designsystem.card_accordion

internal enum class DesignSystemCardAccordionState(
    private val enumAttr: Int,
    val isVisible: Boolean
) {
    OPEN(0, true),
    CLOSE(1, false);

    companion object {
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr } ?: CLOSE
    }
}
