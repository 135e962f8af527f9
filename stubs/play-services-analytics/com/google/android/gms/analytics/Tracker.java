// Stand-in for play-services-analytics-impl (not served by Maven Central): only what the app calls; records hits, sends nothing.
package com.google.android.gms.analytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tracker {
    /** Every hit sent through any tracker, in order. */
    public static final List<Map<String, String>> SENT = new CopyOnWriteArrayList<>();

    public void send(Map<String, String> hit) { SENT.add(hit); }
}
