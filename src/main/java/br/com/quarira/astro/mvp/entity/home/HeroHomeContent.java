/*
 * Home content item that adds a rating and a review count to the inherited HomeContent fields.
 */
package br.com.quarira.astro.mvp.entity.home;

import com.google.gson.annotations.SerializedName;

public class HeroHomeContent extends HomeContent {

    // Uses "image_url" from HomeContent

    @SerializedName("rating")
    public Float rating;

    @SerializedName("review_count")
    public Integer reviewCount;
}
