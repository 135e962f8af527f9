/*
 * Lists the header layouts. fromEnumAttr maps an attribute ordinal to one, or to null when out of
 * range.
 */
package br.com.qualanix.designsystem.header

enum class DesignSystemHeaderStyle {
    Default, Logo, TitleAndSubtitle, AvatarLogo, AvatarTitle;

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemHeaderStyle? =
            values().getOrNull(enumAttr)
    }
}
