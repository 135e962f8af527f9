package br.com.quarira.astro.mvp.entity.user;

import br.com.quarira.astro.mvp.entity.user.dashboard.Metrics;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The host's dashboard: scores plus the banners to announce (new badges, super hero status).
 * hostId is not in the JSON: UserBO sets it from the logged user.
 */
public class HostDashboard implements Serializable {

    public long hostId;

    @SerializedName("metrics")
    public Metrics metrics;

    @SerializedName("notify_badge")
    public List<Achievement> notify_badge;

    @SerializedName("notify_superhero")
    public boolean notify_superhero;
}
