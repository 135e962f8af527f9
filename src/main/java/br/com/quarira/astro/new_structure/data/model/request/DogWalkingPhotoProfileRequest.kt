/*
 * Mutable Gson request body holding a profile photo URL and a cover URL, both nullable.
 */
package br.com.quarira.astro.new_structure.data.model.request

import com.google.gson.annotations.SerializedName

data class DogWalkingPhotoProfileRequest(
    @SerializedName("profile_url")
    var profileUrl: String?,
    @SerializedName("cover_url")
    var coverUrl: String?
)
