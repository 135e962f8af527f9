/*
 * Carries a like or an unlike for a nearby pet, identified by its pet id and check-in string. The
 * constructor sets all three fields directly.
 */
package br.com.quarira.astro.mvp.entity.pets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PetNearbyLike implements Serializable {

	@SerializedName("pet_id")
	public Long petId;

	@SerializedName("checkin")
	public String checkin;

	@SerializedName("liked")
	public Boolean liked;

	public PetNearbyLike(Long petId, String checkin, Boolean liked) {
		this.petId = petId;
		this.checkin = checkin;
		this.liked = liked;
	}
}
