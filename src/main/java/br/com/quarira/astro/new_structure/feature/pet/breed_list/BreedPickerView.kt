/*
 * Receives the breed names the presenter wants shown, in order.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list

import br.com.quarira.astro.core.base.BaseView

interface BreedPickerView : BaseView {

    fun updateList(names: List<String>)
}
