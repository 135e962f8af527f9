/*
 * Carries behaviour flags and free-text notes about the pets being walked, as Gson maps them; a
 * walk stores them under details and a contract under details_attributes. A missing flag reads
 * false.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingContractDetails implements Serializable {

    @SerializedName("pet_walks_slow")
    public boolean petWalksSlow;

    @SerializedName("pet_pulls_leash")
    public boolean petPullsLeash;

    @SerializedName("pet_unsociable")
    public boolean petUnsociable;

    @SerializedName("pet_excessive_barking")
    public boolean petExcessiveBarking;

    @SerializedName("pet_unquiet")
    public boolean petUnquiet;

    @SerializedName("additional_notes")
    public String additionalNotes;
}
