/*
 * Maps each integer value of the ds_mask XML attribute to the string resource that holds its mask
 * pattern.
 */
package br.com.qualanix.designsystem.masks

import androidx.annotation.StringRes

import br.com.qualanix.designsystem.R

enum class DesignSystemMask(
    private val enumAttr: Int,
    @StringRes val pattern: Int
) {
    PostalCode(0, R.string.postal_code_mask),
    DocumentCPF(1, R.string.document_cpf_mask),
    DocumentCNPJ(2, R.string.document_cnpj_mask),
    PhoneNumber(3, R.string.phone_number_mask),
    BirthDate(4, R.string.birth_date_mask),
    CreditCard(5, R.string.credit_card_mask),
    MonthShortYear(6, R.string.month_short_year_mask);

    companion object {
        /**
         * Searches the entries in order and returns null when no entry has that value.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemMask? {
            return values().find {
                it.enumAttr == enumAttr
            }
        }
    }
}
