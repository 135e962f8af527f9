package br.com.quarira.astro.mvp.entity.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A host's video story. Built with (listId, videoId) to register an uploaded Vimeo video; read
 * back with its id and playable URL.
 */
public class Story implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("list_id")
    public long listId;

    @SerializedName("video_id")
    public String videoId;

    @SerializedName("media_url_medium")
    public String mediaURLMedium;

    public Story(long listId, String videoId) {
        this.listId = listId;
        this.videoId = videoId;
    }
}
