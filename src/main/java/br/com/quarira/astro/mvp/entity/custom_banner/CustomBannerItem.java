/*
 * Gson-mapped serializable banner entry that pairs a description with an image URL string.
 */
package br.com.quarira.astro.mvp.entity.custom_banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomBannerItem implements Serializable {

	@SerializedName("description")
	public String description;

	@SerializedName("image_url")
	public String imageUrl;
}
