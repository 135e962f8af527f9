/*
 * Amount units, each holding the string resource id of its displayed title.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

import android.content.Context

import br.com.quarira.astro.R

enum class AmountType(val title: Int) {

    PILLS(R.string.medication_amount_type_pill),
    ML(R.string.medication_amount_type_ml),
    MG(R.string.medication_amount_type_mg);

    companion object {

        /**
         * Matches the constant name ignoring case, so "ml" gives ML; no match, or null, gives
         * null.
         */
        fun find(name: String?) = values().firstOrNull {
            it.name.equals(name, true)
        }

        fun findByTitle(title: String?, context: Context) = values().firstOrNull {
            context.getString(it.title).equals(title, true)
        }

        /**
         * Returns resource ids in declaration order, not resolved strings.
         */
        fun getAllTitles() = values().map {
            it.title
        }
    }
}
