/*
 * Decides whether to offer WhatsApp opt-in, either as a dialog or as a checkbox, and shows the
 * dialog when its rule passes. The rules combine the launch counter, the user's stored acceptance,
 * the session's host role and whether the device language is Brazilian Portuguese.
 */
package br.com.quarira.astro.mvp.helpers;

import android.content.Context;

import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.helpers.user.UserSettingsManager;
import br.com.quarira.astro.mvp.view.base.WhatsAppOptinDialog;

public class WhatsAppOptinHelper {

    public static boolean shouldShowWhatsAppOptinDialog() {
        // Even launch counts only: a counter of 0, 2 or 4 passes and 1 or 3 does not, so the
        // dialog can appear at most every other launch.
        boolean everyTwoTimes = (SharedPreferencesHelper.getNumLaunchTimes() % 2) == 0;
        boolean hasAcceptedWhatsapp = UserSettingsManager.sharedInstance().isWhatsAppAccepted();
        boolean isHostJourney = Session.getInstance().isHost();
        boolean isLanguagePtBr = LocaleHelper.isLanguageBrazilianPortuguese();
        return everyTwoTimes && !hasAcceptedWhatsapp && isHostJourney && isLanguagePtBr;
    }

    /**
     * Looser than the dialog rule: it ignores launch parity and the host role, and needs only no
     * prior acceptance and Brazilian Portuguese.
     */
    public static boolean shouldShowWhatsAppOptinCheckbox() {
        boolean hasAcceptedWhatsapp = UserSettingsManager.sharedInstance().isWhatsAppAccepted();
        boolean isLanguagePtBr = LocaleHelper.isLanguageBrazilianPortuguese();
        return !hasAcceptedWhatsapp && isLanguagePtBr;
    }

    private static void showWhatsAppOptinDialog(Context context) {
        new WhatsAppOptinDialog().show(context);
    }

    /**
     * Rechecks every condition on each call, so a user who has accepted is never shown the dialog
     * again.
     */
    public static void showWhatsAppOptinDialogIfNeeded(Context context) {
        if(shouldShowWhatsAppOptinDialog()) {
            showWhatsAppOptinDialog(context);
        }
    }
}
