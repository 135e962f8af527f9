/*
 * Describes a walker's profile as Gson maps it from JSON keys, and builds the display name from
 * the first and last name.
 */
package br.com.quarira.astro.dog_walking.models;

import br.com.quarira.astro.helpers.StringHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingProfile implements Serializable {

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("profile_url")
    public String imageUrl;

    @SerializedName("description")
    public String description;

    @SerializedName("cover_url")
    public String coverUrl;

    /**
     * Leaves lastName, description and coverUrl null, so getWalkerName then passes a null last
     * name on.
     */
    public DogWalkingProfile(String firstName, String profileUrl) {
        this.firstName = firstName;
        this.imageUrl = profileUrl;
    }

    public String getWalkerName() {
        return StringHelper.getFullShortedName(firstName, lastName);
    }
}
