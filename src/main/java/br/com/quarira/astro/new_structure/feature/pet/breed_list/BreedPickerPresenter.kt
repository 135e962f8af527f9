/*
 * Filters breed names by the typed text and pushes the matches to the view; for non-dog species, a
 * non-empty query with no matches is offered back as the only choice.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list

import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.new_structure.data.model.pet.PetBreed
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies

class BreedPickerPresenter(
        private val species: PetSpecies?,
        private val view: BreedPickerView,
        private val breeds: List<PetBreed>?) : BasePresenter() {

    fun search(text: String) {

        // The substring match is case-sensitive, and a null breed list gives null results, which
        // the check below treats as empty.
        val results =  breeds?.filter {  it.name.contains(text)  }?.map { it.name }

        // For species other than dogs, offer the typed text itself when nothing matches
        when( results.isNullOrEmpty() && species != PetSpecies.DOG && text != "" ) {
            true -> {
                view.updateList(arrayListOf(text))
                return
            }
            false -> {}
        }

        view.updateList(results.orEmpty())

    }
}
