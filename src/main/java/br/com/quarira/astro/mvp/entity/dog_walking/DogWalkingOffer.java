/*
 * Describes a walking offer as Gson maps it, pointing to the walk and the contract it concerns and
 * carrying its acceptance state.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DogWalkingOffer implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("accepted")
    public boolean accepted;

    /**
     * Nullable, unlike id.
     */
    @SerializedName("user_id")
    public Integer user_id;

    @SerializedName("dog_walking")
    public DogWalking dogWalking;

    @SerializedName("dog_walking_contract")
    public DogWalkingContract dogWalkingContract;

    @SerializedName("created_at")
    public Date createdAt;

    /** In meters, for on-demand offers. */
    @SerializedName("distance_to_walker")
    public Double distanceToWalker;

    /**
     * A primitive, so a missing JSON value leaves it false.
     */
    @SerializedName("is_first_walk")
    public boolean isFirstWalk;

}
