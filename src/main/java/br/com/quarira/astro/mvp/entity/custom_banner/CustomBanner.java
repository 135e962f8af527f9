/*
 * Gson-mapped serializable banner description. It holds a banner type, texts, a more-info button
 * text and URL, a list of CustomBannerItem entries, and an action button's text and action string.
 */
package br.com.quarira.astro.mvp.entity.custom_banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomBanner implements Serializable {

	@SerializedName("banner")
	public String bannerType;

	@SerializedName("title")
	public String title;

	@SerializedName("subtitle")
	public String subtitle;

	@SerializedName("more_info_button_text")
	public String moreInfoButtonText;

	@SerializedName("more_info_button_url")
	public String moreInfoButtonUrl;

	@SerializedName("custom_items")
	public List<CustomBannerItem> customItems;

	@SerializedName("action_button_text")
	public String actionButtonText;
	
	@SerializedName("action_button_action")
	public String actionButtonAction;

	/**
	 * Interface fields are implicitly public static final, so these action strings can be read as
	 * CustomBanner.Actions constants without an instance.
	 */
	public interface Actions {
		String RECOMMENDATION = "Recommendation";
		String HOST_INTAKE_PHOTOS = "HostPhotos";
	}
}
