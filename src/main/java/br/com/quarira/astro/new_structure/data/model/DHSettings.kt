/*
 * Holds boolean feature settings read from snake_case JSON keys. Every parameter has a default, so
 * Kotlin gives the class a no-arg constructor and absent keys stay false.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DHSettings(
    @SerializedName("chat_reservation_inchat")
    val chatReservationInchat: Boolean = false,
    @SerializedName("chat_reservation_outchat")
    val chatReservationOutchat: Boolean = false,
    @SerializedName("is_dog_walker")
    val isDogWalker: Boolean = false,
    @SerializedName("is_dog_walking_active")
    var isDogWalkingActive: Boolean = false,
    @SerializedName("reservation_checklist")
    val reservationChecklist: Boolean = false,
    @SerializedName("pet_checkin")
    val petCheckin: Boolean = false,
    @SerializedName("stories")
    val stories: Boolean = false,
    @SerializedName("photos_test")
    val photosTest: Boolean = false
): Serializable
