/*
 * Declares an empty listener contract that has no members.
 */
package br.com.quarira.astro.new_structure.feature.vet.attendee_details

interface VetAttendeeDetailsListener {

}
