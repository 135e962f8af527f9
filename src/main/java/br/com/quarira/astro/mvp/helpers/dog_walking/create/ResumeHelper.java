/*
 * Text helpers for the request summary, called by ResumeFields and by the summary views. They
 * format walk titles, walk dates and times, payment lines, masked card numbers and behaviour text
 * from CreateInfo, ResumeFieldDetail and string resources. Every method is static and reads only
 * its arguments and the Context's resources.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking.create;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;

import org.apache.commons.lang.WordUtils;

public class ResumeHelper {

    /**
     * A detail with no scheduled dates is treated as a recurring plan.
     */
    public static boolean recurrentWalkings(ResumeFieldDetail detail) {
        return ListHelper.isEmpty(detail.scheduledAt);
    }

    public static String getWalkingsTitle(Context context, ResumeFieldDetail detail) {
        // The recurrent title applies only when there are no dates and the walk is not on demand.
        // It is formatted with the walk length in minutes.
        if (recurrentWalkings(detail) && !detail.isOnDemand()) {
            return String.format(
                    context.getString(R.string.dog_walking_create_resume_recurrent_walkings_title),
                    detail.walkingMinutes
            );
        }

        // An on-demand walk counts as one walk. Otherwise the count is the number of scheduled
        // dates, so three dates of 30 minutes select the plural form for 3, formatted with 3 and
        // 30.
        int valuePlural = detail.isOnDemand()? 1: detail.scheduledAt.size();
        String title = context.getResources().getQuantityString(R.plurals.dog_walking_create_resume_walking_title, valuePlural, valuePlural, detail.walkingMinutes);

        return String.format(title);
    }

    /**
     * Input must match yyyy-MM-dd'T'HH:mm. WordUtils.capitalize uppercases the first letter of
     * each whitespace-separated word, so lowercase weekday and month abbreviations get an initial
     * capital.
     */
    public static String getNoRecurrentWalkDate(String date) {

        String parsedDate = DateTimeHelper.convertDatesPattern(
                date,
                "yyyy-MM-dd'T'HH:mm",
                "EEE, dd MMM"
        );

        return WordUtils.capitalize(parsedDate);
    }

    /**
     * Keeps only the hour and minute of the same input pattern and puts them into the walking time
     * resource format.
     */
    public static String getNoRecurrentWalkTime(String date, Context context) {
        String parsedHour = DateTimeHelper.convertDatesPattern(
                date,
                "yyyy-MM-dd'T'HH:mm",
                "HH:mm"
        );

        return String.format(
                context.getString(R.string.dog_walking_create_resume_walking_time_format), parsedHour
        );
    }

    /**
     * Joins the capitalised date and the formatted time into the "first walk on" sentence.
     */
    public static String getWalkingsDetailsText(String date, Context context) {

        String parsedDate = getNoRecurrentWalkDate(date);
        String parsedHour = getNoRecurrentWalkTime(date, context);

        return String.format(
                context.getString(R.string.dog_walking_create_resume_first_walk_on),
                parsedDate, parsedHour
        );
    }
    /**
     * Each plural word is chosen from its own count. The format arguments go in this order: walk
     * count, walk word, minutes, pet count, pet word.
     */
    public static String getWalkingsPaymentResume(int count, int pets, int minutes, Context context) {

        String petText = context.getResources().getQuantityString(R.plurals.common_keyword_pet, pets);
        String walkText = context.getResources().getQuantityString(R.plurals.common_keyword_walking, count);

        return String.format(
                context.getString(R.string.dog_walking_format_walkings_resume_text),
                count, walkText,
                minutes,
                pets, petText
        );
    }

    public static String formatPrice(Double price, Context context) {
        return String.format(
                context.getString(R.string.dog_walking_format_full_price),
                price
        );
    }

    /**
     * Strings of four characters or more keep only their last four characters inside the mask, so
     * a 16-character number keeps characters 12 to 15. Shorter strings are returned unchanged.
     */
    public static String sanitizeCardDisplayNumber(String displayNumber, Context context) {
        if (displayNumber.length() >= 4) {
            return String.format(
                    context.getString(R.string.dog_walking_create_resume_display_number_mask),
                    displayNumber.substring(displayNumber.length() - 4)
            );
        }
        return displayNumber;
    }

    public static SpannableStringBuilder getSpannableBehaviourText(String text, Context context) {

        // The label and ": " are measured before joining, so the bold span covers exactly the
        // prefix.
        String behaviours = context.getString(R.string.dog_walking_create_resume_orientations);
        behaviours += ": ";

        SpannableStringBuilder str = new SpannableStringBuilder(behaviours + text);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the prefix from becoming
        // bold.
        str.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                behaviours.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return str;
    }

    /**
     * True if any one of the five behaviour flags is set.
     */
    public static boolean hasBehaviours(DogWalkingContractDetails details) {
        return (details.petPullsLeash || details.petUnsociable
                || details.petUnquiet || details.petExcessiveBarking
                || details.petWalksSlow);
    }

    public static String getWalkingsDetailText(String date, Context context) {
        return getWalkingsDetailsText(date, context);
    }

    public static String getWalkerDetailText(Context context) {
        return context.getString(R.string.dog_walking_create_resume_walker_detail_text);
    }

    /**
     * Requires info.address to be non-null.
     */
    public static String getAddressDetailText(CreateInfo info) {
        return info.address.getFormattedAddress();
    }

    public static String getHomeInfoDetailText(CreateInfo info, Context context) {
        if (info.willBeHome) {
            return context.getString(R.string.dog_walking_create_resume_will_be_home);
        }
        return context.getString(R.string.dog_walking_create_resume_will_not_be_home);
    }
}
