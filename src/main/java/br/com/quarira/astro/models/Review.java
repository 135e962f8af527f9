/*
 * Plain Gson-mapped review entry with display texts, names, image URLs and a recommendation flag.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Review implements Serializable {

    public String name;
    public String review;
    public String date;

    public String image_url;
    public String created_at;
    public String body;
    public String client_image_url;
    @SerializedName("is_recommendation")public boolean isRecommendation;
    @SerializedName("relationship") public String relationship;
    @SerializedName("host_name") public String hostName;
    public String client_name;

    /**
     * Boxed and null by default, so a missing rating stays distinct from zero.
     */
    public Double rating = null;
}
