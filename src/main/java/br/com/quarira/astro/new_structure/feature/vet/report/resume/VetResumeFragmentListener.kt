/*
 * Lets the host learn that finishing the vet attendance succeeded.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

interface VetResumeFragmentListener {
	fun onAttendeeFinished()
}
