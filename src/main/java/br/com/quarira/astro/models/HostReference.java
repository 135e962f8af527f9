/*
 * Holds one host reference entry, read from JSON by Gson: a topic type, a topic and a count. It
 * also offers checks for a breed-type entry and for the dog species.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HostReference implements Serializable {

    // Variables
    public static final String VALUE_HOST_PETS_SPECIES = "species";
    public static final String VALUE_HOST_PETS_BREED = "breed";

    public static final String VALUE_HOST_PETS_SPECIES_DOG = "dog";
    public static final String VALUE_HOST_PETS_SPECIES_CAT = "cat";

    // Properties
    @SerializedName("topic_type") public String topicType;
    @SerializedName("topic") public String topic;
    @SerializedName("count") public int count;

    // Constructors
    public HostReference() {
        /* Blank constructor */
    }
    public HostReference(
            String topicType,
            String topic,
            int count) {

        this.topicType = topicType;
        this.topic = topic;
        this.count = count;
    }

    // Getters
    public boolean hasBreedType() {
        // topicType is compared directly, so it must be non-null.
        return topicType.equals(VALUE_HOST_PETS_BREED);
    }

    public boolean isDog() {
        // Goes through getTopic, so a null topic counts as "" and gives false.
        return getTopic().equals(VALUE_HOST_PETS_SPECIES_DOG);
    }

    public String getTopic() {
        return topic == null ? "" : topic;
    }

}
