/*
 * Holds a geocoded address as a Gson bean whose JSON keys come from the SerializedName
 * annotations, with every field nullable and null by default; the companion builds one from a
 * CustomAddress.
 */
package br.com.quarira.astro.new_structure.feature.address

import br.com.quarira.astro.mvp.entity.address.CustomAddress

import com.google.gson.annotations.SerializedName

data class AddressLocation (
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("primary_address") var primaryAddress: String? = null,
    @SerializedName("secondary_address") var secondaryAddress: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("state") var state: String? = null
) {
    companion object {
        /**
         * Copies the fields one by one; postal code is never copied, so it stays null, and primary
         * address becomes an empty string when the formatted value is null.
         */
        fun toLocation(address: CustomAddress): AddressLocation {
            val location = AddressLocation()

            location.latitude = address.latitude
            location.longitude = address.longitude
            location.primaryAddress = address.formattedPrimaryAddress.orEmpty()
            location.secondaryAddress = address.formattedSecondaryAddress
            location.city = address.city
            location.state = address.state
            location.country = address.country

            return location
        }
    }

}
