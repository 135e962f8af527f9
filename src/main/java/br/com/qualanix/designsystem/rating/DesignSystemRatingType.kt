/*
 * Rating types with their star counts, mapped from XML by ordinal.
 */
package br.com.qualanix.designsystem.rating

enum class DesignSystemRatingType(internal val starsCount: Int) {
    Stars(5),
    Number(1);

    companion object {
        fun fromEnumAttr(enumAttr: Int) = values().getOrNull(enumAttr)
    }
}
