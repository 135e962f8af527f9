/*
 * Wraps a single HostList that Gson reads from the JSON key list.
 */
package br.com.quarira.astro.mvp.entity.host;

import br.com.quarira.astro.models.HostList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HostListResult implements Serializable {

    @SerializedName("list")
    public HostList hostList;
}
