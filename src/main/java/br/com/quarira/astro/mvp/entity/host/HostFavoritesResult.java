/*
 * Gson-mapped response holding a list of ids read from the key list_ids.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HostFavoritesResult implements Serializable {

    @SerializedName("list_ids")
    public List<Long> idsList;
}
