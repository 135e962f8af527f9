/*
 * Reverse-geocodes a latitude and longitude into an AddressLocation with the platform Geocoder in
 * the device's default locale. Any failure is logged to Crashlytics and shown as a short toast,
 * and the caller still gets an AddressLocation, with all fields null in that case.
 */
package br.com.quarira.astro.new_structure.feature.address

import android.content.Context
import android.location.Geocoder
import android.widget.Toast

import br.com.quarira.astro.new_structure.extension.logCrashlyticsException

import java.util.Locale

object ParseLocationService {
    fun fromPosition(context: Context, latitude: Double, longitude: Double): AddressLocation {

        val location = AddressLocation()
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(
                latitude,
                longitude,
                1
            )
            // Only one result is requested; a null list throws here and an empty list throws on
            // index 0, both reaching the catch before any field, coordinates included, is set.
            val address = addresses!![0]

            location.latitude = latitude
            location.longitude = longitude
            location.primaryAddress = address.getAddressLine(0)
            location.city = address.locality
            location.postalCode = address.postalCode
            location.country = address.countryName
            location.state = address.adminArea
        } catch (e: Throwable) {
            logCrashlyticsException(e = e)

            Toast.makeText(context, "Não foi possível achar a localização", Toast.LENGTH_SHORT).show()
        }

        return location
    }
}
