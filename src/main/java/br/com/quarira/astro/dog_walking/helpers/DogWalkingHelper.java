package br.com.quarira.astro.dog_walking.helpers;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.models.DogWalking;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DogWalkingHelper {

    public static String parseOfferWalkingScheduledDate(Context context, DogWalking dogWalking) {
        if (dogWalking.scheduledAt == null) {
            return "";
        }

        // Always passes true here, while parseWalkingDate passes the walking's own isFirstWalking.
        String parsedDateTime = DateTimeHelper.parseDogWalkingDateTime(context, dogWalking.scheduledAt, dogWalking.period, true);

        return String.format(context.getResources().getString(R.string.walker_dashboard_schedule_at_walking_format), parsedDateTime);
    }

    public static String parseWalkingDate(Context context, DogWalking dogWalking) {
        if (dogWalking.scheduledAt == null) {
            return "";
        }

        String parsedDateTime = DateTimeHelper.parseDogWalkingDateTime(context, dogWalking.scheduledAt, dogWalking.period, dogWalking.isFirstWalking());

        return parsedDateTime;
    }

    public static String parsePeriod(Context context, boolean isPartial, int period) {
        // period is used directly as an index, so it must lie within the chosen array or this
        // throws.
        String[] labels = context.getResources().getStringArray(isPartial ? R.array.reservation_checkin_and_checkout_partial_time : R.array.reservation_checkin_and_checkout_time);

        return labels[period];
    }

    public static String parseDateToOnlyTime(Date date) {
        // 24-hour format, e.g. 14:05; a new formatter each call avoids sharing SimpleDateFormat,
        // which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", LocaleHelper.getLocale());
        return sdf.format(date);
    }

    public static String parseCreatedAt(Context context, DogWalking dogWalking) {
        // Reads scheduledAt as the date to format.
        return DateTimeHelper.getWalkingParsedCreatedAt(context, dogWalking.scheduledAt);
    }
}
