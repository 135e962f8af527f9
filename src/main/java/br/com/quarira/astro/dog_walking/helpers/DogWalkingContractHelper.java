package br.com.quarira.astro.dog_walking.helpers;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.models.DogWalkingContract;
import br.com.quarira.astro.dog_walking.models.DogWalkingWeekdays;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.util.Date;
import java.util.Locale;

/**
 * Only getParsedPricePerUnit checks for a null contract; the other methods need a non-null one.
 */
public class DogWalkingContractHelper {
    private final DogWalkingContract mContract;

    public DogWalkingContractHelper(DogWalkingContract contract) {
        mContract = contract;
    }

    public String getParsedWeekdays(Context context) {
        return DogWalkingWeekdays.parseWeekdays(mContract.weekdays, context);
    }

    public String getParsedPeriod(Context context, boolean isPartial) {
        return DogWalkingHelper.parsePeriod(context, isPartial, mContract.period);
    }

    public String getParsedFirstWalkingDate(Context context) {
        Locale locale = LocaleHelper.getLocale();

        return getParsedFirstWalkingDate(context, locale);
    }

    private String getParsedFirstWalkingDate(Context context, Locale locale) {
        Date preMeeting = mContract.getPreMeetingAsDate();

        // No pre-meeting date gives an empty string rather than a formatted one.
        if (preMeeting == null) {
            return "";
        }

        String parsedDateTime = DateTimeHelper.parseDogWalkingDateTime(context, preMeeting, mContract.period, true);

        return String.format(context.getResources().getString(R.string.walker_dashboard_first_walking_format), parsedDateTime);
    }

    public String getParsedCreatedAt(Context context) {
        // The date is read from preMeetingScheduledAt as ISO 8601.
        Date createdAt = DateTimeHelper.getDateFromISO8601(mContract.preMeetingScheduledAt);
        return DateTimeHelper.getWalkingParsedCreatedAt(context, createdAt);
    }

    public String getParsedPricePerUnit(Context context) {
        if (mContract != null && mContract.pricePerUnit != null) {
            // intValue drops any fraction, so 35.90 is formatted as 35.
            return String.format(context.getResources().getString(R.string.dog_walking_format_price), mContract.pricePerUnit.intValue());
        }

        return "";
    }
}
