/*
 * Wraps the walk list of a walker's profile response and splits it into views. getTodayWalkings
 * and getNextWalkings divide the walks that have a scheduledAt by whether that date falls on the
 * current day. onGoingWalkings filters by start and finish times alone, so an ongoing walk can
 * also appear in one of the first two lists. Each filter builds a new list in the payload's order.
 */
package br.com.quarira.astro.dog_walking.models;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.helpers.DateTimeHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalkerProfilePayload implements Serializable {

    @SerializedName("dog_walkings")
    public List<DogWalking> walkings;

    public List<DogWalking> getTodayWalkings() {
        List<DogWalking> todayWalkings = new ArrayList<>();
        for (DogWalking walking : walkings) {
            if (walking.scheduledAt != null &&
                    DateTimeHelper.isSameDay(walking.scheduledAt.getTime(), new Date().getTime())) {
                todayWalkings.add(walking);
            }
        }
        return todayWalkings;
    }

    public List<DogWalking> getNextWalkings() {//Not scheduled for today
        List<DogWalking> nextWalkings = new ArrayList<>();
        for (DogWalking walking : walkings) {
            // Walks without scheduledAt are skipped.
            if (walking.scheduledAt != null &&
                    !DateTimeHelper.isSameDay(walking.scheduledAt.getTime(), new Date().getTime())) {
                nextWalkings.add(walking);
            }
        }
        return nextWalkings;
    }

    public List<DogWalking> onGoingWalkings() {//Started and not finished
        List<DogWalking> onGoing = new ArrayList<>();
        for (DogWalking walking : walkings) {
            // Uses the same started-but-not-finished rule as DogWalking.isOnGoing.
            if (walking.startedAt != null && walking.finishedAt == null) {
                onGoing.add(walking);
            }
        }
        return onGoing;
    }

    public List<DogWalking> getAllWalkings() {
        // Returns the deserialized list itself, not a copy.
        return walkings;
    }
}
