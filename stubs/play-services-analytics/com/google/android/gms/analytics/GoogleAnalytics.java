// Stand-in for play-services-analytics-impl (not served by Maven Central): only what the app calls; records hits, sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker whose hits go to the given property ("UA-..."). */
    public Tracker newTracker(String trackingId) { return new Tracker(trackingId); }
}
