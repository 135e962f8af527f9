// Stand-in for the Xiaomi GetApps referrer API (not served by Maven Central), which the served AppsFlyer SDK
// implements a listener of; without a GetAppsReferrerClient the SDK skips that referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
