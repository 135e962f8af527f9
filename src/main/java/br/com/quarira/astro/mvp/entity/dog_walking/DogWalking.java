/*
 * Holds one dog walk as Gson maps it from JSON, and derives from it the texts, state checks and
 * map intents the app shows. The walk's lifecycle is read from timestamps: startedAt and
 * finishedAt split a walk into can-start, ongoing and finished. onTheWayAt, report, status and the
 * is_canceled flag gate further actions. Several display helpers pull strings from Android
 * resources through a caller-supplied Context and return empty text when a value is missing. The
 * address and map helpers mirror those in DogWalkingContract, and the ownership checks compare ids
 * with the logged-in user from Session.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.HeroReview;
import br.com.quarira.astro.models.Session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A dog walk. status is one of pending, pending_confirmation (a change waiting for the walker;
 * dogWalkingParent is the walk it changes), on_the_way, started, finished, canceled, rescheduled.
 */
public class DogWalking implements Serializable {

    /**
     * Statuses are compared as CONSTANT.equals(status), so a null status matches none of them.
     */
    public static final String STATUS_PENDING_CONFIRMATION = "pending_confirmation";
    public static final String STATUS_CANCELED = "canceled";

    /**
     * getPeriodText uses period directly as an index into a string array, so these values must
     * stay in step with that array's order.
     */
    public static final int UNDEFINED = -1;
    /**
     * For example, AFTERNOON (1) selects the second entry of that array.
     */
    public static final int MORNING = 0;
    public static final int AFTERNOON = 1;
    public static final int NIGHT = 2;

    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int userId;

    /**
     * Nullable, and absent while no walker is assigned; isLoggedUserWalker checks it for null
     * before comparing.
     */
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

    /**
     * getPeriodText treats null like UNDEFINED.
     */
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

    /**
     * Drives both getPrice and isFirstWalking.
     */
    @SerializedName("is_free")
    public boolean isFree;

    @SerializedName("price")
    public Double price;

    /**
     * When this is null, the duration and minutes texts are empty.
     */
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

    @SerializedName("on_demand")
    public boolean onDemand;

    @SerializedName("on_the_way_at")
    public Date onTheWayAt;

    /**
     * A primitive, so a missing coordinate stays 0.0 after deserialization.
     */
    @SerializedName("address_latitude")
    public double addressLatitude;

    @SerializedName("address_longitude")
    public double addressLongitude;

    @SerializedName("details")
    public DogWalkingContractDetails details;

    @SerializedName("dog_walking_parent")
    public DogWalking dogWalkingParent;

    @SerializedName("report")
    public DogWalkingReport report;

    @SerializedName("stats")
    public DogWalkingStats stats;

    @SerializedName("dog_walking_pet_events")
    public ArrayList<DogWalkingPetEvent> dogWalkingPetEvents;

    @SerializedName("hero_review_id")
    public Integer heroReviewId;

    @SerializedName("hero_review")
    public HeroReview heroReview;

    /** The walker has not been approved yet (walker's view). */
    @SerializedName("is_waiting_approval")
    public boolean isWaitingApproval;

    /** The client's first walk (walker's view). */
    @SerializedName("is_user_first_walk")
    public boolean isUserFirstWalk;

    /**
     * Counts this walk's events by event_type for one pet, like DogWalkingSummary.eventsForPet.
     */
    public HashMap<String, Integer> eventsForPet(Pet pet) {
        // A throwaway summary is built only to reuse its counting, and null events are replaced by
        // an empty list so the summary never sees null.
        DogWalkingSummary summary = new DogWalkingSummary();
        summary.dogWalkingPetEvents = dogWalkingPetEvents == null ? new ArrayList<>() : dogWalkingPetEvents;
        return summary.eventsForPet(pet);
    }

    public String petsName(Context context) {
        return StringHelper.dogWalkingPetsName(pets, context);
    }

    public String clientName() {
        // Takes the last whitespace-separated word of the full name as the surname: "A B C" yields
        // "C". A single-word or null name passes null.
        String[] names = client.name == null ? new String[0] : client.name.trim().split("\\s+");
        return StringHelper.getFullShortedName(client.first_name, names.length > 1 ? names[names.length - 1] : null);
    }

    public String getScheduledDate(Context context) {
        if (this.scheduledAt == null) {
            return "";
        } else {
            // Formats a two-digit day and an abbreviated month in the default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM");

            boolean isSameDay = DateTimeHelper.isSameDay(this.scheduledAt.getTime(), new Date().getTime());

            // A walk scheduled for the current day shows only its period. Any other day puts the
            // date first, as "dd/MMM - period".
            return isSameDay ? getPeriodText(context) : sdf.format(this.scheduledAt) + " - " + getPeriodText(context);
        }
    }

