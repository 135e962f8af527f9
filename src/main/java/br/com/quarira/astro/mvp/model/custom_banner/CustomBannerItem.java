/*
 * Gson-mapped, serializable entry of a banner's custom_items list, holding an image URL and its
 * description.
 */
package br.com.quarira.astro.mvp.model.custom_banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomBannerItem implements Serializable {

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("description")
    public String description;

}
