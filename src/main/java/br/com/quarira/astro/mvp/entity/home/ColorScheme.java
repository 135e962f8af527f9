/*
 * Four color values that Gson reads as raw strings for primary, secondary, background and outline.
 * No parsing or validation happens here.
 */
package br.com.quarira.astro.mvp.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColorScheme implements Serializable {

    @SerializedName("primary")
    public String primary;

    @SerializedName("secondary")
    public String secondary;

    @SerializedName("background")
    public String background;

    @SerializedName("outline")
    public String outline;
}
