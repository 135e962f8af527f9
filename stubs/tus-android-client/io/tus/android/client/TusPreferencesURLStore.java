// Stand-in for tus-android-client (not served by Maven Central): only what the app calls; upload URLs kept in SharedPreferences.
package io.tus.android.client;

import android.content.SharedPreferences;
import io.tus.java.client.TusURLStore;
import java.net.MalformedURLException;
import java.net.URL;

/** Remembers each upload's URL by fingerprint, so an interrupted upload can resume. */
public class TusPreferencesURLStore implements TusURLStore {
    private static final String KEY_PREFIX = "tus:";

    private final SharedPreferences preferences;

    public TusPreferencesURLStore(SharedPreferences preferences) { this.preferences = preferences; }

    @Override
    public URL get(String fingerprint) {
        String url = preferences.getString(KEY_PREFIX + fingerprint, null);
        try {
            return url == null ? null : new URL(url);
        } catch (MalformedURLException e) {
            remove(fingerprint);
            return null;
        }
    }

    @Override
    public void set(String fingerprint, URL url) { preferences.edit().putString(KEY_PREFIX + fingerprint, url.toString()).apply(); }

    @Override
    public void remove(String fingerprint) { preferences.edit().remove(KEY_PREFIX + fingerprint).apply(); }
}
