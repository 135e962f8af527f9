/*
 * Callbacks through which LocationNewHelper reports loading state, a location or a failure.
 */
package br.com.quarira.astro.new_structure.helper.location

import android.location.Location

interface LocationHelperListener {
    fun onGetLocationFail()
    fun onGetLocationSuccess(result: Location)
    fun onGetLocationLoading(showLoading: Boolean)

}
