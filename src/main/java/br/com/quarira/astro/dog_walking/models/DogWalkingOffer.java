package br.com.quarira.astro.dog_walking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a walk and a contract from the offer JSON; either field is null when absent.
 */
public class DogWalkingOffer implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("accepted")
    public boolean accepted;

    @SerializedName("user_id")
    public Integer user_id;

    @SerializedName("dog_walking")
    public DogWalking dogWalking;

    @SerializedName("dog_walking_contract")
    public DogWalkingContract dogWalkingContract;

}
