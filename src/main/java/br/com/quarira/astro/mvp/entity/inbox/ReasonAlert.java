package br.com.quarira.astro.mvp.entity.inbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Warning shown before a reason is confirmed (e.g. the consequences of a refusal).
 */
public class ReasonAlert implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
}
