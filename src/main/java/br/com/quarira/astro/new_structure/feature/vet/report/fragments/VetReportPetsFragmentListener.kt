/*
 * Lets the host activity ask the pets step to refresh its Next button.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.fragments

interface VetReportPetsFragmentListener {

    fun onNotifyPetNextButtonState()

}
