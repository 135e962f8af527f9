/*
 * Manages app settings held as JSON in the default shared preferences. loadGeneralSettings
 * refreshes them from the server at most once per minute, choosing between the stored copy and a
 * network fetch by a saved load time. A fetch stores both the settings and that time. Flags for
 * dog walking, chat outside reservations and a photos test are read from these settings, and the
 * dog-walking flag can also be rewritten from the service available at the current address.
 * Reading stored settings throws SettingsException when nothing has been saved.
 */
package br.com.quarira.astro.mvp.model.business.base;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.mvp.entity.base.AvailableService;
import br.com.quarira.astro.mvp.exceptions.base.SettingsException;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.base.SettingsDAO;
import br.com.quarira.astro.new_structure.data.model.DHSettings;
import br.com.quarira.astro.new_structure.data.model.DHSettingsResult;
import br.com.quarira.astro.new_structure.feature.address.AddressLocation;
import br.com.quarira.astro.new_structure.feature.address.AddressService;

import com.google.gson.Gson;

import java.util.Date;

import kotlin.Pair;
import retrofit2.Call;

public class SettingsBO {

    private final SettingsDAO.Service settingsDAO;

    /**
     * One minute, the window in which loadGeneralSettings reuses the stored copy.
     */
    private final static long DELAY_TO_LOAD_SETTINGS_AGAIN_IN_MILLISECONDS = 60 * 1000;


    //  CONSTRUCTORS

    public SettingsBO() {
        this.settingsDAO = new SettingsDAO().buildService();
    }


    //  METHODS

    public void udpateAvailableServices() {
        AvailableServiceBO availableServiceBO = new AvailableServiceBO();

        AddressService direction = AddressService.INSTANCE;
        AddressLocation currentAddress = direction.read();

        // Without a saved address the method returns early and the stored settings stay unchanged.
        if (currentAddress == null) {
            return;
        }
        Double lat = currentAddress.getLatitude();
        Double lon = currentAddress.getLongitude();

        // Both coordinates must be present, and a service with a dog-walking value must be found
        // for them. Otherwise the flag is left untouched.
        if (lat != null && lon != null) {  //  Has address.
            AvailableService availableService = availableServiceBO.getByPosition(lat, lon);
            if (availableService != null && availableService.isDogWalkingAvailable() != null) {
                setDogWalkingActive(availableService.isDogWalkingAvailable());
            }
        }
    }

    public void setDogWalkingActive(Boolean isDogWalkingActive) {
        // Place the new status here
        SharedPreferenceManager preferences = SharedPreferenceDefault.INSTANCE;
        // Throws SettingsException when no settings have been stored yet, so the flag can only be
        // set after a first successful load.
        DHSettings settings = getStoredSettings(preferences);
        settings.setDogWalkingActive(isDogWalkingActive);
        registerSettings(settings);
    }

    public void registerSettings(DHSettings settings) {
        SharedPreferenceManager preferences = SharedPreferenceDefault.INSTANCE;
        Pair<String, Object> jsonSettings = new Pair<>("settings_as_json", new Gson().toJson(settings));
        preferences.save(new Pair[]{jsonSettings}, false);
    }

    public void registerSettingsLoadTime(Long time) {
        SharedPreferenceManager preferences = SharedPreferenceDefault.INSTANCE;
        preferences.save(new Pair[]{new Pair("settings_load_time", time)}, false);
    }


    public synchronized boolean isDogWalkingActiveLocally() {
        try {
            SharedPreferenceManager preferences = SharedPreferenceDefault.INSTANCE;
            DHSettings settings = getStoredSettings(preferences);
            return settings.isDogWalkingActive();
        } catch (SettingsException exception) {
            exception.printStackTrace();
            return false;
        }
    }


    public synchronized DHSettings loadGeneralSettings() {
        SharedPreferenceManager preferences = SharedPreferenceDefault.INSTANCE;

        Long now = new Date().getTime();
        // The default of 0 makes the first call always go to the server. For example, a last load
        // at 1,000,000 ms and now at 1,030,000 gives 30,000 < 60,000, so the stored copy is
        // returned; at 1,070,000 the settings are fetched again.
        Long lastSettingsLoadTime = preferences.getLong("settings_load_time", 0L);
        if (now - lastSettingsLoadTime < DELAY_TO_LOAD_SETTINGS_AGAIN_IN_MILLISECONDS) {
            // Inside the window the stored JSON is used as is, and an empty value throws
            // SettingsException.
            return getStoredSettings(preferences);
        }

        Call<DHSettingsResult> call = settingsDAO.getSettings();

        DHSettingsResult result = BaseDAO.execute(call).body();
        // A null body and a result without settings both end in SettingsException, and the stored
        // copy and load time stay unchanged.
        DHSettings settings = result == null ? null : result.getSettings();

        if (settings == null) {
            throw new SettingsException();
        }

        registerSettings(settings);
        // The load time is written only after the settings, so a call within the next minute finds
        // them already saved.
        registerSettingsLoadTime(now);

        return settings;
    }



    private DHSettings getStoredSettings(SharedPreferenceManager preferences) {
        String settingsAsJsonFormat = preferences.getString("settings_as_json", "");

        if (settingsAsJsonFormat == null || settingsAsJsonFormat.trim().isEmpty()) {
            throw new SettingsException();
        }

        return new Gson().fromJson(settingsAsJsonFormat, DHSettings.class);
    }

    public void validateReservationOutChatIsEnabled() {
        // May trigger a network fetch through the one-minute cache, and any SettingsException from
        // it propagates to the caller.
        DHSettings settings = this.loadGeneralSettings();

        boolean isEnabled = settings.getChatReservationOutchat();

        if( ! isEnabled) {
            throw new SettingsException("Reservation Out Chat key is Disabled");
        }
    }

    public boolean isInPhotosTest() {
        DHSettings settings = this.loadGeneralSettings();

        return settings.getPhotosTest();
    }

}
