/*
 * A closed set of three chip kinds, each exposing id and title through the base class.
 */
package br.com.quarira.astro.new_structure.feature.vet.attendee_details

sealed class VetDetailsChips(val id: Int, val title: String) {
    /**
     * The private _id and _title values feed the base id and title and drive data-class equality.
     * Two Procedures with equal values are equal, but a Procedures and a Vaccines with the same
     * values are not.
     */
    data class Procedures(private val _id: Int, private val _title: String) :
        VetDetailsChips(_id, _title)

    data class Vaccines(private val _id: Int, private val _title: String) :
        VetDetailsChips(_id, _title)

    data class Medication(private val _id: Int, private val _title: String) :
        VetDetailsChips(_id, _title)
}
