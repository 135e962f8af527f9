/*
 * Feature flags that Gson reads from JSON, with each boolean bound to a snake_case key. SettingsBO
 * caches them as JSON in shared preferences and changes isDogWalkingActive in that cache.
 */
package br.com.quarira.astro.mvp.entity.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DHSettings implements Serializable {

    @SerializedName("is_dog_walker")
    public boolean isDogWalker;

    @SerializedName("is_dog_walking_active")
    public boolean isDogWalkingActive;

    @SerializedName("chat_reservation_inchat")
    public boolean chatReservationInchat;

    @SerializedName("chat_reservation_outchat")
    public boolean chatReservationOutchat;

    @SerializedName("pet_checkin")
    public boolean petCheckin;

    @SerializedName("reservation_checklist")
    public boolean reservationChecklist;
}
