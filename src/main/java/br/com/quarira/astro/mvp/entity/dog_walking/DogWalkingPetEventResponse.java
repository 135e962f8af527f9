/*
 * Holds the pet events list that Gson reads from a response's dog_walking_pet_events key.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DogWalkingPetEventResponse
        implements
            Serializable {

    @SerializedName("dog_walking_pet_events")
    public List<DogWalkingPetEvent> dogWalkingPetEvents;
}
