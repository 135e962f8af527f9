/*
 * Holds a user's personal details as mapped by Gson: name, document number and type, phone and id.
 * documentErrors is read as a list of strings from the "cpf" key, and an absent id reads as 0
 * because it is a primitive long.
 */
package br.com.quarira.astro.mvp.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalDetails implements Serializable {

	@SerializedName("full_name")
	public String fullName;

	@SerializedName("document_number")
	public String documentNumber;

	@SerializedName("document_type")
	public String documentType;

    @SerializedName("cpf")
    public List<String> documentErrors;

	@SerializedName("id")
	public long id;

	@SerializedName("phone")
	public String phone;
}
