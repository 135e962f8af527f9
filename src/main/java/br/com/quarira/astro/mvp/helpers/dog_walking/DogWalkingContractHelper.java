/*
 * Turns one DogWalkingContract, given at construction, into display strings: weekdays, walk time
 * or period, first-walk date, creation date and price. Each method reads the contract and formats
 * through Context resources, DateTimeHelper and DogWalkingHelper. Only getParsedPricePerUnit
 * checks for a null contract; the other methods dereference it.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.content.Context;
import android.text.TextUtils;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingWeekdays;
import br.com.quarira.astro.mvp.entity.dog_walking.create.DayOfWeek;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DogWalkingContractHelper {
    private final DogWalkingContract mContract;

    public DogWalkingContractHelper(DogWalkingContract contract) {
        mContract = contract;
    }

    public String getParsedWeekdays(Context context) {
        // Hands the whole weekdays value to DogWalkingWeekdays.parseWeekdays, unlike
        // getOfferParsedWeekdays, which builds its list here.
        return DogWalkingWeekdays.parseWeekdays(mContract.weekdays, context);
    }

    /**
     * The walk days in full, e.g. "Mondays, Fridays", in the order of DayOfWeek.
     */
    public String getOfferParsedWeekdays(Context context) {
        // weekdays is a bit set tested against each DayOfWeek value; null or 0 matches no day and
        // yields "".
        int weekdays = mContract.weekdays == null ? 0 : mContract.weekdays;
        List<String> days = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            // A day is listed when its bits overlap the mask, each once and in enum order,
            // whatever order the bits were set in.
            if ((weekdays & day.value()) != 0) {
                days.add(DayOfWeek.dayToPlural(context, day));
            }
        }
        return TextUtils.join(", ", days);
    }

    /**
     * The time of the walks when the plan has one (as the offer's card shows it), else its period.
     */
    public String getParsedPeriod(Context context, boolean isPartial) {
        if (mContract.scheduledAt != null) {
            // The scheduled time goes into the time format as it is, and the period is then
            // ignored.
            return String.format(context.getString(R.string.walker_dashboard_walking_time), mContract.scheduledAt);
        }
        // Without a scheduled time, the period indexes the full-time or partial-time labels chosen
        // by isPartial.
        return DogWalkingHelper.parsePeriod(context, isPartial, mContract.period);
    }

    public String getParsedFirstWalkingDate(Context context) {
        Locale locale = LocaleHelper.getLocale();

        return getParsedFirstWalkingDate(context, locale);
    }

    private String getParsedFirstWalkingDate(Context context, Locale locale) {
        Date preMeeting = mContract.getPreMeetingAsDate();

        // Without a pre-meeting there is no first walk to show, so "" replaces the sentence.
        if (preMeeting == null) {
            return "";
        }

        // Renders the pre-meeting exactly as getFirstWalkDateString does, then wraps it in the
        // first-walking sentence.
        String parsedDateTime = DateTimeHelper.parseDogWalkingDateTime(context, preMeeting, mContract.period, true);

        return String.format(context.getResources().getString(R.string.walker_dashboard_first_walking_format), parsedDateTime);
    }

    /**
     * The date and time of the first walk (the pre-meeting), or "" when it is not set.
     */
    public String getFirstWalkDateString(Context context) {
        Date preMeeting = mContract.getPreMeetingAsDate();
        return preMeeting == null ? "" : DateTimeHelper.parseDogWalkingDateTime(context, preMeeting, mContract.period, true);
    }

    public String getParsedCreatedAt(Context context) {
        // The creation text is built from the ISO 8601 pre-meeting scheduled time.
        Date createdAt = DateTimeHelper.getDateFromISO8601(mContract.preMeetingScheduledAt);
        return DateTimeHelper.getWalkingParsedCreatedAt(context, createdAt);
    }

    public String getParsedPricePerUnit(Context context) {
        if (mContract != null && mContract.pricePerUnit != null) {
            // intValue drops any fraction, so 49.9 shows as 49 in the price format.
            return String.format(context.getResources().getString(R.string.dog_walking_format_price), mContract.pricePerUnit.intValue());
        }

        // "" covers both a null contract and a missing price.
        return "";
    }
}
