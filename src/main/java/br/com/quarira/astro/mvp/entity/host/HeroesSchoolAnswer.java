/*
 * One quiz answer parsed by Gson. checked has no @SerializedName, so it maps to a key named
 * checked, and it holds the selection that the question's helpers read.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeroesSchoolAnswer implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("correct")
    public boolean correct;

    @SerializedName("image_url")
    public String imageURL;

    public boolean checked;
}
