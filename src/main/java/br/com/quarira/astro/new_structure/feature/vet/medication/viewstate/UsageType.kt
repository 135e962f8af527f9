/*
 * Routes of administration, each holding the string resource id of its displayed title; the
 * lookups return null when nothing matches.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.viewstate

import android.content.Context

import br.com.quarira.astro.R

enum class UsageType(val title: Int) {

    ORAL(R.string.medication_use_type_oral),
    SUBCUTANEOUS(R.string.medication_use_type_subcutaneous),
    INTRAMUSCULAR(R.string.medication_use_type_intramuscular),
    OPHTHALMIC(R.string.medication_use_type_ophthalmic),
    INHALATION(R.string.medication_use_type_inhalation),
    INTRAVENOUS(R.string.medication_use_type_intravenous),
    TOPIC(R.string.medication_use_type_topic);


    companion object {

        fun find(name: String?) = values().firstOrNull {
            it.name.equals(name, true)
        }

        /**
         * Resolves each title through the given Context and compares ignoring case, so matching
         * follows the active locale's strings; for example, the shown text of ORAL maps back to
         * ORAL.
         */
        fun findByTitle(title: String?, context: Context) = values().firstOrNull {
            context.getString(it.title).equals(title, true)
        }

        fun getAllTitles() = values().map {
            it.title
        }
    }
}
