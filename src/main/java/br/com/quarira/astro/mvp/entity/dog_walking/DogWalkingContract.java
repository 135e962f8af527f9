/*
 * Holds a recurring walk plan as Gson maps it from JSON, together with the walks created under it.
 * It offers the same display, address and map helpers as DogWalking. Its schedule is a time-of-day
 * string plus a weekdays value rather than a Date. Its client and walker name and image helpers
 * return empty text instead of null when the person is missing. getNextWalkingToHappen scans the
 * walk list in order. setPetIds copies the ids from the pet objects into petIds, which has its own
 * JSON key.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DogWalkingContract implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("walker_id")
    public Integer walkerId;

    @SerializedName("user")
    public User client;

    @SerializedName("pets")
    public List<Pet> pets;

    /**
     * Filled from pets by setPetIds; nothing else here keeps the two in step.
     */
    @SerializedName("pet_ids")
    public List<Integer> petIds;

    @SerializedName("dog_walking_profile")
    public DogWalkingProfile walker;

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

    @SerializedName("will_be_home")
    public Boolean willBeHome;

    @SerializedName("how_to_enter_house")
    public String howToEnterHouse;

    @SerializedName("price_per_unit")
    public Double pricePerUnit;

    @SerializedName("walking_minutes")
    public Integer walkingMinutes;

    @SerializedName("weekdays")
    public Integer weekdays;

    @SerializedName("dog_walkings")
    public List<DogWalking> walkings;

    /** Time of the walks, HH:mm. */
    @SerializedName("scheduled_at")
    public String scheduledAt;

    @SerializedName("pre_meeting_scheduled_at")
    public String preMeetingScheduledAt;

    @SerializedName("details_attributes")
    public DogWalkingContractDetails contractDetails;

    @SerializedName("payment_method_id")
    public Integer paymentMethodId;

    @SerializedName("address_latitude")
    public double addressLatitude;

    @SerializedName("address_longitude")
    public double addressLongitude;

    @SerializedName("created_at")
    public String createdAt;

    public String getFirstPetImageUrl() {
        return this.pets == null || this.pets.size() == 0 ? "" : this.pets.get(0).getImageUrl();
    }

    public Date getPreMeetingAsDate() {
        // Parsed from ISO 8601 text by DateTimeHelper on each call; an unset value gives null.
        return preMeetingScheduledAt == null ? null : DateTimeHelper.getDateFromISO8601(preMeetingScheduledAt);
    }

    public String fullAddressSeparatedBy(String separator) {
        // A null extra becomes empty text, but a null address would be formatted as "null".
        String extra = address_extra != null ? address_extra : "";
        // separator is joined into the format string itself, so it must not contain '%'.
        return String.format("%s" + separator + "%s", address, extra);
    }

    public Intent mapIntent() {
        // Rotina para abrir o maps (ou mesmo o anterior) seguindo o que está dentro dele, seja CEP, Endereço, e etc
        String query = address == null ? (address_extra != null ? address_extra : "") : fullAddressSeparatedBy(", ");
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(query));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        return mapIntent;
    }

    /**
     * The map of the address in Google Maps, or in any map app when Google Maps is not installed.
     */
    public Intent mapIntent(Context context) {
        Intent intent = mapIntent();
        // Clearing the package lets any app that handles geo URIs open the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        return intent;
    }

    public String getFullAddress(Context context) {
        if (address == null || address.isEmpty()) return context.getString(R.string.dog_walking_no_address);
        // Joins the same way as the walk does: "A" and "B" give "A - B".
        return address_extra == null || address_extra.isEmpty() ? address : address + " - " + address_extra;
    }

    public List<Pet> getPets() {
        // Returns the stored list itself, or a new, unstored empty list when pets is null.
        return pets == null ? new ArrayList<Pet>() : pets;
    }

    public String petsName(Context context) {
        return StringHelper.dogWalkingPetsName(pets, context);
    }

    public String clientName() {
        // Unlike DogWalking.clientName, a missing client yields empty text.
        if (client == null) return "";
        String[] names = client.name == null ? new String[0] : client.name.trim().split("\\s+");
        // When the full name has two or more words, the last one becomes the surname.
        return StringHelper.getFullShortedName(client.first_name, names.length > 1 ? names[names.length - 1] : null);
    }

    public String walkerName() {
        // Returns empty text rather than null when there is no walker; walkerImageUrl does the
        // same.
        return walker == null ? "" : walker.getWalkerName();
    }

    public String walkerImageUrl() {
        return walker == null ? "" : walker.imageUrl;
    }

    public String clientFirstName() {
        return client == null ? "" : client.first_name;
    }

    public String getDuration(Context context) {
        if (this.walkingMinutes == null) {
            return "";

        } else {
            return String.format(context.getResources().getString(R.string.dog_walking_format_duration), this.walkingMinutes);
        }
    }

    public boolean isLoggedUserClient() {
        // Login is checked first, so the session user is read only in a logged-in session.
        return Session.getInstance().isUserLogged() && userId == Session.getUserInstance().id;
    }

    public boolean isLoggedUserWalker() {
        return Session.getInstance().isUserLogged() && this.walkerId != null && this.walkerId == Session.getUserInstance().id;
    }

    public String getAddressSecondary() {
        return this.addressSecondary == null ? "" : this.addressSecondary;
    }

    public String getAddressPrimary(boolean full) {
        if (this.addressPrimary == null) return "";

        String[] addressParts = this.addressPrimary.split(",");
        // Keeps only the text before the first comma unless full is requested.
        return full ? this.addressPrimary : addressParts[0];
    }

    public String getOpenAddress() {
        // Example: primary "A, 10" with secondary "S" gives "A, S".
        return String.format("%s, %s", getAddressPrimary(false), getAddressSecondary());
    }

    public DogWalking getNextWalkingToHappen() {
        // A null or empty walk list gives null.
        if (ListHelper.isEmpty(walkings)) return null;

        for (DogWalking walking : walkings) {
            // The first walk in list order wins if it has not started, has not finished, and its
            // is_canceled flag is false.
            if (!walking.isOnGoing() && !walking.hasFinished() && !walking.isCanceled) {
                return walking;
            }
        }

        return null;
    }

    public void setPetIds() {
        // With no pets, the existing petIds are left untouched.
        if (pets == null) return;
        
        // A fresh list replaces any earlier ids, so repeated calls don't duplicate them.
        this.petIds = new ArrayList<>();

        for (Pet pet : pets) {
            // Each pet id is narrowed by an int cast.
            petIds.add((int)pet.getId());
        }
    }
}
