/*
 * Screen contract that the presenter calls with each loaded pet list.
 */
package br.com.quarira.astro.new_structure.feature.pet

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.core.data.model.base.Pet

interface PetListView : BaseView {

    fun onPetsLoaded(pets: List<Pet>)

}
