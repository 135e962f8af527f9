/*
 * Maps the selector's integer mode attribute to a selection mode, and any unmatched value falls
 * back to Single.
 */
package br.com.qualanix.designsystem.avatar.selector

enum class DesignSystemAvatarSelectorMode(private val enumAttr: Int) {
    Single(0),
    Multiple(1);

    companion object {
        fun fromAttr(enumAttr: Int): DesignSystemAvatarSelectorMode {
            return values().firstOrNull { it.enumAttr == enumAttr } ?: Single
        }
    }
}
