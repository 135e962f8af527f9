/*
 * Gson response that holds the accepted_banks JSON list as AcceptedBank objects.
 */
package br.com.quarira.astro.mvp.entity.host

import com.google.gson.annotations.SerializedName

data class AcceptedBanksResponse(@SerializedName("accepted_banks") val acceptedBanks: List<AcceptedBank>)
