/*
 * Carries the config and settings ids sent when asking for a walk, mapped to their JSON keys.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingRequest implements Serializable {

    @SerializedName("dog_walking_request_config_id")
    public int configId;

    @SerializedName("dog_walking_request_setting_id")
    public int requestSettingId;

    /**
     * Leaves both ids at 0 by delegating to the two-argument constructor.
     */
    public DogWalkingRequest() {
        this(0, 0);
    }

    public DogWalkingRequest(int configId, int requestSettingId) {
        this.configId = configId;
        this.requestSettingId = requestSettingId;
    }
}
