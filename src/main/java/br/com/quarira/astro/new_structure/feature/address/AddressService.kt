/*
 * Keeps one AddressLocation as Gson JSON in shared preferences under a fixed key and parses it
 * back on read; each save overwrites the previous address and also reports the new one to
 * analytics.
 */
package br.com.quarira.astro.new_structure.feature.address

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.extension.emptyString

import com.google.gson.Gson

private const val KEY = "KEY_ADDRESS"

object AddressService {

    fun save(addressLocation: AddressLocation) {
        val json = Gson().toJson(addressLocation)
        // Analytics is called before the preference write.
        AnalyticsHelper.trackChangedAddress(addressLocation)
        savePref(json)
    }

    fun read(): AddressLocation? {
        return SharedPreferenceDefault.getString(KEY, emptyString()).run {
            Gson().fromJson(this, AddressLocation::class.java)
        }
    }

    private fun savePref(value: String) {
        SharedPreferenceDefault.save(
            KEY to value
        )
    }


}
