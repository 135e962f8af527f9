/*
 * View contract for a pet check-in form. It shows a new or a loaded check-in, either of which may
 * be null, plus invalid and error warnings.
 */
package br.com.quarira.astro.mvp.view.pet

import br.com.quarira.astro.models.PetCheckin
import br.com.quarira.astro.mvp.view.BaseView

interface PetCheckinView: BaseView {
    fun showNewPetCheckin(loadedPetCheckin: PetCheckin?)
    fun showLoadedPetCheckin(loadedPetCheckin: PetCheckin?)
    /**
     * These are redeclared without a body, so each implementer must provide both loading methods.
     */
    override fun showLoading()
    override fun hideLoading()
    fun warningNotValid()
    fun warningError()
}
