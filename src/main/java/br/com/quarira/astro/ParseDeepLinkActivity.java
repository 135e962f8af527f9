/*
 * Takes the link that launched this activity, picks the app screen it points to, starts that
 * screen and then normally finishes itself. onCreate shows a loading view, records
 * push-notification opens, and hands the link to openDeepLink. openDeepLink wraps
 * openDeepLinkUnchecked so that any exception falls back to the top-level screen. The unchecked
 * router strips placeholder fragments and tests the link against an ordered list of substrings,
 * and the first match wins. Links that match none of these reach openDeepLinkWithParsedPath, which
 * adds extras to a shared top-level intent, may start a second screen above it, and uses the
 * static needToLogin flag to push the login screen last for signed-out users. The pet check-in
 * route instead keeps this activity open as a presenter view, and the result comes back through
 * openPetCheckinRequest(Reservation).
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.helpers.HeroesSchoolHelper;
import br.com.quarira.astro.helpers.preferences.PreferencesKeys;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.activities.HostIntakeIntroActivity;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.presenter.notifications.ParseDeepLinkPresenter;
import br.com.quarira.astro.mvp.view.notifications.ParseDeepLinkView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity;
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity;
import br.com.quarira.astro.new_structure.feature.pet.PetListActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements ParseDeepLinkView so that this activity can be handed to ParseDeepLinkPresenter as
 * its view in the pet check-in route.
 */
public class ParseDeepLinkActivity extends Activity implements ParseDeepLinkView {

    /**
     * Set by the messages, inbox and reservations routes. It is cleared at the start of each
     * path-based routing, and again after the login screen is started.
     */
    private static boolean needToLogin;

    /**
     * Boolean extra that marks a launch from a push notification; when it is true, onCreate tracks
     * the open, tagged with the NOTIFICATION_GROUP string extra.
     */
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String NOTIFICATION_GROUP = "group";
    /**
     * Boolean extra read by the messages route: when it is true, the other user's id is not
     * forwarded, so the top-level screen opens messages without a specific conversation.
     */
    public static final String FROM_STACKED = "from_stacked_notification";

