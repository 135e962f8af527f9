/*
 * Gson-mapped lists of validation messages for the personal details fields, nested inside the cpf
 * error payload under personal_details.
 */
package br.com.quarira.astro.mvp.entity.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalDetailsErrors implements Serializable {

    @SerializedName("document_number")
    public List<String> documentNumber;

    @SerializedName("document_type")
    public List<String> documentType;

    @SerializedName("full_name")
    public List<String> fullName;

    @SerializedName("phone")
    public List<String> phone;
}
