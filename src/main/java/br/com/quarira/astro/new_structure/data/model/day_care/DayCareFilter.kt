/*
 * Carries an optional array of integer ids, sent under the JSON key ids.
 */
package br.com.quarira.astro.new_structure.data.model.day_care

import com.google.gson.annotations.SerializedName

data class DayCareFilter(
    @SerializedName("ids")
    var ids: Array<Int>? = null
)
