/*
 * Tracks day and time choices; both true means the minimum is met.
 */
package br.com.quarira.astro.new_structure.feature.service_return.vet

class VetConfigurationRequirements {

    var isDaySelected = false
    var isTimeSelected = false

    val isMinimumRequirementsReached get() = isDaySelected and isTimeSelected
}
