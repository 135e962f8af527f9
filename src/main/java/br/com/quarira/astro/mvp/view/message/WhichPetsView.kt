/*
 * Declares how a user's pets are handed to the view to be shown.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.core.data.model.base.Pet

interface WhichPetsView {
    fun showUserPets(bunchOfPets: ArrayList<Pet>)
}
