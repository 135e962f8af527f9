/*
 * Errors that carry a string resource id to show the user; the one case here is raised when day or
 * time is not yet chosen.
 */
package br.com.quarira.astro.new_structure.feature.service_return.vet

import br.com.quarira.astro.R

sealed class VetConfigurationException(val messageId: Int) : RuntimeException() {

    object MinimumRequirementsException :
        VetConfigurationException(R.string.hero_request_vet_date_time_not_filled_message_exception)
}
