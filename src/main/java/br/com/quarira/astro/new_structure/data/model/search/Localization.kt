/*
 * Gson model of a location, mapping snake_case JSON keys onto its properties.
 */
package br.com.quarira.astro.new_structure.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * Every field is Any? and defaults to null, so absent keys stay null, and callers must cast, since
 * Gson reads JSON numbers into an Any field as Double.
 */
data class Localization(
    @SerializedName("country_code")
    val countryCode: Any? = null,

    @SerializedName("country")
    val country: Any? = null,

    @SerializedName("formatted_address")
    val formattedAddress: Any? = null,

    @SerializedName("address_primary")
    val addressPrimary: Any? = null,

    @SerializedName("city")
    val city: Any? = null,

    @SerializedName("latitude")
    val latitude: Any? = null,

    @SerializedName("address_secondary")
    val addressSecondary: Any? = null,

    @SerializedName("neighborhood")
    val neighborhood: Any? = null,

    @SerializedName("postal_code")
    val postalCode: Any? = null,

    @SerializedName("longitude")
    val longitude: Any? = null)
