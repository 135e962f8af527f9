/*
 * Holds the walk request settings from the server: on-demand availability flags, an
 * active-contract flag and the list of priced options.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DogWalkingRequestSettings implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("on_demand_available")
    public boolean isOnDemandAvailable;

    @SerializedName("on_demand_available_for_time")
    public boolean isOnDemandAvailableForTime;

    @Deprecated
    @SerializedName("is_next_walk_free")
    public boolean isNextWalkFree;

    @SerializedName("has_active_contract")
    public boolean hasActiveContract;

    /**
     * Each entry gives a duration and prices, totalled through
     * DogWalkingRequestConfig.getConfigValue.
     */
    @SerializedName("configs")
    public List<DogWalkingRequestConfig> configs;

}
