package br.com.quarira.astro.mvp.entity.user.dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dashboard score (the booking, quality and retention scores share this shape); passed as a
 * Serializable extra to its detail screen. score is null while there is not enough data.
 */
public class BookingScore implements Serializable {

    @SerializedName("score")
    public Integer score;

    @SerializedName("sub_metrics")
    public SubMetrics subMetrics;

    public static class SubMetrics implements Serializable {

        /** Share of requests that became bookings, 0..1. */
        @SerializedName("conversion_rate")
        public Float conversionRate;

        /** Share of messages answered, 0..1. */
        @SerializedName("response_rate")
        public Float responseRate;

        /** Average time to answer, in seconds. */
        @SerializedName("response_time")
        public Long responseTime;
    }
}
