/*
 * Gson reads the PetNearby list from "pets_nearby" into bunchOfPets; null if absent.
 */
package br.com.quarira.astro.mvp.entity.result;

import br.com.quarira.astro.mvp.entity.pets.PetNearby;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetNearbyResult {

    @SerializedName("pets_nearby")
    public List<PetNearby> bunchOfPets;
}
