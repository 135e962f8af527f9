/*
 * Holds the access token, user id and graph domain from a Facebook login.
 */
package br.com.quarira.astro.mvp.entity.user

data class FacebookLoginEntity(
    val accessToken: String,
    val userID: String,
    val graphDomain: String,
)
