/*
 * Gson-mapped payment token error response that carries the same per-field message lists twice,
 * once nested under the errors object and once at the top level. Gson fills only the keys that
 * actually appear.
 */
package br.com.quarira.astro.mvp.entity.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IuguPaymentTokenErrorsEntity implements Serializable {

    /**
     * Nested form of the field errors; it stays null when the payload puts them at the top level.
     */
    @SerializedName("errors")
    public IuguPaymentTokenErrors errors;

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
