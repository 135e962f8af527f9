/*
 * View contract for listing and creating addresses. Each has success and error callbacks, and
 * creation errors come either as an AddressException or as a generic failure.
 * @JvmSuppressWildcards keeps List types unwildcarded for Java.
 */
package br.com.quarira.astro.mvp.view.address

import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.exceptions.address.AddressException
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface AddressView : BaseView {

    fun onAddressesGotError()
    fun onAddressesGotSuccess(addressesList: List<CustomAddress>)
    fun onCreateNewAddressError(exception: AddressException)
    fun onCreateNewAddressSuccess(customAddress: CustomAddress)
    fun onCreateNewAddressGenericError()
}
