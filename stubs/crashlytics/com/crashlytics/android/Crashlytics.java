// Stand-in for Fabric Crashlytics (not served by Maven Central): only what the app calls; records calls, sends nothing.
package com.crashlytics.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Crashlytics {
    /** Every message logged, in order. */
    public static final List<String> LOGS = new CopyOnWriteArrayList<>();
    /** Every exception reported, in order. */
    public static final List<Throwable> EXCEPTIONS = new CopyOnWriteArrayList<>();

    public static void log(String message) { LOGS.add(message); }

    public static void logException(Throwable throwable) { EXCEPTIONS.add(throwable); }
}
