/*
 * A Gson model for a call-to-action button: its kind of action (web view or in-app), target URL,
 * colours, text and visual role. Each enum constant is bound to its lowercase JSON string through
 * SerializedName.
 */
package br.com.quarira.astro.mvp.entity.actions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseAction implements Serializable {

    public enum ACTION_TYPE {
        @SerializedName("webview") WEBVIEW,
        @SerializedName("in_app") INAPP
    }

    public enum CTA_TYPE {
        @SerializedName("primary") PRIMARY,
        @SerializedName("secondary") SECONDARY,
        @SerializedName("background") BACKGROUND
    }

    @SerializedName("cta_action_type")
    public ACTION_TYPE actionType;

    @SerializedName("cta_action_url")
    public String actionUrl;

    @SerializedName("cta_background_color")
    public String backgroundColor;

    @SerializedName("cta_outline_color")
    public String outlineColor;

    @SerializedName("cta_text")
    public String text;

    @SerializedName("cta_text_color")
    public String textColor;

    @SerializedName("cta_type")
    public CTA_TYPE type;
}
