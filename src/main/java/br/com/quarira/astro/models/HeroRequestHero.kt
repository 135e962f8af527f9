/*
 * Pairs a list id with its optional services, read by Gson.
 */
package br.com.quarira.astro.models

import com.google.gson.annotations.SerializedName

data class HeroRequestHero(
    @SerializedName("list_id")
    val listId: Long,
    val services: List<HeroRequestServices>?
)
