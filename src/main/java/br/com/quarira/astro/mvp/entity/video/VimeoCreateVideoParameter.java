/*
 * Vimeo video creation body; upload starts non-null so approach and size can be set directly.
 */
package br.com.quarira.astro.mvp.entity.video;

import com.google.gson.annotations.SerializedName;

public class VimeoCreateVideoParameter {

    @SerializedName("upload")
    public VimeoVideoData.Upload upload = new VimeoVideoData.Upload();

    @SerializedName("name")
    public String name;
}
