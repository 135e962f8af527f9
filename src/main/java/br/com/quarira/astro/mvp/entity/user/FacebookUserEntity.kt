/*
 * Wraps a FacebookLoginEntity under the JSON key "user"; the inner fields keep their Kotlin names.
 */
package br.com.quarira.astro.mvp.entity.user

import com.google.gson.annotations.SerializedName

data class FacebookUserEntity(
    @SerializedName("user")
    val user: FacebookLoginEntity
)
