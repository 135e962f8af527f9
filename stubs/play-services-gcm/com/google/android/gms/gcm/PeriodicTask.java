// Stand-in for play-services-gcm (not served by Maven Central): only what the app calls.
package com.google.android.gms.gcm;

/** Runs once every period, the first time one period after it is scheduled. */
public class PeriodicTask extends Task {
    private final long periodSeconds;

    private PeriodicTask(Builder builder) {
        super(builder);
        periodSeconds = builder.periodSeconds;
    }

    long getPeriodMillis() { return periodSeconds * 1000; }

    @Override long firstDelayMillis() { return getPeriodMillis(); }

    public static class Builder extends Task.Builder<Builder> {
        long periodSeconds;

        public Builder setPeriod(long periodSeconds) {
            this.periodSeconds = periodSeconds;
            return this;
        }

        public PeriodicTask build() { return new PeriodicTask(this); }
    }
}