    public String getPeriodText(Context context) {
        if (this.period == null || this.period == UNDEFINED) {
            // With no period set, this shows the scheduled time in 24-hour HH:mm, or empty text
            // when there is no scheduledAt.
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
     * startedAt and finishedAt set the state: neither set means canStart, only startedAt means
     * ongoing, and both set means finished. A finishedAt without a startedAt matches none of the
     * three.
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

    public boolean isOnDemand() {
        return onDemand;
    }

    /**
     * Counts as canceled when either the is_canceled flag or the canceled status is set.
     */
    public boolean isCanceled() {
        return isCanceled || STATUS_CANCELED.equals(status);
    }

    public boolean isPendingConfirmation() {
        return STATUS_PENDING_CONFIRMATION.equals(status);
    }

    /** Not started yet although its time has passed. */
    public boolean walkerIsLate() {
        // Example: an unstarted, uncanceled walk whose scheduledAt was a minute ago returns true.
        // Once startedAt or finishedAt is set, it returns false.
        return canStart() && !isCanceled() && scheduledAt != null && scheduledAt.before(new Date());
    }

    public boolean canMarkOnTheWay() {
        // Becomes false as soon as onTheWayAt is recorded or the walk starts.
        return canStart() && onTheWayAt == null && !isCanceled();
    }

    /** The walker reports a walk once it is over. */
    public boolean canMakeReport() {
        // Becomes false again once a report object is present.
        return hasFinished() && report == null && !isCanceled();
    }

    public boolean hasReportMessage() {
        return report != null && !StringHelper.isEmpty(report.message);
    }

    public String getTypeText(Context context) {
        // On-demand takes priority over recurring (a contract is attached), which takes priority
        // over plain scheduled.
        return context.getString(isOnDemand() ? R.string.walking_type_on_demand
                : isRecurring() ? R.string.walking_type_recurring : R.string.walking_type_scheduled);
    }

    /** Why the walk is over: canceled or completed. */
    public String getStatusText(Context context) {
        return context.getString(isCanceled() ? R.string.walking_status_canceled : R.string.walking_banner_title_completed);
    }

    public String parsedWalkingMinutes(Context context) {
        if (this.walkingMinutes == null) {
            return "";

        } else {
            Resources resources = context.getResources();
            String pattern = resources.getString(R.string.walker_dashboard_walking_minutes_title);
            // An ongoing walk swaps in a different pattern; both patterns receive walkingMinutes
            // as their argument.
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
        // Identity is the id alone, so two copies of a walk with different fields are equal and
        // hash alike; hashCode returns the id to match.
        return obj instanceof DogWalking && this.id == ((DogWalking) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getPrice(Context context) {
        // A paid walk shows its price cut by intValue, so 49.9 becomes 49. A free walk or a null
        // price shows the free label.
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
        // Returns the stored list itself when present, so edits to it change this walk. A null
        // list yields a fresh empty list that is not stored.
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
            // Example: address "A" with extra "B" gives "A - B". An empty or null extra gives just
            // "A".
            return address_extra != null && !address_extra.isEmpty() ? String.format("%s - %s", address, address_extra) : address;

        } else {
            // This overload returns a fixed Portuguese label; the Context overload uses a string
            // resource instead.
            return "Sem endereço";
        }
    }

    public String getAddressSecondary() {
        return addressSecondary == null ? "" : addressSecondary;
    }

    public String getFirstPetImageUrl() {
        return this.pets == null || this.pets.size() == 0 ? "" : this.pets.get(0).getImageUrl();
    }

    public double getAddressLatitude() {
        return addressLatitude;
    }

    public double getAddressLongitude() {
        return addressLongitude;
    }

    public String getFullAddress(Context context) {
        return address == null || address.isEmpty() ? context.getString(R.string.dog_walking_no_address) : getFullAddress();
    }

    public boolean isLoggedUserClient() {
        // The login check runs first, so the session user is read only when someone is logged in.
        return Session.getInstance().isUserLogged() && userId == Session.getUserInstance().id;
    }

    public boolean isLoggedUserWalker() {
        return Session.getInstance().isUserLogged() && walkerId != null && walkerId == Session.getUserInstance().id;
    }

    public String fullAddressSeparatedBy(String separator) {
        // A null extra becomes empty text, but a null address is formatted as the text "null".
        String extra = address_extra != null ? address_extra : "";
        // separator is joined into the format string itself, so it must not contain '%'.
        return String.format("%s" + separator + "%s", address, extra);
    }

    public Intent mapIntent() {
        // Rotina para abrir o maps (ou mesmo o anterior) seguindo o que está dentro dele, seja CEP, Endereço, e etc
        String query = address == null ? (address_extra != null ? address_extra : "") : fullAddressSeparatedBy(", ");
        // Uri.encode percent-encodes the query, and the 0,0 coordinates with q ask the map app to
        // search for that text.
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
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // Clearing the package makes the intent implicit, so any activity that handles geo
            // URIs can take it.
            intent.setPackage(null);
        }
        return intent;
    }

    public String getOpenAddress() {
        // When both parts are missing, this gives ", ".
        return String.format("%s, %s", getAddressPrimary(false), getAddressSeconday());
    }

    public String getAddressSeconday() {
        return addressSecondary == null ? "" : addressSecondary;
    }

    public String getAddressPrimary(boolean full) {
        if (addressPrimary == null) return "";

        // When full is false, only the text before the first comma is kept: "A, 10" becomes "A". A
        // value without commas comes back whole.
        String[] addressParts = addressPrimary.split(",");
        return full ? addressPrimary : addressParts[0];
    }
}
