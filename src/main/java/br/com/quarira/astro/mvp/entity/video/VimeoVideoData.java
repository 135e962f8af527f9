package br.com.quarira.astro.mvp.entity.video;

import com.google.gson.annotations.SerializedName;

/**
 * Vimeo's answer to a video creation: its uri ("/videos/{id}") and where to upload the file.
 */
public class VimeoVideoData {

    @SerializedName("uri")
    public String uri;

    @SerializedName("upload")
    public Upload upload;

    public String getId() {
        return uri == null ? null : uri.substring(uri.lastIndexOf('/') + 1);
    }

    /**
     * The upload part of both the creation request (approach, size) and its answer (uploadLink).
     */
    public static class Upload {

        @SerializedName("approach")
        public String approach;

        @SerializedName("size")
        public Long size;

        @SerializedName("upload_link")
        public String uploadLink;
    }
}
