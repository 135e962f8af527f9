/*
 * Gson-mapped, serializable data holder for a promotional banner: each public field is filled from
 * the JSON key named in its @SerializedName, and the custom_items array becomes a list of
 * CustomBannerItem objects.
 */
package br.com.quarira.astro.mvp.model.custom_banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomBanner implements Serializable {

    /**
     * The JSON key is "banner", so the annotation value, not the field name, must match the
     * payload.
     */
    @SerializedName("banner")
    public String bannerType;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("custom_items")
    public List<CustomBannerItem> customItems;

    @SerializedName("action_button_text")
    public String actionButtonText;

    @SerializedName("action_button_action")
    public String actionButtonAction;

    @SerializedName("more_info_button_text")
    public String moreInfoButtonText;

    @SerializedName("more_info_button_url")
    public String moreInfoButtonUrl;



    /**
     * String constants only; nothing in this class reads them.
     */
    public interface Actions {
        String RECOMMENDATION = "Recommendation";
        String HOST_INTAKE_PHOTOS = "HostPhotos";
    }

}
