/*
 * Holds one address as nullable fields that Gson maps to and from snake_case JSON keys through the
 * SerializedName annotations, and it can also be passed through Java serialization.
 */
package br.com.quarira.astro.address

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddressLocation : Serializable {

    @SerializedName("postal_code")
    var postalCode: String? = null

    @SerializedName("primary_address")
    var primaryAddress: String? = null

    @SerializedName("secondary_address")
    var secondaryAddress: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    /**
     * Latitude and longitude are boxed Double, so a key missing from the JSON leaves them null
     * instead of zero.
     */
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}
