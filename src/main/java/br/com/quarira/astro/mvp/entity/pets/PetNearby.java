/*
 * Pairs a nearby Pet with its tutor's name and its check-in and check-out values, which are kept
 * as the raw strings from the response.
 */
package br.com.quarira.astro.mvp.entity.pets;

import br.com.quarira.astro.core.data.model.base.Pet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PetNearby implements Serializable {

	@SerializedName("pet")
	public Pet pet;

	@SerializedName("tutor_name")
	public String tutorName;

	@SerializedName("checkin")
	public String checkin;

	@SerializedName("checkout")
	public String checkout;

}
