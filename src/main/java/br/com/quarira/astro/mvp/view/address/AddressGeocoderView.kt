/*
 * View contract for address lookup, reporting autocomplete results, one resolved CustomAddress, or
 * a failure for either request. @JvmSuppressWildcards keeps the List parameter free of wildcards
 * for Java.
 */
package br.com.quarira.astro.mvp.view.address

import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface AddressGeocoderView : BaseView {

    fun showAddresses(bunchOfAddresses: List<AutocompleteAddress>)
    fun showPlace(address: CustomAddress)
    fun showFailedOnGetPlaceMessage()
    fun showFailedOnGetPlacesMessage()
}
