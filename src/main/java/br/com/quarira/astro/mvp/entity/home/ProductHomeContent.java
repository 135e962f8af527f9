/*
 * Home content item that adds a date and a time, kept as the raw JSON strings, to the inherited
 * fields.
 */
package br.com.quarira.astro.mvp.entity.home;

import com.google.gson.annotations.SerializedName;

public class ProductHomeContent extends HomeContent {

    // Uses "image_url" from HomeContent

    @SerializedName("date")
    public String date;

    @SerializedName("time")
    public String time;
}
