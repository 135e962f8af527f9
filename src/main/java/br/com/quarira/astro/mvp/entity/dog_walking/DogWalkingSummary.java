/*
 * Groups what the server reports about one walk: stats, report, walked pets and pet events, and
 * counts a given pet's events by type.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import br.com.quarira.astro.core.data.model.base.Pet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DogWalkingSummary
        implements
            Serializable {

    @SerializedName("dog_walking_stats")
    public DogWalkingStats dogWalkingStats;

    @SerializedName("dog_walking_report")
    public DogWalkingReport dogWalkingReport;

    @SerializedName("dog_walking_pets")
    public ArrayList<Pet> dogWalkingPets;

    @SerializedName("dog_walking_pet_events")
    public ArrayList<DogWalkingPetEvent> dogWalkingPetEvents;

    /**
     * Keeps the events whose pet_id equals the pet's id and counts them per eventType; two pee
     * events and one poop give {pee=2, poop=1}.
     */
    public HashMap<String, Integer> eventsForPet(Pet pet) {
        HashMap<String, Integer> events = new HashMap<String, Integer>();
        // A null pet yields an empty map.
        if (pet == null) {
            return events;
        }
        for (DogWalkingPetEvent event : dogWalkingPetEvents) {
            if (pet.getId() == event.pet_id) {
                Integer value = events.get(event.eventType);
                if (value == null) {
                    events.put(event.eventType, 1);
                } else {
                    events.put(event.eventType, value + 1);
                }
            }
        }
        return events;
    }
}
