/*
 * Icon placement around the label; fromEnumAttr maps the attribute integer to a position, or to
 * null when none matches.
 */
package br.com.qualanix.designsystem.link

enum class DesignSystemLinkPosition(val value: Int) {
    Right(0),
    Left(1),
    Bottom(2),
    Top(3);

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemLinkPosition? {
            values().forEach {
                if (it.value == enumAttr) return it
            }
            return null
        }
    }
}
