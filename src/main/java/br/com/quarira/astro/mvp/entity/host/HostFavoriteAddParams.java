/*
 * Request body pairing a host id with a screen string. Both are set by the sole constructor and
 * written under the keys id and screen.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HostFavoriteAddParams implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("screen")
    public String screen;

    public HostFavoriteAddParams(Long id, String screen) {
        this.id = id;
        this.screen = screen;
    }
}