    /**
     * The route fragments are matched with String.contains against the whole link or its path.
     * Where one is a substring of another, such as /reviews inside /reviews/client or order/
     * inside order/checkout, routing depends on the order of the checks in openDeepLinkUnchecked.
     */
    public static final String DEEP_LINK_OPEN_CREDIT_PLANS = "/dog-walking/plans";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_REPORT = "/dog_walking/report/";
    public static final String DEEP_LINK_OPEN_WALKER_DOG_WALKINGS = "/dog_walkings/walker";
    public static final String DEEP_LINK_OPEN_CLIENT_DOG_WALKINGS = "/dog_walkings/client";
    public static final String DOG_WALKING_CHANGE_REQUEST_DEEP_LINK = "dog_walking_change_request/";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_PAYMENT_FAILED_BANNER = "/dog-walking/payment/banner/";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_BOOK_SCHEDULED = "/book/scheduled";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_BOOK_RECURRENCE = "/book/recurrence";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_BOOK_ON_DEMAND = "/book/ondemand";
    public static final String DEEP_LINK_HERO_REVIEW = "/reviews";
    public static final String DEEP_LINK_CREATE_CLIENT_REVIEW = "/reviews/client";
    public static final String DEEP_LINK_HERO_DOG_WALKING_SUBHOME = "/dog-walker";
    public static final String DEEP_LINK_HEROES_SCHOOL = "/heroes-school";
    /**
     * Either this underscore form or the MY_HEROES_DEEP_LINK path form opens My Heroes.
     */
    public static final String DEEP_LINK_OPEN_MY_HEROES = "my_heroes";
    public static final String MY_HEROES_DEEP_LINK = "/my-heroes";
    public static final String RATE_ME_DEEP_LINK = "/store/apps/details";
    public static final String CUSTOM_BANNER_DEEP_LINK = "/custom_banner/";
    public static final String INBOX_DEEP_LINK = "/inbox/";
    public static final String MESSAGES_DEEP_LINK = "/mensagens/";
    public static final String RESERVATIONS_DEEP_LINK = "/reservas/";
    public static final String VIEW_HOST_REVIEWS_DEEP_LINK = "/review/view";
    public static final String PROFILE_DEEP_LINK = "/hospedagem-para-cachorros/";
    /**
     * From here to DEEP_LINK_OPEN_COUPON, the values are extra names put on the top-level intent,
     * not URL fragments; "coupon" is also the query parameter that is read.
     */
    public static final String DEEP_LINK_OPEN_INBOX = "openInbox";
    public static final String DEEP_LINK_OPEN_RESERVATIONS = "openReservations";
    public static final String DEEP_LINK_OPEN_VIEW_HOST_REVIEWS = "openViewHostReviews";
    public static final String DEEP_LINK_OPEN_MESSAGES = "openMessages";
    public static final String DEEP_LINK_OPEN_COUPON = "coupon";
    public static final String PROFILE_NEW_DEEP_LINK = "/hotel-para-cachorros/";
    public static final String PROFILE_HERO_DEEP_LINK = "/heroi/";
    public static final String QB_DIALOG_ID = "qb_push_dialog_id";
    public static final String QB_USER_ID = "qb_push_user_id";
    public static final String DEEP_LINK_EDIT_PETS = "/mypets";
    public static final String DEEP_LINK_HERO_EDIT_PROFILE = "/hero/intake/edit";
    /**
     * Links on this host, or starting with QUARIRA_SUBDOMAIN, that no earlier route catches have
     * the raw link forwarded to the top-level screen, unless the link is exactly the site root.
     */
    public static final String QUARIRA_DOMAIN = "www.petsitter.example";
    public static final String HEROES_SCHOOL_DOMAIN_BR = "school-br.petsitter.example";
    public static final String HEROES_SCHOOL_DOMAIN_AR = "school-ar.petsitter.example";
    public static final String QUARIRA_SUBDOMAIN = "https://petsitter";
    public static final String ORDER_CHECKOUT_DEEP_LINK = "order/checkout";
    public static final String BOARDING_ORDER_CHECKOUT_DEEP_LINK = "boarding/checkout";
    public static final String ORDER_DEEP_LINK = "order/";
    /**
     * Action given to every intent started by openDeepLinkWithParsedPath whose action is null or
     * empty.
     */
    public static final String ACTION_DEEP_LINK = "DEEP_LINK";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_OFFERS = "/dog_walking/dog_walking_offer";
    public static final String DEEP_LINK_OPEN_HOT_OR_NOT = "hot_or_not";
    public static final String DEEP_LINK_URL = "url";
    public static final String DEEP_LINK_OPEN_DOG_WALKING_DETAILS = "/dog_walking/details/";
    public static final String DEEP_LINK_OPEN_REAL_TIME = "/dog_walking/auvivo/";
    /**
     * Extra holding the numeric profile id parsed by getUserIdFromRegex, or -1 when no id was
     * found.
     */
    public static final String DEEP_LINK_OPEN_HOST_PROFILE = "hostListId";
    public static final String DEEP_LINK_OPEN_PET_CHECKIN_REQUEST = "/pet_checkin";
    public static final String DEEP_LINK_REQUEST_RECOMMENDATIONS = "/request-recommendations";
    public static final String DEEP_LINK_OPEN_AVAILABILITIES = "/disponibilidade";
    public static final String HOLDER1_DEEP_LINK = "/#";
    public static final String HOLDER2_DEEP_LINK = "/qg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupLoading, because that method looks up views in it.
        setContentView(R.layout.activity_parse_deeplink);
        setupLoading();

        Intent intent = getIntent();
        if (intent == null || intent.getData() == null) {
            this.finish();
        }

        Uri data = intent.getData();
        // Extras are null for a plain link opened from outside the app, so tracking is skipped in
        // that case.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            boolean fromNotification = extras.getBoolean(FROM_NOTIFICATION, false);

