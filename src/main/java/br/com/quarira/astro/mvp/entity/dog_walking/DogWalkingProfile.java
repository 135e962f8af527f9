/*
 * Holds a walker's profile as Gson maps it from JSON: names, images, description, recent reviews,
 * rating and availability and favorite flags. It builds a display name from first and last name
 * and formats the rating as text.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HeroReview;
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DogWalkingProfile
        implements
            Serializable,
            BaseItemViewHolder {
    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("description")
    public String description;

    @SerializedName("cover_url")
    public String coverUrl;

    @SerializedName("profile_url")
    public String imageUrl;

    @SerializedName("latest_hero_reviews")
    public ArrayList<HeroReview> latestReviews;

    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("reviews_count")
    public int reviewsCount;

    @SerializedName("rating")
    public Float rating;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    @SerializedName("is_available")
    public boolean isAvailable;

    /**
     * Sets only the first name and image; every other field keeps its default, so lastName stays
     * null.
     */
    public DogWalkingProfile(String name, String imageUrl) {
        this.firstName = name;
        this.imageUrl = imageUrl;
    }

    public String getWalkerName() {
        return StringHelper.getFullShortedName(firstName, lastName);
    }

    public String getRatingString() {
        // Whole ratings drop the decimal, so 4.0 gives "4" while 4.5 gives "4.5"; String.format
        // uses the default locale, so the separator may be a comma.
        if (rating % 1 == 0) {
            return String.format("%.0f", this.rating);
        }
        return String.format("%.1f", this.rating);
    }
}
