/*
 * Describes one pet event logged during a walk, such as poop, pee, food or water, with Gson key
 * mappings. The constructor fills pet_id from the pet and times the event from the walk's start.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import br.com.quarira.astro.core.data.model.base.Pet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class DogWalkingPetEvent
        implements
            Serializable {
    /**
     * Values stored in eventType, which DogWalkingSummary counts per pet.
     */
    public static final String TYPE_POOP = "poop";
    public static final String TYPE_PEE = "pee";
    public static final String TYPE_FOOD = "food";
    public static final String TYPE_WATER = "water";

    @SerializedName("id")
    public int id;

    @SerializedName("pet_id")
    public long pet_id;

    @SerializedName("event_type")
    public String eventType;

    @SerializedName("device_created_at")
    public Date createdAt;

    @SerializedName("pet")
    public Pet pet;

    public DogWalkingPetEvent(String type, Pet pet, DogWalking walking) {
        this.eventType = type;
        this.pet = pet;
        // Without a pet, pet_id keeps its default of 0.
        if (pet != null) {
            this.pet_id = pet.getId();
        }
        if (walking != null) {
            this.createdAt = getTimeDuringWalk(walking);
        }
    }

    /**
     * Adds one minute to the walk's start, so a walk started at 10:00 gives 10:01.
     */
    private Date getTimeDuringWalk(DogWalking walking) {
        // One minute after the walk started
        Calendar cal = Calendar.getInstance();
        cal.setTime(walking.startedAt);
        cal.add(Calendar.MINUTE, 1);
        return cal.getTime();
    }
}
