// Stand-in for play-services-gcm (not served by Maven Central): only what the app calls.
package com.google.android.gms.gcm;

/** A job for a GcmTaskService, named by its tag. */
public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;

    private final String serviceName, tag;

    Task(Builder<?> builder) {
        serviceName = builder.service.getName();
        tag = builder.tag;
    }

    public String getServiceName() { return serviceName; }
    public String getTag() { return tag; }

    /** Milliseconds from scheduling to the first run. */
    abstract long firstDelayMillis();

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        Class<? extends GcmTaskService> service;
        String tag;

        public B setService(Class<? extends GcmTaskService> service) { this.service = service; return (B) this; }
        public B setTag(String tag) { this.tag = tag; return (B) this; }
        public B setRequiredNetwork(int networkState) { return (B) this; }
        public B setUpdateCurrent(boolean updateCurrent) { return (B) this; }
        public B setPersisted(boolean persisted) { return (B) this; }
    }
}
