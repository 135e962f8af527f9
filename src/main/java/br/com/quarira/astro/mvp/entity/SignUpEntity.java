/*
 * Gson maps each public field to the snake_case JSON key named in its annotation. The no-argument
 * constructor leaves every field null, and the two-argument one sets only the credentials.
 */
package br.com.quarira.astro.mvp.entity;

import br.com.quarira.astro.mvp.entity.user.FacebookLoginEntity;

import com.google.gson.annotations.SerializedName;

/**
 * The user part of the login / sign-up requests (authResponse only for the Facebook login).
 */
public class SignUpEntity {

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("phone")
    public String phone;

    @SerializedName("how_did_you_meet_us")
    public String howDidYouMeetUs;

    @SerializedName("auth_response")
    public FacebookLoginEntity authResponse;

    public SignUpEntity() {
    }

    /**
     * Email and password only, as for a plain login; every other field stays null.
     */
    public SignUpEntity(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
