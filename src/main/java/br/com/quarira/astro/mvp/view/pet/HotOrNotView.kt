/*
 * View callbacks for browsing nearby pets: onboarding, the found pets, a no-pets message, or a
 * generic error.
 */
package br.com.quarira.astro.mvp.view.pet

import br.com.quarira.astro.mvp.entity.pets.PetNearby
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface HotOrNotView : BaseView {
    fun showHotOrNotOnBoarding()
    fun showPetsNearby(result: List<PetNearby>)
    fun showGenericErrorMessage()
    fun showPetsNotFoundMessage()
}
