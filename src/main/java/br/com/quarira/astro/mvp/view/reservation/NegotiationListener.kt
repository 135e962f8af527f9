/*
 * Callbacks that a negotiation screen's parts use to report pet selection changes. They also ask
 * for the calendar, the check-in and check-out period pickers, the service type and adding pets.
 */
package br.com.quarira.astro.mvp.view.reservation

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import java.util.ArrayList

interface NegotiationListener {
    /**
     * Both pet callbacks pass a list of pets rather than a single pet.
     */
    fun onPetSelected(selectedPets: ArrayList<Pet>)
    fun onPetUnSelected(selectedPets: ArrayList<Pet>)
    fun openCalendar()
    fun openCheckinPeriodSelector()
    fun openCheckoutPeriodSelector()
    fun setSelectedServiceType(productType: InboxProductType)
    fun addPets()
    fun onPreHostingExplanationClicked()
}
