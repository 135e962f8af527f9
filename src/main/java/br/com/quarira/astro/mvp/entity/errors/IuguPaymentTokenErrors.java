/*
 * Gson-mapped per-field validation messages for a payment token request; each field maps its JSON
 * key to a list of strings and stays null when that key is absent.
 */
package br.com.quarira.astro.mvp.entity.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IuguPaymentTokenErrors implements Serializable {

    @SerializedName("first_name")
    public List<String> firstName;

    @SerializedName("last_name")
    public List<String> lastName;

    @SerializedName("month")
    public List<String> month;

    @SerializedName("number")
    public List<String> number;

    @SerializedName("verification_value")
    public List<String> verificationValue;

    @SerializedName("year")
    public List<String> year;
}
