// Stand-in for play-services-analytics-impl (not served by Maven Central): only what the app calls; records hits, sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() { hit.put("type", "event"); }

        public EventBuilder setCategory(String category) { hit.put("category", category); return this; }
        public EventBuilder setAction(String action) { hit.put("action", action); return this; }
        public EventBuilder setLabel(String label) { hit.put("label", label); return this; }
        public Map<String, String> build() { return new HashMap<>(hit); }
    }
}
