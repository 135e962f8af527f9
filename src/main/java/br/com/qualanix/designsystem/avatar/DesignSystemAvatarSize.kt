/*
 * Avatar size steps, looked up by declaration order from an XML enum value.
 */
package br.com.qualanix.designsystem.avatar

enum class DesignSystemAvatarSize {
    Small, Medium, Large;

    companion object {
        fun fromEnumAttr(enumAttr: Int) = values()
            .getOrNull(enumAttr)
    }
}
