/*
 * Static formatting helpers that turn DogWalking and DogWalkingContract data into the strings,
 * labels, icons and states the dog-walking screens show. Dates go through DateTimeHelper, periods
 * through string-array resources, and numbers through the locale from LocaleHelper. Several
 * helpers come in pairs, one for a walking and one for a contract, that apply the same rule; the
 * private getWillBeHomeText holds the shared logic of one pair. Most missing values become ""
 * instead of raising.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.content.Context;

import android.text.TextUtils;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.ChangeWalkOptions;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DogWalkingHelper {

    public static String parseOfferWalkingScheduledDate(Context context, DogWalking dogWalking) {
        if (dogWalking.scheduledAt == null) {
            return "";
        }

        // The flag is fixed to true here, whereas parseWalkingDate passes the walking's own
        // isFirstWalking().
        String parsedDateTime = DateTimeHelper.parseDogWalkingDateTime(context, dogWalking.scheduledAt, dogWalking.period, true);

        return String.format(context.getResources().getString(R.string.walker_dashboard_schedule_at_walking_format), parsedDateTime);
    }

    public static String parseWalkingDate(Context context, DogWalking dogWalking) {
        if (dogWalking.scheduledAt == null) {
            return "";
        }

        return DateTimeHelper.parseDogWalkingDateTime(context, dogWalking.scheduledAt, dogWalking.period, dogWalking.isFirstWalking());
    }

    public static String parsePeriod(Context context, boolean isPartial, int period) {
        // The period is the index into the chosen array, so it must lie within it: period 0 gives
        // the first label, and one past the end throws ArrayIndexOutOfBoundsException.
        String[] labels = context.getResources().getStringArray(isPartial ? R.array.reservation_checkin_and_checkout_partial_time : R.array.reservation_checkin_and_checkout_time);

        return labels[period];
    }

    public static String parseDateToOnlyTime(Date date) {
        // 24-hour clock, e.g. 2:15 in the afternoon becomes "14:15"; each call makes a new
        // formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", LocaleHelper.getLocale());
        return sdf.format(date);
    }

    public static String parseCreatedAt(Context context, DogWalking dogWalking) {
        // A walking's creation text comes from its scheduledAt.
        return DateTimeHelper.getWalkingParsedCreatedAt(context, dogWalking.scheduledAt);
    }

    /**
     * The changes a client can ask for: edit or cancel the walk, and cancel the whole recurrence
     * for a recurring one. getChangeWalkOptions(walking, context) gives their labels in this order.
     */
    public static List<ChangeWalkOptions> getChangeWalkOptions(DogWalking walking) {
        List<ChangeWalkOptions> options = new ArrayList<>();
        options.add(ChangeWalkOptions.EDIT_WALK);
        options.add(ChangeWalkOptions.CANCEL_WALK);
        if (walking.isRecurring()) {
            options.add(ChangeWalkOptions.CANCEL_RECURRENCE);
        }
        return options;
    }

    /**
     * labels[i] matches options.get(i), so a tapped index maps back to its option; EDIT_WALK falls
     * to default. A recurring walking gets three labels, any other two.
     */
    public static CharSequence[] getChangeWalkOptions(DogWalking walking, Context context) {
        List<ChangeWalkOptions> options = getChangeWalkOptions(walking);
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            switch (options.get(i)) {
                case CANCEL_WALK:
                    labels[i] = context.getString(R.string.dog_walking_cancel_title);
                    break;
                case CANCEL_RECURRENCE:
                    labels[i] = context.getString(R.string.dog_walking_change_request_modal_title_cancel_recurrence);
                    break;
                default:
                    labels[i] = context.getString(R.string.dog_walking_change_title);
                    break;
            }
        }
        return labels;
    }

    /**
     * The checks run in this order and the first match wins, so a canceled walking is
     * CANCELED_WALKING even if it also reports finished; a walking matching none is
     * SCHEDULED_WALKING.
     */
    public static WalkingState getWalkingState(DogWalking walking) {
        if (walking.isCanceled()) {
            return WalkingState.CANCELED_WALKING;
        } else if (walking.isPendingConfirmation()) {
            return WalkingState.PENDING_WALK_CONFIRMATION_WALKING;
        } else if (walking.isSearchingWalker()) {
            return WalkingState.SEARCHING_WALKING;
        } else if (walking.hasFinished()) {
            return WalkingState.FINISHED_WALKING;
        } else if (walking.isOnGoing()) {
            return WalkingState.STARTED_WALKING;
        }
        return WalkingState.SCHEDULED_WALKING;
    }

    public static int getTypeIcon(DogWalking walking) {
        // On-demand is checked first, so a walking that is on-demand and recurring gets the
        // thunder icon.
        if (walking.isOnDemand()) {
            return R.drawable.ic_on_demand_thunder;
        }
        return walking.isRecurring() ? R.drawable.ic_calendar_recurrency : R.drawable.bottom_navigation_ic_calendar_black_066;
    }

    /**
     * The day of the walk, without the time, which the offer shows apart.
     */
    public static String parseDateForOffer(DogWalking walking, Context context) {
        if (walking.scheduledAt == null) {
            return "";
        }
        return DateTimeHelper.parseDogWalkingDetailDate(walking.scheduledAt, new SimpleDateFormat("", LocaleHelper.getLocale()));
    }

    public static String parseWalkingMinutes(Integer walkingMinutes, Context context) {
        // Null gives "", otherwise the minutes fill the card's format string.
        return walkingMinutes == null ? "" : String.format(context.getString(R.string.dog_walking_card_walking_minutes), walkingMinutes);
    }

    /**
     * The distance is in metres: "850 m" below a kilometre, "2.5 km" from there on.
     */
    public static String parsedOnDemandDistanceToWalker(Double distanceToWalker, Context context) {
        if (distanceToWalker == null) {
            return "";
        }
        // The unit is chosen before rounding: 850.4 gives "850 m", 999.6 gives "1000 m" because it
        // is still under 1000, and 2499 gives "2.5 km"; the locale sets the decimal separator.
        return distanceToWalker < 1000
                ? String.format(LocaleHelper.getLocale(), "%.0f m", distanceToWalker)
                : String.format(LocaleHelper.getLocale(), "%.1f km", distanceToWalker / 1000);
    }

    /**
     * The walker of the walk sees the whole address; anyone else only the street and the
     * neighbourhood.
     */
    public static String getAddressForWalker(DogWalking walking, Context context) {
        return walking.isLoggedUserWalker() ? walking.getFullAddress(context) : walking.getOpenAddress();
    }

    /**
     * The same rule, applied to a contract.
     */
    public static String getAddressForWalker(DogWalkingContract contract, Context context) {
        return contract.isLoggedUserWalker() ? contract.getFullAddress(context) : contract.getOpenAddress();
    }

    public static String getWillBeHomeText(DogWalking walking, Context context) {
        return getWillBeHomeText(walking.willBeHome, walking.howToEnterHouse, context);
    }

    public static String getWillBeHomeText(DogWalkingContract contract, Context context) {
        return getWillBeHomeText(contract.willBeHome, contract.howToEnterHouse, context);
    }

    /**
     * When nobody will be home, how to get in follows on its own line.
     */
    private static String getWillBeHomeText(Boolean willBeHome, String howToEnterHouse, Context context) {
        // A null willBeHome counts as being home, so only an explicit false leads to the not-home
        // text.
        if (willBeHome == null || willBeHome) {
            return context.getString(R.string.dog_walking_create_resume_will_be_home);
        }
        String text = context.getString(R.string.dog_walking_create_resume_will_not_be_home);
        // Empty instructions leave the not-home text alone; otherwise they follow after a newline.
        return StringHelper.isEmpty(howToEnterHouse) ? text : text + "\n" + howToEnterHouse;
    }

    /**
     * The client's phone, or "" when there is none.
     */
    public static String getCellPhoneText(DogWalking walking) {
        // A missing client or a missing phone both give "".
        return walking.client == null || walking.client.getPhone() == null ? "" : walking.client.getPhone();
    }

    public static String getCellPhoneText(DogWalkingContract contract) {
        return contract.client == null || contract.client.getPhone() == null ? "" : contract.client.getPhone();
    }

    /**
     * The marked behaviours, e.g. "pulls the leash, walks slowly"; "" when none is marked.
     */
    public static String getPetDetailText(DogWalkingContractDetails details, Context context) {
        List<String> behaviours = new ArrayList<>();
        if (details != null) {
            // Behaviours always appear in this fixed order; null details give "".
            if (details.petPullsLeash) behaviours.add(context.getString(R.string.dog_walking_behaviour_pulls));
            if (details.petWalksSlow) behaviours.add(context.getString(R.string.dog_walking_behaviour_slow_walk));
            if (details.petUnsociable) behaviours.add(context.getString(R.string.dog_walking_behaviour_not_social));
            if (details.petExcessiveBarking) behaviours.add(context.getString(R.string.dog_walking_behaviour_barks));
            if (details.petUnquiet) behaviours.add(context.getString(R.string.dog_walking_behaviour_unquiet));
        }
        return TextUtils.join(", ", behaviours);
    }

    /**
     * The behaviours and then the client's notes, each on its own line; a fixed text when there
     * is neither.
     */
    public static String getPetDetailsForWalker(DogWalkingContractDetails details, Context context) {
        String text = getPetDetailText(details, context);
        if (details != null && !StringHelper.isEmpty(details.additionalNotes)) {
            // With no behaviours the notes stand alone without a leading newline, e.g. "" and
            // "Feeds at noon" give "Feeds at noon".
            text = text.isEmpty() ? details.additionalNotes : text + "\n" + details.additionalNotes;
        }
        // The no-behaviours text appears only when both parts are empty.
        return text.isEmpty() ? context.getString(R.string.dog_walking_create_resume_no_behaviours) : text;
    }
}
