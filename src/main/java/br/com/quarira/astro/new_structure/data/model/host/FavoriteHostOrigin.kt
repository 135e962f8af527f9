/*
 * Gson reads and writes these constants as "search" and "profile", not as their names.
 */
package br.com.quarira.astro.new_structure.data.model.host

import com.google.gson.annotations.SerializedName

enum class FavoriteHostOrigin {
    @SerializedName("search")
    SEARCH,
    @SerializedName("profile")
    PROFILE
}
