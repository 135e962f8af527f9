/*
 * Gson-mapped error payload holding per-field message lists for cpf, with the personal detail
 * errors nested in their own object.
 */
package br.com.quarira.astro.mvp.entity.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DaoAPIErrorsEntity implements Serializable {

    public static final String KEY_INVALID = "invalid";

    @SerializedName("cpf")
    public List<String> cpf;

    @SerializedName("personal_details")
    public PersonalDetailsErrors personalDetails;
}
