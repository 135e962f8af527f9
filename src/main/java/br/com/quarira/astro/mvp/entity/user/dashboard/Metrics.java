/*
 * Groups the three dashboard scores, each a BookingScore read from its own key, with the time they
 * were last computed.
 */
package br.com.quarira.astro.mvp.entity.user.dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Metrics implements Serializable {

    @SerializedName("booking_score")
    public BookingScore bookingScore;

    @SerializedName("quality_score")
    public BookingScore qualityScore;

    @SerializedName("retention_score")
    public BookingScore retentionScore;

    /** ISO 8601 time of the last computation. */
    @SerializedName("last_update")
    public String lastUpdate;
}