            if (fromNotification) {
                trackPushNotificationOpen(extras.getString(NOTIFICATION_GROUP));
            }
        }

        // The activity finishes only when routing returns true; the pet check-in route returns
        // false so that the activity stays alive to receive the presenter's callback.
        if (openDeepLink(this, data, extras)) {
            this.finish();
        }
    }

    /**
     * The loading container is what the user sees while this activity stays open, for example
     * during the pet check-in lookup.
     */
    private void setupLoading() {
        TextView loading = findViewById(R.id.loadingTextView);
        loading.setText(R.string.loading);

        View loadingLayout = findViewById(R.id.loadingContainer);
        loadingLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Returns true when the caller may finish, meaning the target screen has been started or the
     * top-level fallback was used.
     */
    public boolean openDeepLink(final Activity activity, final Uri data, final Bundle extras) {
        // Created here so the catch block can start the same intent; it may already carry extras
        // added before the failure.
        final Intent topLevelIntent = new Intent(activity, TopLevelActivity.class);

        try {
            return this.openDeepLinkUnchecked(activity, data, extras, topLevelIntent);
        } catch (Exception e) {
            activity.startActivity(topLevelIntent);
            e.printStackTrace();
            return true;
        }
    }

    private boolean openDeepLinkUnchecked(final Activity activity, final Uri data, final Bundle extras, final Intent topLevelIntent) {
        // Every check below runs on the link with its placeholders removed; the first check that
        // matches starts its screen and returns.
        String realURL = removeHolders(data.toString());

        if (HeroesSchoolHelper.isHeroesSchoolQuiz(realURL)) {
            openHeroesSchoolQuiz(activity, realURL);
            return true;
        }

        if (isAvailabilityDeepLink(realURL)) {
            openAvailabilities(activity);
            return true;
        }

        // Returns false because the screen is started later, once the presenter has fetched the
        // reservation.
        if (realURL.contains(DEEP_LINK_OPEN_PET_CHECKIN_REQUEST)) {
            openPetCheckinRequest(realURL);
            return false;
        }

        if (realURL.contains(DEEP_LINK_OPEN_HOT_OR_NOT)) {
            openHotOrNot(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_OFFERS)) {
            openWalkerDashboard(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_DETAILS)) {
            openWalkDetails(activity, realURL);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_REPORT)) {
            openWalkReport(activity, realURL);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_CLIENT_DOG_WALKINGS)) {
            openWalks(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_WALKER_DOG_WALKINGS)) {
            openWalkerWalks(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_REAL_TIME)) {
            openRealTime(activity, realURL);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_CREDIT_PLANS)) {
            openCreditsPlan(activity);
            return true;
        }

        if (realURL.contains(MY_HEROES_DEEP_LINK) || realURL.contains(DEEP_LINK_OPEN_MY_HEROES)) {
            openMyHeroes(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_PAYMENT_FAILED_BANNER)) {
            openDogWalkingPaymentFailedBanner(activity, realURL);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_BOOK_SCHEDULED)) {
            openDogWalkingFunnelScheduled(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_BOOK_RECURRENCE)) {
            openDogWalkingFunnelRecurrence(activity);
            return true;
        }

        if (realURL.contains(DEEP_LINK_OPEN_DOG_WALKING_BOOK_ON_DEMAND)) {
            openDogWalkingFunnelOnDemand(activity);
            return true;
        }

        // Matches /reviews but not /reviews/client, so client review links fall through to later
        // checks.
        if (isHeroReview(realURL)) {
            openHeroReview(activity, realURL);
            return true;
        }

        if (realURL.contains(DEEP_LINK_HERO_DOG_WALKING_SUBHOME)) {
            openDogWalkingSubHome(activity);
            return true;
        }

        if (realURL.contains(DOG_WALKING_CHANGE_REQUEST_DEEP_LINK)) {
            openChangeRequest(activity, realURL);
            return true;
        }

        // The intro is shown until it has been seen once; then the link opens the intake itself.
        if (realURL.contains(DEEP_LINK_HERO_EDIT_PROFILE)) {
            boolean seenIntro = SharedPreferenceDefault.INSTANCE.getBoolean(PreferencesKeys.USER_HAS_SEEN_HOST_INTAKE_INTRO, false);
            activity.startActivity(seenIntro ? HostIntakeActivity.newIntent(activity) : new Intent(activity, HostIntakeIntroActivity.class));
            return true;
        }

        if (isRequestRecommendationDeepLink(realURL)) {
            activity.startActivity(TopLevelActivity.newIntentToRequestRecommendation(activity));
            return true;
        }

        if (isHeroesSchool(realURL)) {
            activity.startActivity(TopLevelActivity.newIntentToHeroesSchool(activity));
            return true;
        }

        if (realURL.contains(BOARDING_ORDER_CHECKOUT_DEEP_LINK)) {
            // Passes the trailing number as the id; for example, .../boarding/checkout/42 gives
            // 42.
            activity.startActivity(PaymentActivity.newIntent(activity, parseId(realURL)));
            return true;
        }

        // Must stay ahead of the ORDER_DEEP_LINK check, since every order/checkout link also
        // contains order/.
        if (realURL.contains(ORDER_CHECKOUT_DEEP_LINK)) {
            int orderId = parseId(realURL);
            activity.startActivity(OrderCheckoutActivity.Companion.newIntent(activity, orderId, false));
            return true;
        }

        if (realURL.contains(ORDER_DEEP_LINK)) {
            int orderId = parseId(realURL);
            activity.startActivity(OrderDetailsActivity.Companion.newIntent(activity, orderId, false));
            return true;
        }

        if (realURL.contains(DEEP_LINK_EDIT_PETS)) {
            activity.startActivity(PetListActivity.Companion.newIntent(activity));
            return true;
        }

        // Links not caught above always count as handled, even when they only open the top-level
        // screen.
        openDeepLinkWithParsedPath(activity, data, extras, topLevelIntent, realURL);
        return true;
    }

    /**
     * Takes the last "/" segment as an int; for example, .../order/42 gives 42. split drops
     * trailing empty strings, so .../order/42/ also gives 42, but a query such as 42?x=1 throws
     * NumberFormatException.
     */
    private int parseId(String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        return Integer.parseInt(lastSegment);
    }

    /**
     * Same last-segment parse as parseId; for example, /dog_walking/report/15 opens report 15.
     */
    private void openWalkReport(Activity activity, String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        activity.startActivity(TopLevelActivity.newIntentToWalkReport(activity, Integer.parseInt(lastSegment)));
    }

    private void openWalks(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentToWalks(activity));
    }

    private void openWalkerWalks(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentToWalkerWalks(activity));
    }

    /**
     * For example, /dog_walking/auvivo/8 opens the real-time screen for id 8.
     */
    private void openRealTime(Activity activity, String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        activity.startActivity(TopLevelActivity.newIntentRealTime(activity, Integer.parseInt(lastSegment)));
    }

    /**
     * For example, /dog-walking/payment/banner/3 passes 3.
     */
    private void openDogWalkingPaymentFailedBanner(Activity activity, String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        activity.startActivity(TopLevelActivity.newIntentDogWalkingPaymentFailedBanner(activity, Integer.parseInt(lastSegment)));
    }

    private void openDogWalkingFunnelScheduled(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentDogWalkingBookScheduled(activity));
    }

    private void openDogWalkingFunnelRecurrence(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentDogWalkingBookRecurrence(activity));
    }

    private void openDogWalkingFunnelOnDemand(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentDogWalkingBookOnDemand(activity));
    }

    /**
     * The id comes from the base64 JSON payload, not from a path segment.
     */
    private void openHeroReview(Activity activity, String realURL) {
        activity.startActivity(TopLevelActivity.newIntentHeroReview(activity, parseHeroReviewBase64(realURL)));
    }

    private void openDogWalkingSubHome(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentDogwalkingSubHome(activity));
    }

    /**
     * For example, .../dog_walking_change_request/12 passes 12.
     */
    private void openChangeRequest(Activity activity, String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        activity.startActivity(TopLevelActivity.newIntentToChangeRequest(activity, Integer.parseInt(lastSegment)));
    }

    private void openCreditsPlan(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentCreditsPlan(activity));
    }

    /**
     * For example, /dog_walking/details/77 passes 77.
     */
    private void openWalkDetails(Activity activity, String realURL) {
        String segments[] = realURL.split("/");
        String lastSegment = segments[segments.length - 1];
        activity.startActivity(TopLevelActivity.newIntentToWalkDetail(activity, Integer.parseInt(lastSegment)));
    }

    /**
     * The host user id is the last path segment, parsed as a long; the screen opens only when the
     * presenter reports back through openPetCheckinRequest(Reservation).
     */
    private void openPetCheckinRequest(String realURL) {
        String segments[] = realURL.split("/");
        long hostUserId = Long.parseLong(segments[segments.length - 1]);

        ParseDeepLinkPresenter presenter = new ParseDeepLinkPresenter(this);
        presenter.fetchLastReservation(hostUserId);
    }

    private static void openHeroesSchoolQuiz(Activity activity, String realURL) {
        long moduleId = HeroesSchoolHelper.getModuleIDFromURL(realURL);
        Intent intent = HeroesSchoolQuizActivity.newIntent(activity, moduleId);
        activity.startActivity(intent);
    }

    /**
     * Matches either school domain or the /heroes-school path.
     */
    private static boolean isHeroesSchool(String realURL) {
        return realURL.contains(HEROES_SCHOOL_DOMAIN_BR)
                || realURL.contains(HEROES_SCHOOL_DOMAIN_AR)
                || realURL.contains(DEEP_LINK_HEROES_SCHOOL);
    }

    private static boolean isHeroReview(String realURL) {
        return realURL.contains(DEEP_LINK_HERO_REVIEW) && !realURL.contains(DEEP_LINK_CREATE_CLIENT_REVIEW);
    }

    /**
     * Path-based routing: it always starts the top-level intent, may start a second screen above
     * it, and may start the login screen last.
     */
    private static void openDeepLinkWithParsedPath(Activity activity, Uri data, Bundle extras, Intent topLevelIntent, String realURL) {
        Intent activityIntent;
        // needToLogin is static, so it is reset here to keep a value from an earlier link from
        // carrying over.
        needToLogin = false;

        Uri uri = Uri.parse(realURL);
        // getPath drops the scheme, host, query and fragment, so the messages, reservations,
        // profile and rate-me checks see only the path.
        String url = uri.getPath();
        String coupon;
        // Null when the link has no coupon parameter; read on every branch.
        coupon = uri.getQueryParameter(DEEP_LINK_OPEN_COUPON);

        if (url.contains(MESSAGES_DEEP_LINK)) {
            activityIntent = prepareToOpenMessages(extras, topLevelIntent, url, null);
        } else if (url.contains(RESERVATIONS_DEEP_LINK)) {
            activityIntent = prepareToOpenReservations(activity, topLevelIntent, url);
        } else if (url.contains(PROFILE_DEEP_LINK) || url.contains(PROFILE_NEW_DEEP_LINK) || url.contains(PROFILE_HERO_DEEP_LINK)) {
            // Profile links add only an extra; the top-level screen opens the profile itself, so
            // there is no second intent.
            prepareToOpenProfile(topLevelIntent, url);
            activityIntent = null;
        } else {
            if (url.contains(RATE_ME_DEEP_LINK)) {
                activityIntent = prepareToOpenRateMe(activity);
            } else if (isCustomBannerDeepLink(realURL)) {
                activityIntent = prepareToOpenCustomBanner(activity, url);
            } else if (isInboxDeepLink(realURL)) {
                activityIntent = prepareToOpenInbox(topLevelIntent, url, null, getIdParamFromUri(uri));
            } else if (isViewHostReviewsDeepLink(realURL)) {
                activityIntent = prepareToOpenViewHostReviews(topLevelIntent, null, getIdParamFromUri(uri));
            } else if (realURL.contains(QUARIRA_DOMAIN) || realURL.contains(QUARIRA_SUBDOMAIN)) {
                // Compares the original link, with placeholders still present, to the bare site
                // root; only the exact root opens the top-level screen without a URL extra.
                if (!data.toString().equals("https://www.petsitter.example/")) {
                    topLevelIntent.putExtra(DEEP_LINK_URL, data.toString());
                }
                activityIntent = null;
            } else {
                // Links on any other host are always forwarded whole as the DEEP_LINK_URL extra.
                activityIntent = null;
                topLevelIntent.putExtra(DEEP_LINK_URL, data.toString());
            }
        }

        if (topLevelIntent != null) {
            // The coupon is attached whatever branch was taken; an empty value is ignored.
            if (coupon != null && !coupon.equals("")) {
                topLevelIntent.putExtra(DEEP_LINK_OPEN_COUPON, coupon);
            }
            topLevelIntent.setAction(ACTION_DEEP_LINK);
            activity.startActivity(topLevelIntent);
        }

        // Started after the top-level screen, so this screen sits above it.
        if (activityIntent != null) {
            // Only a null or empty action is replaced, so the rate-me ACTION_VIEW intent keeps its
            // action while the reservation details intent gets ACTION_DEEP_LINK.
            if (activityIntent.getAction() != null) {
                if (activityIntent.getAction().equals("")) {
                    activityIntent.setAction(ACTION_DEEP_LINK);
                }
            } else {
                activityIntent.setAction(ACTION_DEEP_LINK);
            }
            activity.startActivity(activityIntent);
        }

        // Started last, so a signed-out user sees the login screen above the screens opened for
        // the messages, inbox or reservations routes.
        if (!Session.getInstance().isUserLogged() && needToLogin) {
            goToLogin(activity);
            needToLogin = false;
        }
    }

    private static boolean isRequestRecommendationDeepLink(String realURL) {
        return realURL.contains(DEEP_LINK_REQUEST_RECOMMENDATIONS);
    }

    private static boolean isAvailabilityDeepLink(String realURL) {
        return realURL.contains(DEEP_LINK_OPEN_AVAILABILITIES);
    }

    private static boolean isCustomBannerDeepLink(String realURL) {
        return realURL.contains(CUSTOM_BANNER_DEEP_LINK);
    }

    private static boolean isInboxDeepLink(String realURL) {
        return realURL.contains(INBOX_DEEP_LINK);
    }

    private static boolean isViewHostReviewsDeepLink(String realURL) {
        return realURL.contains(VIEW_HOST_REVIEWS_DEEP_LINK);
    }

    private static void openAvailabilities(Context context) {
        context.startActivity(TopLevelActivity.newIntentToAvailabilities(context));
    }

    private static void openHotOrNot(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentToMenu(activity));
    }

    private static void openWalkerDashboard(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentToWalkerDashboard(activity));
    }

    private static void openMyHeroes(Activity activity) {
        activity.startActivity(TopLevelActivity.newIntentToMyHeroes(activity));
    }

    /**
     * For example, the path /custom_banner/15 gives 15. Any non-numeric remainder throws and is
     * caught by openDeepLink's fallback, and -1 gives null, so no second screen opens.
     */
    private static Intent prepareToOpenCustomBanner(final Context context, final String url) {
        final Long customBannerId = Long.parseLong(url.replace(CUSTOM_BANNER_DEEP_LINK, ""));
        if (customBannerId != -1L) {
            return TopLevelActivity.newIntentToCustomBanner(context, customBannerId);
        }
        return null;
    }

    /**
     * For example, /mensagens/99 puts other_user_id "99"; /mensagens/ alone, or a stacked
     * notification, only sets the open-messages flag.
     */
    private static Intent prepareToOpenMessages(final Bundle extras, final Intent finalIntent,
                                                final String url, Intent intent) {
        needToLogin = true;
        String userId = url.replace(MESSAGES_DEEP_LINK, "");

        if (!userId.equals("") && (extras == null || !extras.getBoolean(FROM_STACKED, false))) {
            finalIntent.putExtra("other_user_id", userId);
            finalIntent.putExtra(DEEP_LINK_OPEN_MESSAGES, true);
        } else {
            finalIntent.putExtra(DEEP_LINK_OPEN_MESSAGES, true);
            intent = null;
        }
        // Returns the intent argument, which the only caller passes as null, so messages never
        // start a second screen.
        return intent;
    }

    /**
     * Sets the login flag and the inbox extras on the top-level intent; it returns its intent
     * argument, which the caller passes as null.
     */
    private static Intent prepareToOpenInbox(final Intent finalIntent, final String url,
                                             Intent intent, final Long productCardId) {
        needToLogin = true;
        setInboxInfo(url, finalIntent, productCardId);
        finalIntent.putExtra(DEEP_LINK_OPEN_INBOX, true);

        return intent;
    }

    /**
     * Does not set needToLogin; the host id comes from the id query parameter and may be null.
     */
    private static Intent prepareToOpenViewHostReviews(final Intent finalIntent,
                                                       Intent intent, final Long hostUserId) {
        finalIntent.putExtra("host_user_id", hostUserId);
        finalIntent.putExtra(DEEP_LINK_OPEN_VIEW_HOST_REVIEWS, true);

        return intent;
    }

    /**
     * For example, ?id=12 gives 12. A missing or non-numeric id makes Long.parseLong throw, and
     * the exception is caught, so null is returned.
     */
    private static Long getIdParamFromUri(Uri uri) {
        Long result = null;
        try {
            if (uri != null) {
                String idParam = uri.getQueryParameter("id");
                result = Long.parseLong(idParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void setInboxInfo(String url, Intent finalIntent, Long productCardId) {
        // The folder key is what follows /inbox/ in the path; an empty key leaves the category
        // unset.
        final String folderKey = url.replace(INBOX_DEEP_LINK, "");

        if (!StringHelper.isEmpty(folderKey)) {
            finalIntent.putExtra("category_type", InboxCategoryType.Companion.getCategoryTypeByKey(folderKey));
        }
        if (productCardId != null) {
            finalIntent.putExtra("extra_product_card_id", productCardId);
        }
    }

    /**
     * For example, /reservas/7 returns a details intent for reservation 7, flagged as from a
     * notification; /reservas/ alone returns null and sets the reservations list flag instead.
     */
    private static Intent prepareToOpenReservations(final Activity activity, final Intent finalIntent,
                                                    final String url) {
        needToLogin = true;
        Intent intent = new Intent(activity, ReservationDetailsActivity.class);
        String reservationId = url.replace(RESERVATIONS_DEEP_LINK, "");
        if (!reservationId.equals("")) {
            intent.putExtra(ReservationDetailsActivity.EXTRA_RESERVATION_ID, Long.parseLong(reservationId));
            intent.putExtra(FROM_NOTIFICATION, true);
        } else {
            finalIntent.putExtra(DEEP_LINK_OPEN_RESERVATIONS, true);
            intent = null;
        }
        return intent;
    }

    private static void prepareToOpenProfile(final Intent finalIntent, final String url) {
        // All three profile prefixes are stripped, so /heroi/321-name leaves "321-name", which
        // gives 321.
        final String userIdString = url.replace(PROFILE_DEEP_LINK, "")
                .replace(PROFILE_NEW_DEEP_LINK, "")
                .replace(PROFILE_HERO_DEEP_LINK, "");

        final long userId = getUserIdFromRegex(userIdString);
        finalIntent.putExtra(DEEP_LINK_OPEN_HOST_PROFILE, userId);
    }

    private static Intent prepareToOpenRateMe(final Activity activity) {
        // The market: scheme opens the app's store listing for this package.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName() + "&reviewId=0"));
        return intent;
    }

    /**
     * The pattern needs at least two digits at the very start of the string. For example,
     * "321-name" gives 321, while "5abc" and "name-321" give -1.
     */
    public static long getUserIdFromRegex(final String userIdString) {
        Pattern pattern = Pattern.compile("(\\d[0-9]+)");
        Matcher matcher = pattern.matcher(userIdString);
        return matcher.lookingAt() ?
                Long.parseLong(matcher.group()) :
                -1;
    }

    /**
     * Every occurrence of each placeholder is removed, wherever it appears in the link.
     */
    private static String removeHolders(String realURL) {
        return realURL.replace(HOLDER1_DEEP_LINK, "").replace(HOLDER2_DEEP_LINK, "");
    }

    private static void goToLogin(final Activity activity) {
        activity.startActivity(AuthActivity.Companion.newIntent(activity));
    }

    /**
     * The group string is sent under the single key "type/subject"; it may be null if the extra is
     * absent.
     */
    private void trackPushNotificationOpen(String pushNotificationGroup) {
        Map<String, String> trackingParams = new HashMap<>();
        trackingParams.put("type/subject", pushNotificationGroup);
        AnalyticsHelper.trackPushNotificationOpen(trackingParams);
    }

    /**
     * Callback reached through ParseDeepLinkView once the reservation has been fetched.
     */
    @Override
    public void openPetCheckinRequest(Reservation reservation) {
        startActivity(TopLevelActivity.newIntentToPetCheckinRequest(this, reservation));
    }

    private Integer parseHeroReviewBase64(String realURL) {
        // The payload is whatever follows the last "=" in the link, for example the value of a
        // query parameter.
        String segments[] = realURL.split("=");
        String lastSegment = segments[segments.length - 1];

        byte[] bytes = Base64.decode(lastSegment, Base64.DEFAULT);
        String jsonString = new String(bytes, StandardCharsets.UTF_8);

        JsonParser parser = new JsonParser();
        JsonObject json = (JsonObject) parser.parse(jsonString);
        // product_id must be a JSON number: toString on a JSON string keeps its quotes, and
        // parseInt would throw.
        return Integer.parseInt(json.get("product_id").toString());
    }

}
