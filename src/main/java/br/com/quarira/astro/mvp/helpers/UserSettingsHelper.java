/*
 * Opens the updated-terms screen for a result, but only when a user is logged in and the user
 * settings show the updated terms as not yet accepted.
 */
package br.com.quarira.astro.mvp.helpers;

import android.app.Activity;
import android.content.Intent;

import br.com.quarira.astro.UpdatedTermsActivity;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.helpers.user.UserSettingsManager;

public class UserSettingsHelper {

    public static final int DELAY_TO_SHOW_UPDATED_TERMS = 1000;

    public static void showUpdatedTermsIfNeeded(Activity fromActivity) {
        if (shouldShowUpdatedTermsActivity()) {
            openUpdatedTerms(fromActivity);
        }
    }

    private static boolean shouldShowUpdatedTermsActivity() {
        // Both conditions must hold, so logged-out users never see the screen.
        return Session.getInstance().isUserLogged()
                && !UserSettingsManager.sharedInstance().hasAcceptedUpdatedTerms();
    }

    private static void openUpdatedTerms(Activity fromActivity) {
        Intent intent = UpdatedTermsActivity.newIntent(fromActivity);
        // Request code 705 identifies this result in the calling activity's onActivityResult.
        fromActivity.startActivityForResult(intent, 705);
    }
}
