/*
 * Address business layer that runs AddressDAO service calls synchronously and unwraps the response
 * bodies. The no-arg constructor builds the service itself.
 */
package br.com.quarira.astro.mvp.model.business.address

import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.model.dao.address.AddressDAO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO

import retrofit2.Response

class AddressBO {

    private val addressDAO: AddressDAO.Service

    constructor(addressDAO: AddressDAO.Service) {
        this.addressDAO = addressDAO
    }

    constructor() : this(AddressDAO().buildService())

    fun getAddresses(withGeolocation: Boolean): List<CustomAddress> {
        // The !! means a missing body throws NullPointerException instead of yielding an empty
        // list.
        return BaseDAO.execute(addressDAO.addresses(withGeolocation)).body()!!.addressesList
    }

    fun createNewAddress(customAddress: CustomAddress): CustomAddress? {
        // Returns null when the response has no body.
        return (AddressDAO.execute(addressDAO.createNewAddress(customAddress)) as Response<CustomAddress>).body()
    }

}
