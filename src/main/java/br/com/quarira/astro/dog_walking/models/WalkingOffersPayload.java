/*
 * Holds one page of walking offers as Gson deserializes it, with total, page and limit describing
 * the paging.
 */
package br.com.quarira.astro.dog_walking.models;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalkingOffersPayload implements Serializable {

    @SerializedName("dog_walking_offers")
    public List<DogWalkingOffer> dogWalkingOffers;

    @SerializedName("total")
    public int total;

    @SerializedName("page")
    public int page;

    @SerializedName("limit")
    public int limit;

}
