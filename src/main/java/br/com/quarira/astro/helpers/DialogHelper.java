/*
 * Static helpers for dialogs and chat-list text: safe dismissal, a blocking message box that can
 * refresh its activity, labels for chat filters and the archive action, host checks on a chat
 * model, and relative "time ago" strings. The time path runs formatDate(dialog) to
 * formatDate(isoDate) to calculateTimeAgo, which picks one unit from the gap in milliseconds and
 * hands it to a per-unit formatter. Each formatter fills the shared some_time_ago_template with a
 * count and its plural word. No state is kept between calls.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.helper.RefreshableActivity;

import java.util.Arrays;
import java.util.List;

public class DialogHelper {

    /**
     * Positions in the list built by buildFiltersList, so each value must stay equal to its
     * label's position there; ALL maps to the message_filter_recent label.
     */
    public static final int CHAT_FILTER_ALL = 0;
    public static final int CHAT_FILTER_UNREAD = 1;
    public static final int CHAT_FILTER_READ = 2;
    public static final int CHAT_FILTER_ARCHIVED = 3;

    /**
     * Any Throwable raised while dismissing is printed and swallowed, so it never reaches the
     * caller; a null or hidden dialog is skipped.
     */
    public static void dismiss(Dialog dialog) {
        try {
            dismissUnsafely(dialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void dismissUnsafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The alert is non-cancelable, so only the OK button closes it, and a null activity shows
     * nothing. Tapping OK calls refresh() when the activity implements RefreshableActivity,
     * letting that screen reload after the message.
     */
    public static void showMessage(String title, String message, final Activity activity) {

        if ( activity == null )
            return;

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (activity != null && activity instanceof RefreshableActivity)
                    ((RefreshableActivity) activity).refresh();
            }
        });
        builder.show();
    }

    /**
     * The dialog must be non-null because it is made non-cancelable before the activity check; it
     * is shown only when an activity is given.
     */
    public static void setSavingMessageAndShowDialog(Activity activity, Dialog dialog) {
        dialog.setCancelable(false);

        if ( activity != null)
            dialog.show();
    }

    /**
     * The names of the chat filters, indexed by the CHAT_FILTER_ constants.
     */
    public static List<String> buildFiltersList(Context context) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove filters from
        // it.
        return Arrays.asList(
                context.getString(R.string.message_filter_recent),
                context.getString(R.string.message_filter_unread),
                context.getString(R.string.message_filter_read),
                context.getString(R.string.message_filter_archived));
    }

    /**
     * The label of the action that toggles the dialog's archived state.
     */
    public static String getArchiveAction(Context context, br.com.quarira.astro.models.Dialog dhDialog) {
        // An archived dialog gets the unarchive label and any other gets the archive label, so the
        // action always flips the current state.
        return context.getString(dhDialog.archived ? R.string.message_dialog_action_unarchive : R.string.message_dialog_action_archive);
    }

    /**
     * Host means a positive user_list_id; a null dialog, a null id or an id of zero or less all
     * yield false.
     */
    public static boolean isCurrentUserHost(br.com.quarira.astro.models.Dialog dhDialog) {
        return dhDialog != null &&  dhDialog.user_list_id != null && dhDialog.user_list_id > 0;
    }

    /**
     * Same test as isCurrentUserHost, applied to the other participant's interlocutor_list_id.
     */
    public static boolean isInterlocutorUserHost(br.com.quarira.astro.models.Dialog dhDialog) {
        return dhDialog != null &&  dhDialog.interlocutor_list_id != null && dhDialog.interlocutor_list_id > 0;
    }

    public static String formatDate(Context context, br.com.quarira.astro.models.Dialog dialog) {
        return formatDate(context, dialog.lastMessageSentAt);
    }

    /**
     * The pattern expects milliseconds and a numeric zone offset such as -0300. The gap is
     * measured against CalendarHelper.getToday(); a timestamp later than that gives a negative
     * gap, which calculateTimeAgo reports as now.
     */
    public static String formatDate(Context context, String isoDate) {
        long today = CalendarHelper.getToday().getTimeInMillis();
        long sent = DateTimeHelper.calendarFromString(isoDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ").getTimeInMillis();
        long diff = today - sent;

        return calculateTimeAgo(context, diff);
    }

    /**
     * Picks the largest unit whose range holds the gap: under 60 000 ms is now, then minutes below
     * one hour, hours below one day, days below one week, weeks below 52 weeks, and years beyond.
     * The week bound needs a long literal because 3600*24*7*52*1000 is 31 449 600 000 and
     * overflows int.
     */
    private static String calculateTimeAgo(Context context, long diff) {
        if (diff < 1000 * 60) {
            // now
            return context.getResources().getString(R.string.common_generic_now);
        } else if (diff < 3600 * 1000) {
            // minutes
            return calculateMinutesAgo(context, diff);
        } else if (diff < 3600 * 24 * 1000) {
            // hours
            return calculateHoursAgo(context, diff);
        } else if (diff < 3600 * 24 * 7 * 1000) {
            // days
            return calculateDaysAgo(context, diff);
        } else if (diff < 3600L * 24 * 7 * 52 * 1000) {
            // weeks
            return calculateWeeksAgo(context, diff);
        } else {
            // years
            return calculateYearsAgo(context, diff);
        }
    }

    private static String calculateMinutesAgo(Context context, long diff) {
        // Integer division truncates, so a gap of 150 000 ms gives 2 minutes; getQuantityString
        // then picks the plural form for that count.
        int minutes = (int) Math.floor(diff / (1000 * 60));
        String timePassed = minutes + " " + context.getResources().getQuantityString(R.plurals.common_date_minutes, minutes);
        return String.format(context.getResources().getString(R.string.some_time_ago_template), timePassed);
    }

    private static String calculateHoursAgo(Context context, long diff) {
        // A gap of 11 400 000 ms, three hours and ten minutes, yields 3 hours.
        int hours = (int) Math.floor(diff / (1000 * 60 * 60));
        String timePassed = hours + " " + context.getResources().getQuantityString(R.plurals.common_date_hours, hours);
        return String.format(context.getResources().getString(R.string.some_time_ago_template), timePassed);
    }

    private static String calculateDaysAgo(Context context, long diff) {
        int days = (int) Math.floor(diff / (1000 * 60 * 60 * 24));
        String timePassed = days + " " + context.getResources().getQuantityString(R.plurals.common_date_days, days);
        return String.format(context.getResources().getString(R.string.some_time_ago_template), timePassed);
    }

    private static String calculateWeeksAgo(Context context, long diff) {
        // The divisor 604 800 000 ms still fits in an int, so no long literal is needed here.
        int weeks = (int) Math.floor(diff / (1000 * 60 * 60 * 24 * 7));
        String timePassed = weeks + " " + context.getResources().getQuantityString(R.plurals.common_date_weeks, weeks);
        return String.format(context.getResources().getString(R.string.some_time_ago_template), timePassed);
    }

    private static String calculateYearsAgo(Context context, long diff) {
        // A year here is 52 weeks, 364 days, matching the upper bound of the weeks branch; the
        // long literal keeps the 31 449 600 000 ms divisor from overflowing.
        int years = (int) Math.floor(diff / (1000L * 60 * 60 * 24 * 7 * 52));
        String timePassed = years + " " + context.getResources().getQuantityString(R.plurals.common_date_years, years);
        return String.format(context.getResources().getString(R.string.some_time_ago_template), timePassed);
    }

}
