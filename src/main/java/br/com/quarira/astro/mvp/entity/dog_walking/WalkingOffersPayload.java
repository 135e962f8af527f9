/*
 * Holds one page of walk offers with the page number, page size and total count the server
 * reports.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalkingOffersPayload implements Serializable {

    @SerializedName("page")
    public int page;

    @SerializedName("limit")
    public int limit;

    @SerializedName("total")
    public int total;

    @SerializedName("dog_walking_offers")
    public List<DogWalkingOffer> dogWalkingOffers;
}
