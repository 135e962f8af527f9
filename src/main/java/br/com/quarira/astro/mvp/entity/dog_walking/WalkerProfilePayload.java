/*
 * Holds walks read from the dog_walkings key and picks out those in progress.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalkerProfilePayload
        implements
            Serializable {

    @SerializedName("dog_walkings")
    public List<DogWalking> walkings;

    /**
     * A walk is ongoing when it has a start but no finish time; matches go to a new list in order.
     */
    public List<DogWalking> onGoingWalkings() {
        List<DogWalking> onGoingWalkings = new ArrayList<>();
        for (DogWalking walking : walkings) {
            if (walking.startedAt != null && walking.finishedAt == null) {
                onGoingWalkings.add(walking);
            }
        }
        return onGoingWalkings;
    }

    /**
     * Returns the held list itself.
     */
    public List<DogWalking> getAllWalkings() {
        return this.walkings;
    }
}
