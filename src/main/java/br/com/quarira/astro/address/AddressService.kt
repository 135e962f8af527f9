/*
 * Persists a single AddressLocation as Gson JSON under one shared-preferences key and reads it
 * back. save and read go through savePref and readPref, which both use the instance from
 * SharedPreferencesManager.getInstance().
 */
package br.com.quarira.astro.address

import android.util.Log

import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager

import com.google.gson.Gson

class AddressService {
    companion object {
        val KEY = "KEY_ADDRESS"

        val TAG = "AddressService"

        fun save(addressLocation: AddressLocation) {
            val json = Gson().toJson(addressLocation)
            Log.i(TAG, "saving address: $json")
            savePref(KEY, json)
        }

        /**
         * When nothing was saved, readPref returns the empty default, and Gson.fromJson returns
         * null for empty input, so read yields null.
         */
        fun read(): AddressLocation? {
            val json = readPref(KEY, "")
            Log.i(TAG, "retrieving address: $json")
            return Gson().fromJson(json, AddressLocation::class.java)
        }

        fun savePref(valueKey: String, value: String) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after save already sees the new JSON.
            SharedPreferencesManager.getInstance().edit().putString(valueKey, value).apply()
        }

        fun readPref(valueKey: String, valueDefault: String = "") : String? {
            return SharedPreferencesManager.getInstance().getString(valueKey, valueDefault)
        }
    }


}
