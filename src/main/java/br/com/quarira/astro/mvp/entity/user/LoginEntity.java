package br.com.quarira.astro.mvp.entity.user;

import br.com.quarira.astro.mvp.entity.SignUpEntity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login, Facebook login and sign-up requests; userSettings only goes with sign-up.
 */
public class LoginEntity {

    @SerializedName("user")
    public SignUpEntity user;

    @SerializedName("user_settings")
    public UserSettings userSettings;
}
