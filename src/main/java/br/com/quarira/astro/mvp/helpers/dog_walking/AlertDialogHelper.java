package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.app.Activity;
import android.app.AlertDialog;

import br.com.quarira.astro.R;

/**
 * Dialogs with a single OK button that only closes them. Nothing is shown for a null or finishing
 * activity.
 */
public class AlertDialogHelper {

    public static void showOKAlertForActivity(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void showAlertDialogWithMessage(Activity activity, String message) {
        showOKAlertForActivity(activity, null, message);
    }
}
