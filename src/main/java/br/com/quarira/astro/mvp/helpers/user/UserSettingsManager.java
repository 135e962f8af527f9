/*
 * Keeps the user's settings as a JSON string in the default shared preferences and answers yes/no
 * questions from that stored copy. One lazily created instance is shared across the app.
 * setLocalUserSettings writes the copy with Gson, and the flag getters read it back, returning
 * false when nothing has been stored. fetchUserSettings asks a presenter for the settings and
 * registers this object as the presenter's view.
 */
package br.com.quarira.astro.mvp.helpers.user;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.presenter.user.UserSettingsPresenter;
import br.com.quarira.astro.mvp.view.user.UserSettingsView;

import com.google.gson.Gson;

import kotlin.Pair;

public class UserSettingsManager implements UserSettingsView {

    private SharedPreferenceManager prefManager;

    private static final String KEY_USER_SETTINGS_AS_JSON = "user_settings_as_json";

    /**
     * Created on the first call to sharedInstance; the synchronized accessor stops two threads
     * from each building an instance.
     */
    private static UserSettingsManager mManager;

    private UserSettingsManager() {
        prefManager = SharedPreferenceDefault.INSTANCE;
    }

    public synchronized static UserSettingsManager sharedInstance() {
        if (mManager == null) {
            mManager = new UserSettingsManager();
        }

        return mManager;
    }

    private UserSettings getLocalUserSettings() {
        // A null default separates an absent key from a stored value, so missing settings come
        // back as null.
        String userSettingsAsJson = prefManager.getString(KEY_USER_SETTINGS_AS_JSON, null);

        if (userSettingsAsJson == null) {
            return null;
        }

        return new Gson().fromJson(userSettingsAsJson, UserSettings.class);
    }

    public void setLocalUserSettings(UserSettings settings) {
        Pair<String, Object> data = new Pair<>(KEY_USER_SETTINGS_AS_JSON, new Gson().toJson(settings));
        prefManager.save(new Pair[]{data}, false);
    }

    public boolean isWhatsAppAccepted() {
        UserSettings settings = this.getLocalUserSettings();

        if (settings == null) {
            return false;
        }

        return settings.whatsappOptin;
    }

    public boolean hasAcceptedUpdatedTerms() {
        UserSettings userSettings = getLocalUserSettings();

        if(userSettings == null) {
            // Without stored settings the terms count as not accepted, so the answer is false
            // until settings have been saved.
            return false;
        }

        return userSettings.acceptTerms;
    }

    public void fetchUserSettings() {
        UserSettingsPresenter presenter = new UserSettingsPresenter(this);
        presenter.getUserSettings();
    }

    @Override
    public void showLoading() {
        //intentionally left blank
    }

    @Override
    public void hideLoading() {
        //intentionally left blank
    }

    @Override
    public void onUserSettingsGotSuccess(UserSettings userSettings) {
        //intentionally left blank
    }

    @Override
    public void onSettingsUpdatedSuccess(UserSettings userSettings) {
        //intentionally left blank
    }

    @Override
    public void onSettingsUpdatedError() {
        //intentionally left blank
    }

    @Override
    public void onUserSettingsGotFailure() {
        //intentionally left blank
    }
}
