/*
 * Decides when to ask the user to rate the app and shows a three-button dialog whose answers are
 * stored in default shared preferences. init records the install time once. The general check
 * stops for good after a rating or a refusal; after a postponement it waits one day, otherwise it
 * shows after 30 launches or 10 days since install. The after-reservation path skips the timing
 * rules and only needs no rating and no refusal. Postponing saves the time, sets a flag and resets
 * the launch counter.
 */
package br.com.quarira.astro.component;

import android.app.Activity;
import android.app.AlertDialog;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.Utils;
import br.com.quarira.astro.mvp.helpers.SharedPreferencesHelper;

import java.util.Calendar;

import kotlin.Pair;

public class RatingDialog {

    // Shared preference
    private final static String DATE_INSTALLED = "user.installDate";
    private final static String HAS_RATED_APP = "user.hasRatedApp";
    private final static String HAS_CANCELLED_RATING_DIALOG = "user.hasCancelledRatingApp";
    private final static String HAS_POSTPONED_RATING_DIALOG = "user.hasPostponedRatingApp";
    private final static String LAST_DATE_POSTPONED = "user.lastDatePostponed";

    // Conditions
    private final static int THRESHOLD_LAUNCH_TIMES = 30;
    /**
     * Counted in days, like the install threshold, through isAfterDateThreshold.
     */
    private final static int THRESHOLD_REMIND_INTERVAL = 1;
    private final static int THRESHOLD_INSTALL_DAYS = 10;

    /**
     * Call before any check so the install date exists; later calls keep the first stored date.
     */
    public static void init() {
        saveInstallationDate();
    }

    private static void showRatingAppDialog(Activity activity) {
        AlertDialog dialog = createRatingAppDialog(activity);
        dialog.show();
    }

    private static AlertDialog createRatingAppDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder
                .setMessage(R.string.rate_us_dialog_message)
                .setTitle(R.string.rate_us_dialog_title)
                .setPositiveButton(R.string.common_yes, (dialog, id) -> {
                    // Yes calls goToGooglePlay and sets the rated flag, which blocks every later
                    // prompt from either public entry point.
                    Utils.INSTANCE.goToGooglePlay(activity);
                    SharedPreferenceDefault.INSTANCE.save(new Pair[] {
                            new Pair<String, Object>(HAS_RATED_APP, true)
                    }, false);
                })
                .setNegativeButton(R.string.common_no, (dialog, id) -> {
                    SharedPreferenceDefault.INSTANCE.save(new Pair[] {
                            new Pair<String, Object>(HAS_CANCELLED_RATING_DIALOG, true)
                    }, false);
                })
                .setNeutralButton(R.string.later, (dialog, id) -> {
                    // Later sets the postponed flag, which nothing here clears, so from then on
                    // the general check only uses the one-day interval counted from
                    // LAST_DATE_POSTPONED.
                    SharedPreferenceDefault.INSTANCE.save(new Pair[] {
                            new Pair<String, Object>(HAS_POSTPONED_RATING_DIALOG, true)
                    }, false);
                    saveCurrentDateToSharedPreferences(LAST_DATE_POSTPONED);
                    SharedPreferencesHelper.resetNumLaunchTimes();

                });

        return builder.create();
    }

    private static boolean shouldShowRatingAppDialog() {
        SharedPreferenceManager manager = SharedPreferenceDefault.INSTANCE;
            boolean hasRatedApp = manager.getBoolean(HAS_RATED_APP, false);
            boolean hasCancelledFromDialog = manager.getBoolean(HAS_CANCELLED_RATING_DIALOG, false);
            // Rated or refused wins over every timing rule below.
            if (hasRatedApp || hasCancelledFromDialog) return false;
            if (manager.getBoolean(HAS_POSTPONED_RATING_DIALOG, false))
                return isAfterDateThreshold(LAST_DATE_POSTPONED, THRESHOLD_REMIND_INTERVAL);
            // Example: 30 launches shows the dialog even on install day; with 29 launches the
            // check falls through to the 10-day install rule.
            if (SharedPreferencesHelper.getNumLaunchTimes() >= THRESHOLD_LAUNCH_TIMES)
                return true;
            return isAfterDateThreshold(DATE_INSTALLED, THRESHOLD_INSTALL_DAYS);
    }

    private static boolean shouldShowRatingAppDialogAfterReservation() {
        SharedPreferenceManager manager = SharedPreferenceDefault.INSTANCE;
        boolean hasRatedApp = manager.getBoolean(HAS_RATED_APP, false);
        boolean hasCancelledFromDialog = manager.getBoolean(HAS_CANCELLED_RATING_DIALOG, false);
        return !hasRatedApp && !hasCancelledFromDialog;
    }

    private static boolean isAfterDateThreshold(String key, int threshold) {
        // The day count between now and the stored time must reach the threshold; for example,
        // threshold 1 with a postponement saved yesterday returns true.
        return DateTimeHelper.absoluteDaysBetween(
                Calendar.getInstance(),
                getDate(key)
        ) >= threshold;
    }

    private static void saveCurrentDateToSharedPreferences(String key){
        Calendar today = Calendar.getInstance();
        SharedPreferenceDefault.INSTANCE.save(new Pair[] {
                new Pair<String, Object>(key, today.getTimeInMillis())
        }, false);
    }

    private static void saveInstallationDate() {
        // Write-once, so the first recorded install time survives later init calls.
        if (!SharedPreferenceDefault.INSTANCE.contains(DATE_INSTALLED))
            saveCurrentDateToSharedPreferences(DATE_INSTALLED);
    }

    private static Calendar getDate(String key) {
        // A missing key reads as the 0L default, the start of the epoch, which lies far in the
        // past.
        long timeInMillis = SharedPreferenceDefault.INSTANCE.getLong(key, 0L);
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeInMillis);
        return date;
    }

    public static void showRatingAppDialogIfNeeded(Activity activity) {
        if (shouldShowRatingAppDialog())
            showRatingAppDialog(activity);
    }

    public static void showRatingAppDialogAfterReservationIfNeeded(Activity activity) {
        if (shouldShowRatingAppDialogAfterReservation())
            showRatingAppDialog(activity);
    }
}
