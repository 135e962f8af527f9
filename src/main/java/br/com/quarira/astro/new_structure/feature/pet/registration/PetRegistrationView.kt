/*
 * Callback the registration presenter uses to report a successful create or update.
 */
package br.com.quarira.astro.new_structure.feature.pet.registration

import br.com.quarira.astro.core.base.BaseView

interface PetRegistrationView : BaseView {
    fun didUpdate()
}
