/*
 * Check-in questionnaire for a pet, mapped to snake_case keys by Gson; answers are kept as
 * strings, string lists or nullable Booleans, alongside free-text details fields. Three step
 * statuses record progress and begin as NOT_STARTED. build creates a check-in that refers to its
 * pet only by id.
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.core.data.model.base.Pet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PetCheckin implements Serializable {

	@SerializedName("id")
	public long id;

	@SerializedName("pet")
	public Pet pet;

	/**
	 * These have no SerializedName, so Gson writes them under their field names, such as
	 * step1Status, with the enum constant's name as the value.
	 */
	public PetCheckin.StepStatus step1Status = StepStatus.NOT_STARTED;
	public PetCheckin.StepStatus step2Status = StepStatus.NOT_STARTED;
	public PetCheckin.StepStatus step3Status = StepStatus.NOT_STARTED;

	/**
	 * The empty string and list defaults apply only to objects made through the constructor. Gson
	 * deserializes this class without running a constructor, since it has no no-argument one, so
	 * keys missing from the JSON leave these fields null.
	 */
	@SerializedName("food_frequency")
	public String foodFrequency = "";

	@SerializedName("treats_allowed")
	public String treatsAllowed = "";

	@SerializedName("bathroom_spot")
	public ArrayList<String> bathroomSpot = new ArrayList<String>();

	@SerializedName("sleeping_spot")
	public ArrayList<String> sleepingSpot = new ArrayList<String>();

	@SerializedName("climbing_spot")
	public String climbingSpot = "";

	@SerializedName("stealing_habit")
	public ArrayList<String> stealingHabit = new ArrayList<String>();

	@SerializedName("walking_frequency")
	public String walkingFrequency = "";

	@SerializedName("allergic_reaction")
	public ArrayList<String> allergicReaction = new ArrayList<String>();

	@SerializedName("vomit_info")
	public ArrayList<String> vomitInfo = new ArrayList<String>();

	@SerializedName("diarrhea_info")
	public ArrayList<String> diarrheaInfo = new ArrayList<String>();

	@SerializedName("walking_info")
	public ArrayList<String> walkingInfo = new ArrayList<String>();
	
	@SerializedName("relationships_info")
	public String relationshipsInfo = "";

	/**
	 * Boxed Boolean, so null can stand for no answer; Gson leaves null fields out of its output by
	 * default.
	 */
	@SerializedName("bite_habit")
	public Boolean biteHabit;

	@SerializedName("photo_receipt")
	public String photoReceipt = "";

	@SerializedName("contact_frequency")
	public String contactFrequency = "";

	@SerializedName("vet_name")
	public String vetName = "";

	@SerializedName("vet_phone")
	public String vetPhone = "";

	@SerializedName("emergency_contact_name")
	public String emergencyContactName = "";

	@SerializedName("emergency_contact_phone")
	public String emergencyContactPhone = "";

	// Details
	@SerializedName("food_details")
	public String foodDetails = "";

	@SerializedName("treats_details")
	public String treatsDetails = "";

	@SerializedName("diet_details")
	public String dietDetails = "";

	@SerializedName("bathroom_spot_details")
	public String bathroomSpotDetails = "";

	@SerializedName("sleeping_spot_details")
	public String sleepingSpotDetails = "";

	@SerializedName("chronic_disease_details")
	public String chronicDiseaseDetails = "";

	@SerializedName("medication_details")
	public String medicationDetails = "";

	@SerializedName("trauma_info_details")
	public String traumaInfoDetails = "";

	@SerializedName("specific_habit_details")
	public String specificHabitDetails = "";

	@SerializedName("daily_habits")
	public String dailyHabits = "";

	@SerializedName("allergic_reaction_details")
	public String allergicReactionDetails = "";

	@SerializedName("medication_allergic_reaction_details")
	public String medicationAllergicReactionDetails = "";

	@SerializedName("food_allergic_reaction_details")
	public String foodAllergicReactionDetails = "";

	@SerializedName("vomit_info_details")
	public String vomitInfoDetails = "";

	@SerializedName("diarrhea_info_details")
	public String diarrheaInfoDetails = "";

	@SerializedName("walking_info_details")
	public String walkingInfoDetails = "";

	@SerializedName("bite_habit_details")
	public String biteHabitDetails = "";
	
	@SerializedName("relationships_info_details")
	public String relationshipsInfoDetails = "";


	/**
	 * Only these three constants exist; nothing in this class moves a step between them.
	 */
	public enum StepStatus {
		COMPLETE,
		INCOMPLETE,
		NOT_STARTED
	}

	/**
	 * The Pet is new, with only its id set; all of its other fields keep their defaults.
	 */
	public static PetCheckin build(long petId) {
		Pet pet = new Pet();
		pet.setId(petId);

		return new PetCheckin(pet);
	}

	/**
	 * Stores the pet as given, with no null check; every answer field starts at its declared
	 * default.
	 */
	public PetCheckin(Pet pet) {
		this.pet = pet;
	}

	/**
	 * Declared after the constructor but mapped like the other fields; where a field is placed
	 * does not affect its Gson key.
	 */
	@SerializedName("specific_habit")
	public Boolean specificHabit;

	@SerializedName("trauma_info")
	public Boolean traumaInfo;

    @SerializedName("medication")
    public Boolean medication;

    @SerializedName("diet_restriction")
	public Boolean dietRestriction;

    @SerializedName("chronic_disease")
	public Boolean chronicDisease;

    @SerializedName("run_away_info")
	public Boolean runAwayInfo;
}
