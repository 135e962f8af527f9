/*
 * Turns a card type key string into an entry that carries the icon to show for that card type.
 */
package br.com.qualanix.designsystem.card_base

import br.com.qualanix.designsystem.icons.IconSource

enum class DesignSystemCardTypeEnum(private val key: String, val iconSource: IconSource) {
    Amex("amex", IconSource.Amex),
    Diners("diners", IconSource.Dinner),
    Elo("elo", IconSource.Elo),
    Hipercard("hipercard", IconSource.Hiper),
    Mastercard("mc", IconSource.MasterCard),
    Visa("visa", IconSource.Visa),
    Default("", IconSource.CreditCard);

    companion object {
        /**
         * The match ignores case, so "MC" gives Mastercard. Any key that no entry declares returns
         * Default.
         */
        fun from(typeKey: String): DesignSystemCardTypeEnum {
            return DesignSystemCardTypeEnum.values().firstOrNull {
                it.key.equals(typeKey, true)
            } ?: Default
        }
    }
}
