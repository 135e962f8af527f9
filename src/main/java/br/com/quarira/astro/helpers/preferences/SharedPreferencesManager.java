/*
 * Wraps the app's default SharedPreferences behind static typed getters and setters. Every getter
 * and setter goes through getInstance, which fetches the preferences once from the application
 * context and keeps them in a static field for later calls. getForcedInstance instead fetches from
 * a caller-supplied context and skips that cache. Reads return fixed defaults when a key is
 * absent, and writes are committed with apply.
 */
package br.com.quarira.astro.helpers.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.quarira.astro.QuariRaApplication;

public class SharedPreferencesManager {
    private static SharedPreferences mSharedPreferences;


    /**
     * QuariRaApplication.getAppContext() must already return a context on the first call, because
     * that context supplies the instance that stays cached.
     */
    public static SharedPreferences getInstance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(QuariRaApplication.getAppContext());
        }
        return mSharedPreferences;
    }

    public static SharedPreferences getForcedInstance(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An absent key yields null here, false from getBoolean and 0 from getInt and getLong. Callers
     * must use contains to tell a stored default apart from a missing key.
     */
    public static String getString(String key) {
        SharedPreferences sharedPreferences = getInstance();
        return sharedPreferences.getString(key, null);
    }

    public static Boolean getBoolean(String key) {
        SharedPreferences sharedPreferences = getInstance();
        return sharedPreferences.getBoolean(key, false);
    }

    public static int getInt(String key) {
        SharedPreferences sharedPreferences = getInstance();
        return sharedPreferences.getInt(key, 0);
    }

    public static long getLong(String key) {
        return getInstance().getLong(key, 0);
    }

    /**
     * apply() updates the in-memory values at once and writes them to disk in the background, so a
     * getString straight after this sees the new value.
     */
    public static void setString(String key, String value) {
        SharedPreferences sharedPreferences = getInstance();
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void setBoolean(String key, Boolean value) {
        SharedPreferences sharedPreferences = getInstance();
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void setInt(String key, int value) {
        SharedPreferences sharedPreferences = getInstance();
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void setLong(String key, long value) {
        SharedPreferences sharedPreferences = getInstance();
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static boolean contains(String key) {
        SharedPreferences sharedPreferences = getInstance();
        return sharedPreferences.contains(key);
    }

    /**
     * Removes every entry in the default preferences file, not only the keys listed in
     * PreferencesKeys.
     */
    public static void clearSharedInstance() {
        SharedPreferences sharedPreferences = getInstance();
        sharedPreferences.edit().clear().apply();
    }

}
