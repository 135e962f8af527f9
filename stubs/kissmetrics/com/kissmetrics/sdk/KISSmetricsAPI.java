// Stand-in for the KISSmetrics Android SDK (not served by Maven Central): only what the app calls; records calls, sends nothing.
package com.kissmetrics.sdk;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class KISSmetricsAPI {
    private static KISSmetricsAPI shared;

    /** Every call, e.g. "record signup {platform=android}", in order. */
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();
    private String identity = newIdentity();

    /** The shared instance; the key and context of the first call set it up. */
    public static synchronized KISSmetricsAPI sharedAPI(String apiKey, Context context) {
        KISSmetricsAPI api = sharedAPI();
        CALLS.add("init " + apiKey);
        return api;
    }

    public static synchronized KISSmetricsAPI sharedAPI() {
        if (shared == null) shared = new KISSmetricsAPI();
        return shared;
    }

    private static String newIdentity() { return UUID.randomUUID().toString(); }

    /** The user's id once identify() was called, before that an anonymous id. */
    public String identity() { return identity; }

    public void identify(String identity) {
        CALLS.add("identify " + identity);
        this.identity = identity;
    }

    public void clearIdentity() {
        CALLS.add("clearIdentity");
        identity = newIdentity();
    }

    public void record(String name, Map<String, String> properties) { CALLS.add("record " + name + " " + properties); }

    public void autoRecordInstalls() { CALLS.add("autoRecordInstalls"); }

    public void autoSetAppProperties() { CALLS.add("autoSetAppProperties"); }

    public void autoSetHardwareProperties() { CALLS.add("autoSetHardwareProperties"); }
}
