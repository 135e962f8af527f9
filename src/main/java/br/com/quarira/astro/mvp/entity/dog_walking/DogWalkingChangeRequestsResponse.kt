/*
 * Top-level response that Gson parses from the dog_walking_change_requests JSON array into a list
 * of change requests.
 */
package br.com.quarira.astro.mvp.entity.dog_walking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DogWalkingChangeRequestsResponse(
    @SerializedName("dog_walking_change_requests") val changeRequests: ArrayList<DogWalkingChangeRequest>
) : Serializable
