// Stand-in for firebase-config (not served by Maven Central): only what the app calls; answers from the defaults, fetches nothing.
package com.google.firebase.remoteconfig;

/** Fetch settings; nothing is fetched here, so they change nothing. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { return this; }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(); }
    }
}
