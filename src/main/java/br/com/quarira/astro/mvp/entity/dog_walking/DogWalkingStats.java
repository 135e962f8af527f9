/*
 * Holds a walk's duration, distance and route polyline, and formats duration and distance with
 * resource strings.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import android.content.Context;

import br.com.quarira.astro.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingStats implements Serializable {

    @SerializedName("duration")
    public int duration;

    @SerializedName("distance")
    public float distance;

    @SerializedName("polyline")
    public String polyline;

    public String getDuration(Context context) {
        // Integer division by 60 drops the remainder, so 125 gives 2.
        int minutes = duration / 60;
        return String.format(context.getString(R.string.walk_stats_duration_format), minutes);
    }

    public String getDistance(Context context) {
        // Math.round rounds half up, so 2.5 becomes 3 before formatting.
        return String.format(context.getString(R.string.walk_stats_distance_format),
                Math.round(distance));
    }
}
