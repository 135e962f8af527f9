/*
 * Collects four optional parts of one dog-walking JSON payload, each read by Gson from its
 * snake_case key and left at its default when the key is absent.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettings
import br.com.quarira.astro.mvp.entity.home.HomeContainer
import com.google.gson.annotations.SerializedName

/**
 * hasPaymentError starts as false, but because it is nullable an explicit JSON null makes it null,
 * so test it against true.
 */
data class DwHomeContainerResponse(

        @SerializedName("home_containers")
        var homeContainers: ArrayList<HomeContainer>? = null,

        @SerializedName("last_dog_walking")
        var lastDogWalking: DogWalking? = null,

        @SerializedName("dog_walking_request_setting")
        var requestSettings: DogWalkingRequestSettings? = null,

        @SerializedName("has_payment_error")
        var hasPaymentError: Boolean? = false

)
