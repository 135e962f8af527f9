/*
 * View callbacks that deliver fetched pets or report that fetching them failed.
 */
package br.com.quarira.astro.mvp.view.pet

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.view.BaseView
import java.util.ArrayList

interface PetView : BaseView {
    fun showPets(bunchOfPets: ArrayList<Pet>)
    fun showErrorMessageOnFetchPets()
}
