/*
 * Carries the inactive_due_strike flag, which is false when constructed without it.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

data class Reactivation(
    @SerializedName("inactive_due_strike")
    val inactiveDueStrike: Boolean = false
)
