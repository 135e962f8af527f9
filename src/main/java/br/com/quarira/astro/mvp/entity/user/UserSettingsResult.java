/*
 * Wraps the UserSettings object Gson reads from "user_settings".
 */
package br.com.quarira.astro.mvp.entity.user;

import com.google.gson.annotations.SerializedName;

public class UserSettingsResult {

    @SerializedName("user_settings")
    public UserSettings userSettings;
}
