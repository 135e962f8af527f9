/*
 * Keeps app settings and onboarding flags in shared preferences. Settings fetched through
 * SettingsDAO are cached as JSON together with a load timestamp. loadGeneralSettings returns the
 * cached copy for up to one minute after the last fetch, and otherwise fetches and stores them
 * again; the feature checks build on it. The dog-walking flag in the cached copy is rewritten from
 * the service availability at the stored address. A separate preferences file holds the
 * first-pet-registration flag, which is kept in step with the intro flag in the manager's
 * preferences.
 */
package br.com.quarira.astro.mvp.model.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.address.AddressLocation;
import br.com.quarira.astro.address.AddressService;
import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.mvp.entity.base.AvailableService;
import br.com.quarira.astro.mvp.entity.base.DHSettings;
import br.com.quarira.astro.mvp.exceptions.PetRegistrationHasNotBeenSeen;
import br.com.quarira.astro.mvp.exceptions.base.SettingsException;
import br.com.quarira.astro.mvp.model.dao.base.SettingsDAO;

import com.google.gson.Gson;

import java.util.Date;

public class SettingsBO {

    public static final String ALL_PREFERENCES_ENTIRE_APP = "All_Preferences_Entire_App";

    /**
     * Cache lifetime, which allows one remote fetch per minute at most.
     */
    private static final long DELAY_TO_LOAD_SETTINGS_AGAIN_IN_MILLISECONDS = 60000L;

    private final SettingsDAO settingsDAO;

    public SettingsBO() {
        this.settingsDAO = new SettingsDAO();
    }

    /**
     * A seen intro is first copied into the app flag, so either flag counts. When the app flag is
     * set, this also marks the intro as seen and returns; otherwise it throws
     * PetRegistrationHasNotBeenSeen.
     */
    public void validateFirstPetRegistrationHasBeenSeen() {
        final SharedPreferences preferences = this.getAppSharedPreferences();

        saveUserHasSeenFirstPetRegistrationToPositiveCase(preferences);

        if (preferences.getBoolean("app.hasSeenFirstPetRegistration", false)) {
            final SharedPreferences normalSharedPreferences = SharedPreferencesManager.getInstance();
            // commit writes synchronously, so the intro flag is stored before the method returns.
            normalSharedPreferences.edit()
                    .putBoolean("user.hasSeenIntro", true)
                    .commit();

            // case we've confirmed user has seen the first pet registration
            return;
        }
        throw new PetRegistrationHasNotBeenSeen();
    }

    public SharedPreferences getAppSharedPreferences() {
        return QuariRaApplication.getAppContext().getSharedPreferences(ALL_PREFERENCES_ENTIRE_APP,
                Context.MODE_PRIVATE);
    }

    private void saveUserHasSeenFirstPetRegistrationToPositiveCase(final SharedPreferences preferences) {
        final SharedPreferences normalSharedPreferences = SharedPreferencesManager.getInstance();
        if (normalSharedPreferences.getBoolean("user.hasSeenIntro", false)) {
            setFirstPetRegistrationHasBeenSeen(preferences);
        }
    }

    public void setFirstPetRegistrationHasBeenSeen() {
        final SharedPreferences preferences = getAppSharedPreferences();
        setFirstPetRegistrationHasBeenSeen(preferences);
    }

    private void setFirstPetRegistrationHasBeenSeen(final SharedPreferences preferences) {
        preferences.edit()
                .putBoolean("app.hasSeenFirstPetRegistration", true)
                .commit();
    }

    /**
     * Does nothing when no address is stored or either coordinate is missing. Otherwise it stores
     * the dog-walking availability for that position.
     */
    public void udpateAvailableServices() {
        final AvailableServiceBO availableServiceBO = new AvailableServiceBO();
        final AddressLocation location = AddressService.Companion.read();
        if (location != null) {
            final Double latitude = location.getLatitude();
            final Double longitude = location.getLongitude();
            if (latitude != null &&
                    longitude != null) {
                final AvailableService availableService = availableServiceBO.getByPosition(latitude, longitude);
                setDogWalkingActive(availableService.isDogWalkingAvailable());
            }
        }
    }

    /**
     * Reads, changes and writes back the cached settings. It throws SettingsException if nothing
     * has been cached yet.
     */
    public void setDogWalkingActive(Boolean active) {
        final SharedPreferences preferences = SharedPreferencesManager.getInstance();
        final DHSettings settings = getStoredSettings(preferences);
        settings.isDogWalkingActive = active;
        registerSettings(settings);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public void registerSettings(DHSettings settings) {
        SharedPreferencesManager.getInstance().edit()
                .putString("settings_as_json", new Gson().toJson(settings))
                .apply();
    }

    public void registerSettingsLoadTime(final Long loadTime) {
        SharedPreferencesManager.getInstance().edit()
                .putLong("settings_load_time", loadTime)
                .apply();
    }

    /**
     * Returns false when no settings are cached.
     */
    synchronized public boolean isDogWalkingActiveLocally() {
        try {
            final SharedPreferences preferences = SharedPreferencesManager.getInstance();
            final DHSettings settings = getStoredSettings(preferences);
            return settings.isDogWalkingActive;
        } catch (SettingsException e) {
            e.printStackTrace();
        }
        return false;
    }

    synchronized public DHSettings loadGeneralSettings() {
        DHSettings settings;

        final SharedPreferences preferences = SharedPreferencesManager.getInstance();
        final long currentTimeLoading = new Date().getTime();
        // A missing timestamp reads as 0, so the first call always fetches. For example, a stored
        // time of 1,000,000 and a current time of 1,030,000 give a delay of 30,000, which is under
        // 60,000, so the cache is used.
        final long timeLoaded = preferences.getLong("settings_load_time", 0L);
        final long delay = currentTimeLoading - timeLoaded;
        Log.d("[ORANGE]", "settings delay:" + delay + "/" + DELAY_TO_LOAD_SETTINGS_AGAIN_IN_MILLISECONDS);
        if (delay < DELAY_TO_LOAD_SETTINGS_AGAIN_IN_MILLISECONDS) {
            settings = getStoredSettings(preferences);
            return settings;
        }
        else {
            // A null result throws SettingsException and leaves both the cache and the timestamp
            // unchanged.
            settings = this.settingsDAO.getSettings();
            if (settings == null) {
                throw new SettingsException();
            } else {
                registerSettings(settings);
                registerSettingsLoadTime(currentTimeLoading);
            }
        }
        return settings;
    }

    private DHSettings getStoredSettings(final SharedPreferences preferences) {
        // Empty or blank JSON means nothing is cached, and this throws instead of returning
        // default flags.
        final String settingsAsJson = preferences.getString("settings_as_json", "");
        if (settingsAsJson == null ||
                settingsAsJson.trim().isEmpty()) {
            throw new SettingsException();
        }
        return new Gson().fromJson(settingsAsJson, DHSettings.class);
    }

    /**
     * Throws SettingsException with a message when out-of-chat is off. Errors from
     * loadGeneralSettings also propagate from here.
     */
    public void validateReservationOutChatIsEnabled() {
        final DHSettings settings = loadGeneralSettings();
        if (!settings.chatReservationOutchat) {
            throw new SettingsException("Reservation Out Chat key is Disabled");
        }
    }

    public boolean isPetCheckinEnabled() {
        final DHSettings settings = loadGeneralSettings();
        return settings.petCheckin;
    }
}
