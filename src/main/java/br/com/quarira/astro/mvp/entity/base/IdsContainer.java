/*
 * Gson-mapped serializable wrapper around a list of Long ids read from the JSON key list_ids.
 */
package br.com.quarira.astro.mvp.entity.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IdsContainer implements Serializable {

    @SerializedName("list_ids")
    public List<Long> bunchOfListIds;
}
