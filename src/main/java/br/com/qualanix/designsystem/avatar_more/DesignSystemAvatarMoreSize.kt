/*
 * Lists the badge sizes. fromEnumAttr picks one by ordinal and returns null when the value is out
 * of range.
 */
package br.com.qualanix.designsystem.avatar_more

enum class DesignSystemAvatarMoreSize {
    Small,
    Medium;

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemAvatarMoreSize? =
            values().getOrNull(enumAttr)
    }
}
