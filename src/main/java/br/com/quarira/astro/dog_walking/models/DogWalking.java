package br.com.quarira.astro.dog_walking.models;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Pet;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.User;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DogWalking implements Serializable {

    /**
     * getPeriod uses period directly as an index into a string array, so these values must stay in
     * step with that array's order.
     */
    public static final int UNDEFINED = -1;
    public static final int MORNING = 0;
    public static final int AFTERNOON = 1;
    public static final int NIGHT = 2;

    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("walker_id")
    public Integer walkerId;

    @SerializedName("dog_walking_contract_id")
    public int contractId;

    @SerializedName("user")
    public User client;

    @SerializedName("pets")
    public List<Pet> pets;

    @SerializedName("dog_walking_profile")
    public DogWalkingProfile walker;

    @SerializedName("status")
    public String status;

    @SerializedName("period")
    public Integer period;

    @SerializedName("address")
    public String address;

    @SerializedName("address_extra")
    public String address_extra;

    @SerializedName("address_primary")
    public String addressPrimary;

    @SerializedName("address_secondary")
    public String addressSecondary;

    @SerializedName("is_free")
    public boolean isFree;

    @SerializedName("price")
    public Double price;

    @SerializedName("walking_minutes")
    public Integer walkingMinutes;

    @SerializedName("started_at")
    public Date startedAt;

    @SerializedName("finished_at")
    public Date finishedAt;

    @SerializedName("scheduled_at")
    public Date scheduledAt;

    @SerializedName("tracking_image_url")
    public String trackingImageURL;

    @SerializedName("dog_walking_contract")
    public DogWalkingContract contract;
    
    @SerializedName("is_canceled")
    public boolean isCanceled;

    public String petsName(Context context) {
        return StringHelper.dogWalkingPetsName(pets, context);
    }

    /**
     * Keeps the first name and only the last name's initial, e.g. "Ana" and "silva" give "Ana S.".
     * With no last name the result ends in a space. client must be non-null.
     */
    public String clientName() {
        String lastName = "";
        if (client.last_name != null && client.last_name.length() >= 1) {
            lastName = client.last_name.substring(0, 1)
                    .toUpperCase() + ".";
        }
        return client.first_name + " " + lastName;
    }

    /**
     * A walk for today shows only its period. Other days get a day/short-month prefix in the
     * default locale, e.g. "05/Mar - " plus the period.
     */
    public String getScheduledDate(Context context) {
        if (this.scheduledAt == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM");

            boolean isSameDay = DateTimeHelper.isSameDay(this.scheduledAt.getTime(), new Date().getTime());

            return isSameDay ? getPeriod(context) : sdf.format(this.scheduledAt) + " - " + getPeriod(context);
        }
    }

    /**
     * Without a period, falls back to the scheduled time on a 24-hour clock, e.g. "14:30".
     */
    private String getPeriod(Context context) {
        if (this.period == null) {
            return formattedScheduledAtWithFormat("HH:mm");

        } else {
            String[] availablePeriods = context.getResources().getStringArray(R.array.reservation_checkin_and_checkout_partial_time);
            return availablePeriods[this.period];
        }
    }

    public String getDuration(Context context) {
        if (this.walkingMinutes == null) {
            return "";

        } else {
            return String.format(context.getResources().getString(R.string.dog_walking_format_duration), this.walkingMinutes);
        }
    }

    private String formattedScheduledAtWithFormat(String format) {
        if (this.scheduledAt == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(format);

            return sdf.format(this.scheduledAt);
        }
    }

    /**
     * The walk state comes only from the two timestamps. Neither set means it can start, only
     * startedAt means ongoing, and both mean finished.
     */
    public boolean isOnGoing() {
        return (startedAt != null && finishedAt == null);
    }

    public boolean canStart() {
        return (startedAt == null && finishedAt == null);
    }

    public boolean hasFinished() {
        return (startedAt != null && finishedAt != null);
    }

    public boolean isSearchingWalker() {
        return (walker == null);
    }

    /**
     * Both patterns take the minutes as their only argument. Only the wording changes while the
     * walk is ongoing.
     */
    public String parsedWalkingMinutes(Context context) {
        if (this.walkingMinutes == null) {
            return "";

        } else {
            Resources resources = context.getResources();
            String pattern = resources.getString(R.string.walker_dashboard_walking_minutes_title);
            if (isOnGoing()) {
                pattern = resources.getString(R.string.walker_dashboard_walking_minutes_title_on_going);
            }

            return String.format(pattern, this.walkingMinutes);
        }
    }

    public boolean isFirstWalking() {
        return this.isFree;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses id alone, so a reloaded copy with other field values still counts as the
        // same walk.
        return obj instanceof DogWalking && this.id == ((DogWalking) obj).id;
    }

    public String getPrice(Context context) {
        // Free walks and walks without a price show the free label. Paid prices are truncated, not
        // rounded: 29.9 shows as 29.
        return !isFree && price != null ? String.format(context.getResources().getString(R.string.dog_walking_format_price), price.intValue()) :
                context.getResources().getString(R.string.walking_price_free);
    }

    public int getNumberOfPets() {
        return this.pets == null ? 0 : this.pets.size();
    }

    public String getWalkerImageUrl() {
        return walker == null ? null : walker.imageUrl;
    }

    public String getWalkerName() {
        return walker == null ? null : walker.getWalkerName();
    }

    public Integer getWalkingMinutes() {
        return walkingMinutes == null ? null : walkingMinutes;
    }

    public String getWalkerID() {
        return walker == null ? null : Integer.toString(walkerId);
    }

    public List<Pet> getPets() {
        // When pets is null this returns a new list, so adding to it does not change the walk.
        return this.pets == null ? new ArrayList<Pet>() : this.pets;
    }

    public boolean isRecurring() {
        return contract != null;
    }

    public DogWalkingContract getContract() {
        return contract == null ? null : contract;
    }

    public String getFullAddress() {
        if (address != null && !address.isEmpty()) {
            // "Rua A" with extra "Apto 2" gives "Rua A - Apto 2". Empty extra text is dropped
            // along with the separator.
            return address_extra != null && !address_extra.isEmpty() ? String.format("%s - %s", address, address_extra) : address;

        } else {
            return "Sem endereço";
        }
    }

    public String getAddressSecondary() {
        return addressSecondary == null ? "" : addressSecondary;
    }

    public String getFirstPetImageUrl() {
        return this.pets == null || this.pets.size() == 0 ? "" : this.pets.get(0).image_url;
    }

    public boolean isLoggedUserWalker() {
        // walkerId is checked for null before it is unboxed for the comparison.
        return Session.getInstance().isUserLogged() && walkerId != null && walkerId == Session.getUserInstance().id;
    }

    public String fullAddressSeparetedBy(String limiter) {
        String extra = address_extra != null ? address_extra : "";
        // limiter is joined into the format string itself, so it must not contain '%'.
        return String.format("%s" + limiter + "%s", address, extra);
    }

    public Intent mapIntent() {
        // Rotina para abrir o maps (ou mesmo o anterior) seguindo o que está dentro dele, seja CEP, Endereço, e etc
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + fullAddressSeparetedBy(", "));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps app; starting it where that app is missing
        // throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        return mapIntent;
    }

    public String getOpenAddress() {
        return String.format("%s, %s", getAddressPrimary(false), getAddressSeconday());
    }

    public String getAddressSeconday() {
        return addressSecondary == null ? "" : addressSecondary;
    }

    public String getAddressPrimary(boolean full) {
        if (addressPrimary == null) return "";

        // The short form keeps the text before the first comma: "Rua A, 100" gives "Rua A".
        String[] addressSeparat = addressPrimary.split(",");
        return full ? addressPrimary : addressSeparat[0];
    }
}
