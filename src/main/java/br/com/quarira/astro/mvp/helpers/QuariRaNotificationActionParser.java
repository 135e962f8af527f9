/*
 * Maps an in-app notification to the Intent that opens its destination, starting from the activity
 * passed to the constructor. parse handles web-view notifications first. Otherwise it dispatches
 * on the notification's target type and, for some types, on its action and target id. An unknown
 * or empty type, or a missing notification or activity, yields null, so callers must be ready for
 * a null Intent.
 */
package br.com.quarira.astro.mvp.helpers;

import android.app.Activity;
import android.content.Intent;

import br.com.quarira.astro.GenericActivity;
import br.com.quarira.astro.MyAvailabilitiesFragment;
import br.com.quarira.astro.ReservationDetailsActivity;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.WebviewActivity;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity;
import br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity;

public class QuariRaNotificationActionParser extends Intent {

    private QuariRaNotification mNotification;
    private Activity mFromActivity;

    public QuariRaNotificationActionParser(Activity fromActivity, QuariRaNotification notification) {
        mNotification = notification;
        mFromActivity = fromActivity;
    }

    public Intent parse() {
        // Both the notification and the source activity are required; if either is missing, no
        // Intent is built.
        if (mNotification == null || mFromActivity == null) {
            return null;
        }

        // Web-view notifications skip target-type parsing entirely and open webUrl, whatever
        // targetType holds.
        if (mNotification.isWebView) {
            return WebviewActivity.newIntent(mFromActivity, mNotification.webUrl);
        } else {
            return getIntentByTargetType();
        }
    }

    private Intent getIntentByTargetType() {
        // Stops with null when StringHelper reports the target type as empty.
        if (StringHelper.isEmpty(mNotification.targetType)) return null;

        // The string switch is case-sensitive, and any value not listed falls through to the null
        // return below.
        switch (mNotification.targetType) {
            case "Availability": {
                return parseAvailability();
            }
            case "CustomBanner": {
                return parseCustomBanner();
            }
            case "Recommendation": {
                return parseRecommendation();
            }
            case "HeroesSchool": {
                return parseHeroesSchool();
            }
            case "Dialog": {
                return parseChatMessage();
            }
            case "Reservation": {
                return parseReservation();
            }
            case "DogWalking": {
                return parseDogWalkingAction(mNotification.targetId);
            }
            case "DogWalkingOffer": {
                return parseDogWalkingOfferAction(mNotification.action);
            }
        }

        return null;
    }

    /**
     * "list" and "view" both open the walker dashboard the same way, and any other action yields
     * null.
     */
    private Intent parseDogWalkingOfferAction(final String action) {
        if (action == null) return null;

        switch (action) {
            case "list":
            case "view":
                return WalkerDashboardActivity.newIntent(mFromActivity, true);
        }

        return null;
    }

    /**
     * Expects targetId to be set; the Long is narrowed to an int for the details screen.
     */
    private Intent parseDogWalkingAction(final Long targetId) {
        return DogWalkingDetailsActivity.newInstance(mFromActivity, targetId.intValue(), true);
    }

    private Intent parseAvailability() {
        return GenericActivity.newIntent(mFromActivity, MyAvailabilitiesFragment.class);
    }

    private Intent parseCustomBanner() {
        return TopLevelActivity.newIntentToCustomBanner(mFromActivity, mNotification.targetId);
    }

    private Intent parseRecommendation() {
        return TopLevelActivity.newIntentToRequestRecommendation(mFromActivity);
    }

    private Intent parseHeroesSchool() {
        return TopLevelActivity.newIntentToHeroesSchool(mFromActivity);
    }

    private Intent parseChatMessage() {
        // Expects action to be non-null because equals is called on it. "list" or a missing
        // targetId opens the general inbox; otherwise the chat for dialog targetId opens.
        if (mNotification.action.equals("list") || mNotification.targetId == null) {
            return TopLevelActivity.newIntentToInbox(mFromActivity);
        } else {
            return InHouseChatActivity.newIntentWithDialogID(mFromActivity, mNotification.targetId);
        }
    }

    private Intent parseReservation() {
        // Follows the same rule as chat: "list" or no target id leads to the host inbox, otherwise
        // to the details of reservation targetId.
        if (mNotification.action.equals("list") || mNotification.targetId == null) {
            return TopLevelActivity.newIntentToHostInbox(mFromActivity);
        } else {
            return ReservationDetailsActivity.newIntent(mFromActivity, mNotification.targetId);
        }
    }
}
