/*
 * Builds AddressLocation objects in two ways. One starts from a Places autocomplete prediction:
 * the text is filled at once and the coordinates later, from an asynchronous place lookup. The
 * other starts from a latitude/longitude pair and uses a reverse Geocoder lookup. onPlaceResult is
 * the step that copies the first place's coordinates and releases the buffer, and
 * GeoLocationListener tells the caller when those coordinates have arrived. fromPosition reports
 * failures with a toast and returns the object with its fields unset.
 */
package br.com.quarira.astro.address

import android.content.Context
import android.location.Geocoder
import android.widget.Toast

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.places.AutocompletePrediction
import com.google.android.gms.location.places.PlaceBuffer
import com.google.android.gms.location.places.Places

import java.util.Locale

class ParseLocationService {

    companion object {

        /**
         * Returns before the coordinates exist: latitude and longitude stay null until the
         * callback fills in this same object, and only then is the listener, if any, called.
         */
        fun fromAutocompletePrediction(
            googleApiClient: GoogleApiClient,
            prediction: AutocompletePrediction,
            geoLocationListener: GeoLocationListener?
        ): AddressLocation {
            var address = AddressLocation()
            address.primaryAddress = prediction.getPrimaryText(null).toString()
            address.secondaryAddress = prediction.getSecondaryText(null).toString()

            Places.GeoDataApi.getPlaceById(googleApiClient, prediction.placeId)
                .setResultCallback(object : ResultCallback<PlaceBuffer> {
                    override fun onResult(places: PlaceBuffer) {
                        onPlaceResult(places, address)

                        if (geoLocationListener != null) {
                            geoLocationListener.locationLoaded(address)
                        }
                    }
                })

            return address
        }

        fun onPlaceResult(places: PlaceBuffer, addressLocation: AddressLocation): AddressLocation {
            // On a failed status the coordinates stay as they were; the buffer is released in both
            // cases because PlaceBuffer holds data that must be freed.
            if (places.getStatus().isSuccess()) {
                val myPlace = places.get(0)
                val queriedLocation = myPlace.latLng;
                addressLocation.latitude = queriedLocation.latitude
                addressLocation.longitude = queriedLocation.longitude
            }
            places.release();
            return addressLocation
        }

        fun fromPosition(context: Context, latitude: Double, longitude: Double): AddressLocation {
            var addressLocation = AddressLocation()
            try {
                var geoCoder = Geocoder(context, Locale.getDefault())

                // Asks for at most one result; an empty list makes get(0) throw before latitude is
                // set, so the returned object keeps null coordinates.
                var address = geoCoder.getFromLocation(latitude, longitude, 1).get(0)

                addressLocation.latitude = latitude;
                addressLocation.longitude = longitude
                addressLocation.primaryAddress = address.getAddressLine(0)
                addressLocation.city = address.locality
                addressLocation.postalCode = address.postalCode
                addressLocation.country = address.countryName
                addressLocation.state = address.adminArea
            } catch (e: Error) {
                Toast.makeText(context, "Não foi possível achar a localização", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Geocoder I/O failures and empty results
                Toast.makeText(context, "Não foi possível achar a localização", Toast.LENGTH_SHORT).show()
            }
            return  addressLocation
        }
    }

    /**
     * Called once the coordinates from fromAutocompletePrediction's place lookup have been written
     * into the address.
     */
    interface GeoLocationListener {
        fun locationLoaded(addressLocation: AddressLocation)
    }
}
