package br.com.quarira.astro.mvp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Objects, not primitives: a setting left null is left out of an update request.
 */
public class UserSettings implements Serializable {

    @SerializedName("accept_terms")
    public Boolean acceptTerms;

    @SerializedName("whatsapp_optin")
    public Boolean whatsappOptin;
}
