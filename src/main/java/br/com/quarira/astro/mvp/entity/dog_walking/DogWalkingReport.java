/*
 * Holds a walk report with a message and photo plus shareable links for the photo and the map, and
 * chooses which photo link to share.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import br.com.quarira.astro.helpers.StringHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingReport
        implements
            Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("dog_walking_id")
    public Integer dogWalkingId;

    @SerializedName("message")
    public String message;

    @SerializedName("photo_url")
    public String photo_url;

    @SerializedName("shareable_url")
    public String shareablePhotoUrl;

    @SerializedName("photo_shareable_url")
    public String photoShareableUrl;

    @SerializedName("map_shareable_url")
    public String mapShareableUrl;

    /**
     * Prefers photo_shareable_url and falls back to shareable_url when StringHelper finds the
     * first empty.
     */
    public String getPhotoShareableUrl() {
        return !StringHelper.isEmpty(photoShareableUrl) ? photoShareableUrl : shareablePhotoUrl;
    }

    /**
     * True when either the chosen photo link or the map link is non-empty.
     */
    public boolean hasShareablePhoto() {
        return !StringHelper.isEmpty(getPhotoShareableUrl())
                || !StringHelper.isEmpty(mapShareableUrl);
    }
}
