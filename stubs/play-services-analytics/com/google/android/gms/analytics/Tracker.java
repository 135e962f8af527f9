// Stand-in for play-services-analytics-impl (not served by Maven Central): only what the app calls; records hits, sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tracker {
    /** Every hit sent through any tracker, in order, with its property under "&tid". */
    public static final List<Map<String, String>> SENT = new CopyOnWriteArrayList<>();

    private final String trackingId;

    /** Trackers come from {@link GoogleAnalytics#newTracker(String)}. */
    Tracker(String trackingId) { this.trackingId = trackingId; }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("&tid", trackingId);
        SENT.add(sent);
    }
}
