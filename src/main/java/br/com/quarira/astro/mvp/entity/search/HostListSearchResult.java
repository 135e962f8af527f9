package br.com.quarira.astro.mvp.entity.search;

import br.com.quarira.astro.models.HostList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HostListSearchResult implements Serializable {

    @SerializedName("lists")
    public List<HostList> bunchOfHosts;

    @SerializedName("parameters")
    public Parameters parameters;

    /**
     * Ids of the hosts of this page in order, joined by commas ("" when there are none).
     */
    public String getResultListIds() {
        StringBuilder ids = new StringBuilder();
        if (bunchOfHosts != null) {
            for (HostList host : bunchOfHosts) {
                if (ids.length() > 0) ids.append(',');
                ids.append(host.id);
            }
        }
        return ids.toString();
    }
}
