/*
 * Holds a reservation's checklist answers as mapped by Gson. hasTag is boxed so it can be null,
 * and hasTagSafely reads null as false. The two *NewURI fields carry no SerializedName, so Gson
 * matches them by their field names.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationChecklist implements Serializable{

    @SerializedName("id") public long id;
    @SerializedName("has_no_flees") public boolean hasNoFlees;
    @SerializedName("has_tag") public Boolean hasTag;
    @SerializedName("tag_photo_url") public String tagPhotoURL;
    public String tagPhotoNewURI;

    @SerializedName("vaccines_in_day") public boolean vaccinesInDay;
    @SerializedName("enough_food") public boolean enoughFood;
    @SerializedName("has_belongings") public boolean hasBelongings;
    @SerializedName("belongings_details") public String belongingsDetails;
    @SerializedName("belongings_photo_url") public String belongingsPhotoURL;
    public String belongingsPhotoNewURI;
    @SerializedName("all_info_filled") public boolean allInfoFilled;

    /**
     * Only an explicit true gives true; null and false both give false.
     */
    public boolean hasTagSafely(){
        return this.hasTag == null ? false : this.hasTag.booleanValue();
    }


}
