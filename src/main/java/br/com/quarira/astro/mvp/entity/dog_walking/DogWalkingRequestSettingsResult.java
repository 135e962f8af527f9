/*
 * Pairs the request settings with the most recent walk, read from the dog_walking_request_setting
 * and last_dog_walking keys.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingRequestSettingsResult implements Serializable {

    @SerializedName("dog_walking_request_setting")
    public DogWalkingRequestSettings requestSettings;

    @SerializedName("last_dog_walking")
    public DogWalking lastDogWalking;

}
