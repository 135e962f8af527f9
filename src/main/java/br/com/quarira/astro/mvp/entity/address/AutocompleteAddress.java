package br.com.quarira.astro.mvp.entity.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One place suggestion of the geocoder's autocomplete; placeId fetches the full address.
 */
public class AutocompleteAddress implements Serializable {

    @SerializedName("place_id")
    public String placeId;

    @SerializedName("description")
    public String description;
}
