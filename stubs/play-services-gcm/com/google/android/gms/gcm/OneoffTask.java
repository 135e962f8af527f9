// Stand-in for play-services-gcm (not served by Maven Central): only what the app calls.
package com.google.android.gms.gcm;

/** Runs once, at the start of its execution window. */
public class OneoffTask extends Task {
    private final long windowStartSeconds;

    private OneoffTask(Builder builder) {
        super(builder);
        windowStartSeconds = builder.windowStartSeconds;
    }

    @Override long firstDelayMillis() { return windowStartSeconds * 1000; }

    public static class Builder extends Task.Builder<Builder> {
        long windowStartSeconds;

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowStartSeconds = windowStartSeconds;
            return this;
        }

        public OneoffTask build() { return new OneoffTask(this); }
    }
}
