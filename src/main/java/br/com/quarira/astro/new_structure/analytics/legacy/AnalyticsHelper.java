/*
 * Routes the app's analytics events to several tracking back ends through static calls. Most
 * events go to KissmetricsHelper; some also, or only, go to GTMAnalyticsHelper,
 * FacebookEventsHelper, AppsFlyerHelper or a Google Analytics Tracker taken from the application.
 * Many track methods build a fresh String-to-String property map using private builders, add
 * event-specific keys and hand the map to the back ends. The builders read the current Session
 * user, the persisted check-in and check-out dates, a host list or a plain id. Other methods pass
 * the caller's map through unchanged or send only an event name. The class keeps no state of its
 * own beyond constants; init sets up the Kissmetrics and AppsFlyer helpers from the two contexts
 * it receives.
 */
package br.com.quarira.astro.new_structure.analytics.legacy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.KissmetricsHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.SignUpEntity;
import br.com.quarira.astro.mvp.entity.actions.BaseAction;
import br.com.quarira.astro.mvp.entity.home.HomeContainer;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType;
import br.com.quarira.astro.new_structure.data.model.host.Host;
import br.com.quarira.astro.new_structure.feature.address.AddressLocation;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and never need an instance; the only
 * fields are constants.
 */
public class AnalyticsHelper {

    /**
     * Marker for "no reservation id" in getReservationActionMap: when reservationId equals this
     * value, the reservation_id key is left out of the map. A real id of -1 would be dropped the
     * same way. The private single-argument overload always passes it.
     */
    public static final int UNDEFINED = -1;

    /**
     * Facebook event name sent by trackSignUp before the level-achieved event.
     */
    private static final String FACEBOOK_EVENT_USER_SIGNUP = "userSignup";
    /**
     * Bundle key under which trackSignUp stores the category argument.
     */
    private static final String FACEBOOK_PARAM_CONTENT_CATEGORY = "content_category";
    /**
     * Value stored under fb_level in the sign-up Bundle.
     */
    private static final String FACEBOOK_VALUE_SIGNUP = "signup";
    /**
     * Key for the payment type string in trackChangeDWPaymentOption.
     */
    private static final String PAYMENT_OPTION_PARAM = "payment_option";
    /**
     * Key for the discount in trackChangeDWPaymentOption; a null Double is written as the text
     * "null" because String.valueOf(Object) is used.
     */
    private static final String PAYMENT_OPTION_DISCOUNT_PARAM = "payment_option_discount";
    /**
     * Key for the coupon code in trackAddCoupon.
     */
    private static final String COUPON_PROPERTY_CODE = "code";
    /**
     * Key for the coupon origin in trackAddCoupon.
     */
    private static final String COUPON_PROPERTY_ORIGIN = "origin";

    /**
     * Kissmetrics is set up first with the plain context. AppsFlyerHelper.getInstance also
     * receives the plain context, while its init gets the Application object. The two parameters
     * therefore serve different roles and are not interchangeable.
     */
    public static void init(Application applicationContext, Context appContext) {

        KissmetricsHelper.init(appContext);

        AppsFlyerHelper
                .getInstance(appContext)
                .init(applicationContext);
    }

    /**
     * Forwards to the AppsFlyer singleton obtained with the given context; no Kissmetrics or GTM
     * identity call is made here.
     */
    public static void identify(Context context) {

        AppsFlyerHelper
                .getInstance(context)
                .identify();
    }

    /**
     * Hands the push registration id to the AppsFlyer singleton, passing the context twice: once
     * to fetch the instance and once to the update call.
     */
    public static void updateUninstallToken(Context context, String registrationId) {
        AppsFlyerHelper
                .getInstance(context)
                .updateUninstallToken(context, registrationId);
    }

    /**
     * Returns a new mutable HashMap so callers can add keys such as pet_id or position afterwards.
     * A null hostList gives an empty map, and the event is then still sent, just without list_id.
     * Example: a host list with id 42 yields {list_id=42}.
     */
    public static Map<String, String> buildHostIdParameter(HostList hostList) {
        Map<String, String> properties = new HashMap<>();
        if (hostList != null) {
            properties.put("list_id", String.valueOf(hostList.id));
        }
        return properties;
    }

    /**
     * Builds the user context attached to most Kissmetrics events. A null user, for instance when
     * nobody is logged in, gives an empty map. Each id is written only when greater than zero, so
     * a user with id 7 and list id 0 yields just {user_id=7}. The map is mutable and callers add
     * or merge more keys into it.
     */
    private static Map<String, String> buildUserIdAndHostIdParameter(User user) {
        Map<String, String> properties = new HashMap<>();
        if (user != null) {
            if (user.getId() > 0L) {
                properties.put("user_id", String.valueOf(user.getId()));
            }
            if (user.getListId() > 0L) {
                properties.put("list_id", String.valueOf(user.getListId()));
            }
        }
        return properties;
    }

    /**
     * Reads Session.getUserInstance() twice, once for the check and once for the email. When a
     * user exists the key is always added, even if getEmail returns null, because HashMap accepts
     * null values; when no user exists the map is empty.
     */
    public static Map<String, String> buildCurrentUserEmailIfLoggedParameter() {
        Map<String, String> properties = new HashMap<>();
        if (Session.getUserInstance() != null) {
            properties.put("user_email", Session.getUserInstance().getEmail());
        }
        return properties;
    }

    /**
     * Fills check-in and check-out from the persisted dates formatted as dd/MM/yyyy, but only when
     * a Session instance exists; otherwise both stay empty strings. It then delegates with
     * UNDEFINED, so these events never carry reservation_id. Callers passing a boxed Long unbox it
     * here, so a null id throws NullPointerException.
     */
    private static Map<String, String> getReservationActionMap(long listId) {
        String checkin = "";
        String checkout = "";
        if (Session.getInstance() != null) {
            checkin = DateTimeHelper.getPersistedCheckin("dd/MM/yyyy");
            checkout = DateTimeHelper.getPersistedCheckout("dd/MM/yyyy");
        }
        return getReservationActionMap(listId, UNDEFINED, checkin, checkout);
    }

    /**
     * Always writes list_id, checkin and checkout, with the dates stored exactly as given,
     * including empty strings or null. reservation_id is added only when the id differs from
     * UNDEFINED. Example: listId 10 with reservationId 55 gives {list_id=10, reservation_id=55,
     * checkin, checkout}, while reservationId -1 leaves reservation_id out.
     */
    public static Map<String, String> getReservationActionMap(long listId, long reservationId, String checkin, String checkout) {

        Map<String, String> properties = new HashMap<>();
        properties.put("list_id", String.valueOf(listId));
        if (reservationId != UNDEFINED) {
            properties.put("reservation_id", String.valueOf(reservationId));
        }
        properties.put("checkin", checkin);
        properties.put("checkout", checkout);

        return properties;
    }

    /**
     * Copies both inputs into a new map, leaving neither input changed. The second map is copied
     * last, so on a duplicate key its value wins: {list_id=3} merged with {list_id=9} gives
     * list_id=9. Callers pass the user/list ids first so that caller properties can override them.
     * A null map makes putAll throw NullPointerException.
     */
    private static Map<String, String> mergeProperties(Map<String, String> properties1, Map<String, String> properties2) {

        Map<String, String> mergedProperties = new HashMap<>();
        mergedProperties.putAll(properties1);
        mergedProperties.putAll(properties2);

        return mergedProperties;
    }

    //METHODS TRACKS EVENTS
    public static void trackOnboardingFlow() {

        KissmetricsHelper
                .trackEvent("onboarding_flow");
    }

    public static void trackSkipOnboardingFlow() {

        KissmetricsHelper
                .trackEvent("skip_onboarding_flow");
    }

    public static void trackViewBlog(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("view_blog", properties);
    }

    public static void trackViewCustomBanner(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("view_custom_banner", properties);
    }

    public static void trackClickCustomBannerActionButton(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_custom_banner_action_button", properties);
    }

    public static void trackClickCustomBannerMoreInfoButton(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_custom_banner_more_info_button", properties);
    }

    public static void trackClickShareProfile(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_share_profile", properties);
    }

    /**
     * Uses the persisted stay dates rather than any reservation, so the event reflects whatever
     * check-in and check-out were last stored. hostListID must not be null, since unboxing it for
     * the private overload would throw.
     */
    public static void trackClickContact(Long hostListID) {

        Map<String, String> properties = getReservationActionMap(hostListID);

        KissmetricsHelper
                .trackEvent("click_contact", properties);
    }

    /**
     * The same map instance goes first to Kissmetrics and then to GTM, so both back ends see
     * identical keys. Only the reservation-success flow below calls this method.
     */
    private static void trackSendMessageContact(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("send_message_contact", properties);

        GTMAnalyticsHelper.trackSendMessageContact(properties);
    }

    /**
     * Dereferences hostList.id directly, so unlike the host-profile click methods it requires a
     * non-null hostList.
     */
    public static void trackClickReservation(HostList hostList) {

        Map<String, String> properties = getReservationActionMap(hostList.id);

        KissmetricsHelper
                .trackEvent("click_reservation", properties);
    }

    /**
     * Sends the caller's map unchanged, first to Kissmetrics and then to GTM.
     */
    public static void trackSendReservationInfo(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("send_reservation_info", properties);

        GTMAnalyticsHelper.trackSendReservationInfo(properties);
    }

    /**
     * Kissmetrics only; unlike trackSendReservationInfo, no GTM call is made.
     */
    public static void trackSendReservationPayment(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("send_reservation_payment", properties);
    }

    public static void trackPushNotificationOpen(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("push_notification_open", properties);
    }
    public static void trackPushNotificationReceived(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("push_notification_received", properties);
    }

    /**
     * Order matters. Kissmetrics and GTM receive mapParameters before total_count is added, so
     * those two calls run without that key, and the caller's map is then left holding total_count.
     * mapParameters must therefore be non-null and mutable. The query is read from key q and may
     * be null. success is true only for a positive count, so listCount 0 reports a failed search
     * to Facebook and AppsFlyer.
     */
    public static void trackSearch(Map<String, String> mapParameters, int listCount) {

        KissmetricsHelper.trackEvent("search", mapParameters);

        GTMAnalyticsHelper.trackSearch(mapParameters);

        String query = mapParameters.get("q");

        mapParameters.put("total_count", String.valueOf(listCount));

        boolean success = listCount>0;
        FacebookEventsHelper.trackSearchEvent(query, success);
        AppsFlyerHelper.getInstance(QuariRaApplication.Companion.getAppContext()).trackSearchEvent(query, success);
    }

    /**
     * Values are stored as given; rank is the position argument as passed by the caller, with no
     * offset applied.
     */
    public static void trackClickThroughRateSort(long listId, int position, boolean hasStories) {

        HashMap<String, String> eventProperties = new HashMap<>();

        eventProperties.put("list_id", String.valueOf(listId));
        eventProperties.put("rank", String.valueOf(position));
        eventProperties.put("has_stories", String.valueOf(hasStories));

        KissmetricsHelper
                .trackEvent("click_through_rate_sort", eventProperties);
    }

    /**
     * Starts from the persisted-date reservation map, so list_id comes from host.getId() and
     * reservation_id is absent. The current user's email is merged in when a user is logged in.
     * city joins the city and state code with a hyphen, so a null part appears as the text null,
     * for example null-SP. The same map goes to Kissmetrics, then GTM, then Facebook.
     */
    public static void trackViewList(Host host) {

        Map<String, String> mapViewListParams = getReservationActionMap(host.getId());
        mapViewListParams.putAll(buildCurrentUserEmailIfLoggedParameter());
        mapViewListParams.put("city", host.getAddressCity() + "-" + host.getAddressStateCode());
        mapViewListParams.put("neighborhood", host.getAddressNeighborhood());
        mapViewListParams.put("list_price", String.valueOf(host.getPrice()));

        mapViewListParams.put(
                "has_stories",
                String.valueOf(host.getHasStories())
        );

        KissmetricsHelper
                .trackEvent("view_list", mapViewListParams);

        GTMAnalyticsHelper.trackViewList(mapViewListParams);

        // list_id and list_price are read back from the map rather than from host, so Facebook
        // gets the same strings the other back ends received.
        String listId = mapViewListParams.get("list_id");
        // Parses the string written a few lines earlier. list_price must therefore stay a numeric
        // string produced by String.valueOf, or parseDouble throws NumberFormatException and the
        // Facebook log is skipped.
        double listPrice = Double.parseDouble(mapViewListParams.get("list_price"));
        HostList.logFacebookViewed(listId, listPrice);
    }

    /**
     * This and the following click_host_profile methods share one pattern: a map holding only
     * list_id, or an empty map when hostList is null, sent to Kissmetrics under a fixed event
     * name.
     */
    public static void trackClickOpenHostGallery(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_gallery", mapHostIdParams);
    }

    public static void trackClickOpenHostReviews(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_reviews", mapHostIdParams);
    }

    public static void trackClickOpenHostAbout(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_about", mapHostIdParams);
    }

    public static void trackClickOpenHostSkills(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_skills", mapHostIdParams);
    }

    public static void trackClickOpenHostPets(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_pets", mapHostIdParams);
    }

    /**
     * pet_id is added only when a pet is selected; with a null hostList and a null pet the event
     * is sent with no properties.
     */
    public static void trackClickOpenHostPetDetails(HostList hostList, Pet selectedPet) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        if (selectedPet != null) {
            mapHostIdParams.put("pet_id", String.valueOf(selectedPet.getId()));
        }

        KissmetricsHelper
                .trackEvent("click_host_profile_pet_details", mapHostIdParams);
    }

    public static void trackClickOpenHostBookingDescription(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_booking_description", mapHostIdParams);
    }

    public static void trackClickOpenHostBookingAmenities(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_booking_amenities", mapHostIdParams);
    }

    public static void trackClickOpenHostAchievements(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_achievements", mapHostIdParams);
    }

    public static void trackClickOpenHostAchievementDetails(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_achievement_details", mapHostIdParams);
    }

    public static void trackClickOpenHostCalendar(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_calendar", mapHostIdParams);
    }

    public static void trackClickOpenHostPolicy(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_policy", mapHostIdParams);
    }

    public static void trackClickOpenHostPreferences(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_preferences", mapHostIdParams);
    }

    /**
     * Dates are added only when the range is non-empty. checkin comes from index 0. checkout comes
     * from index 1 when the list has more than one element, otherwise from index 0. With a single
     * day both keys hold that day, and with three or more entries checkout still comes from the
     * second entry. Without dates the map holds at most list_id.
     */
    public static void trackClickHostCalendarBookingButton(HostList hostList, ArrayList<Calendar> rangeOfDates) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        if (!ListHelper.isEmpty(rangeOfDates)) {
            mapHostIdParams.put(
                    "checkin",
                    DateTimeHelper.calendarToString(rangeOfDates.get(0), "dd/MM/yyyy")
            );
            //GET LAST DAY OF SELECTED RANGE OR THE ONLY DAY SELECTED
            mapHostIdParams.put(
                    "checkout",
                    DateTimeHelper.calendarToString(rangeOfDates.get(rangeOfDates.size() > 1 ? 1 : 0), "dd/MM/yyyy")
            );
        }
        KissmetricsHelper
                .trackEvent("click_host_profile_calendar_button_book", mapHostIdParams);
    }

    /**
     * Only list_id, or no properties for a null hostList, is sent; the cleared dates are not
     * recorded.
     */
    public static void trackClickHostCalendarClearButton(HostList hostList) {

        Map<String, String> mapHostIdParams = buildHostIdParameter(hostList);

        KissmetricsHelper
                .trackEvent("click_host_profile_calendar_button_clear", mapHostIdParams);
    }

    /**
     * The activity's application is cast to QuariRaApplication to reach the Google Analytics
     * tracker, so a different Application class would throw ClassCastException. The Analytics goal
     * and the Facebook contactedHost event are sent even when host is null. The Facebook
     * add-to-cart log, the Kissmetrics and GTM contact events and the AppsFlyer add-to-cart event
     * all require a non-null host.
     */
    public static void trackSuccessOnCreateReservationWithMessage(
            Activity appContext,
            HostList host,
            ArrayList<Calendar> rangeOfDates,
            boolean isPreHostingEnabled,
            ArrayList<Pet> petListSelected,
            long reservationId,
            Double totalAmount) {

        //GA TRACK
        QuariRaApplication application = (QuariRaApplication) appContext.getApplication();
        Tracker mTracker = application.getTracker();
        // A null tracker skips only the Google Analytics hit; the remaining back ends are still
        // called.
        if (mTracker != null) {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Goal")
                    .setAction("Contact Sent")
                    .build());
        }

        FacebookEventsHelper.trackEvent("contactedHost");

        if (host != null) {

            // A null price is logged to Facebook as 0. The Kissmetrics path below receives the raw
            // Double and applies its own null check.
            HostList.logFacebookAddedToCart(host.id, host.price != null ? host.price : 0);

            //KM TRACK
            trackSuccessOnCreateReservationWithMessageWithKissMetrics(host.id, host.price, rangeOfDates, isPreHostingEnabled, petListSelected, reservationId, totalAmount);

            // Currency is derived from the host and sent to AppsFlyer together with totalAmount,
            // which is not checked for null here.
            String currency = LocaleHelper.getAPICurrency(host);
            AppsFlyerHelper
                    .getInstance(QuariRaApplication.Companion.getAppContext())
                    .trackReservationAddToCart(host.id, totalAmount, currency);
        }
    }

    /**
     * Derives the stay fields from the selected range, then builds the contact-sent map and
     * forwards it to both Kissmetrics and GTM. With an empty or null range, checkin and checkout
     * stay empty strings and reservation_period stays 0.
     */
    private static void trackSuccessOnCreateReservationWithMessageWithKissMetrics(
            long listId,
            Double listPrice,
            ArrayList<Calendar> rangeOfDates,
            boolean isPreHostingEnabled,
            ArrayList<Pet> petListSelected,
            long reservationId,
            Double totalAmount) {

        String checkin = "";
        String checkout = "";
        int reservationPeriod = 0;
        if (!ListHelper.isEmpty(rangeOfDates)) {

            // The first element is always the check-in day.
            checkin = DateTimeHelper.calendarToString(rangeOfDates.get(0), "dd/MM/yyyy");

            //GET LAST DAY OF SELECTED RANGE OR THE ONLY DAY SELECTED
            checkout = DateTimeHelper
                    .calendarToString(
                            rangeOfDates.get(
                                    rangeOfDates.size() > 1 ? 1 : 0
                            ), "dd/MM/yyyy"
                    );

            // Uses the same index choice as checkout. For a single-day selection both arguments
            // are the same Calendar, so the period is whatever daysBetween returns for equal
            // dates.
            reservationPeriod = DateTimeHelper
                    .daysBetween(
                            rangeOfDates.get(0),
                            rangeOfDates.get(
                                    rangeOfDates.size() > 1 ? 1 : 0
                            )
                    );
        }

        // Passing the real reservationId means reservation_id is included unless the caller passed
        // UNDEFINED.
        Map<String, String> mapContactSent = getReservationActionMap(
                listId,
                reservationId,
                checkin,
                checkout
        );
        // Adds user_email only when a user is logged in; the other keys below are always present.
        mapContactSent.putAll(buildCurrentUserEmailIfLoggedParameter());
        // A null pet list counts as zero pets.
        mapContactSent.put("number_of_pets", String.valueOf(petListSelected == null ? 0 : petListSelected.size()));
        mapContactSent.put("pre_meeting", String.valueOf(isPreHostingEnabled));
        // intValue truncates, so a price of 99.9 is sent as 99 and a null price as 0.
        // trackViewList, by contrast, sends the full String.valueOf of the price.
        mapContactSent.put("list_price", String.valueOf(listPrice != null ? listPrice.intValue() : 0));
        mapContactSent.put("reservation_period", String.valueOf(reservationPeriod));
        // totalAmount is a Double object, so String.valueOf takes the Object overload and a null
        // amount becomes the text null.
        mapContactSent.put("total_value", String.valueOf(totalAmount));

        // Routing through trackSendMessageContact sends this map to GTM as well as Kissmetrics.
        trackSendMessageContact(mapContactSent);
    }

    // Host intake: each event carries the current user's id and list_id when positive.

    public static void trackViewHostIntake() {
        // The host-intake view and click events pass a null step, so only the user and list ids
        // are sent.
        trackHostIntakeEvent("view_host_intake", null);
    }

    public static void trackHostIntakeStarted() {
        trackHostIntakeEvent("host_intake_started", null);
    }

    /**
     * step is the intake step just saved, sent as "step".
     */
    public static void trackHostIntakeStepFinished(int step) {
        // The int is turned into text before the shared builder runs, so any value, including 0 or
        // negative steps, is sent as given.
        trackHostIntakeEvent("host_intake_step_finished", String.valueOf(step));
    }

    public static void trackHostIntakeFinished() {
        trackHostIntakeEvent("host_intake_finished", null);
    }

    public static void trackClickHostIntakeBoarding() {
        trackHostIntakeEvent("click_host_intake_boarding", null);
    }

    public static void trackClickHostIntakeDayCare() {
        trackHostIntakeEvent("click_host_intake_day_care", null);
    }

    public static void trackClickRecommendationButtonHostIntakeDashboard() {
        trackHostIntakeEvent("click_recomendation_button", null);
    }

    public static void trackClickRecommendationButtonHostIntakeSuccess() {
        trackHostIntakeEvent("click_recomendation_button_success_hi", null);
    }

    /**
     * The session user is read at call time, so events fired before login or after logout carry no
     * ids. The step key is added after the ids and cannot collide with them.
     */
    private static void trackHostIntakeEvent(String eventName, String step) {
        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());
        if (step != null) {
            properties.put("step", step);
        }
        KissmetricsHelper.trackEvent(eventName, properties);
    }

    /**
     * This and the following dashboard and score events attach the given listId through
     * buildMapWithHostId. No positivity check is applied, so even 0 or a negative id is sent.
     */
    public static void trackViewHostDashboard(long listId) {

        KissmetricsHelper
                .trackEvent("view_host_dashboard", buildMapWithHostId(listId));
    }

    public static void trackViewHostDashboardExplanation(long listId) {

        KissmetricsHelper
                .trackEvent("view_host_dashboard_explanation", buildMapWithHostId(listId));
    }

    public static void trackViewBookingScore(long listId) {

        KissmetricsHelper
                .trackEvent("view_booking_score", buildMapWithHostId(listId));
    }

    public static void trackViewQualityScore(long listId) {

        KissmetricsHelper
                .trackEvent("view_quality_score", buildMapWithHostId(listId));
    }

    public static void trackViewRetentionScore(long listId) {

        KissmetricsHelper
                .trackEvent("view_retention_score", buildMapWithHostId(listId));
    }

    public static void trackClickBookingScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_booking_score", buildMapWithHostId(listId));
    }

    public static void trackClickBookingScoreExplanation(long listId) {

        KissmetricsHelper
                .trackEvent("click_booking_score_explanation", buildMapWithHostId(listId));
    }

    public static void trackClickQualityScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_quality_score", buildMapWithHostId(listId));
    }

    public static void trackClickQualityScoreExplanation(long listId) {

        KissmetricsHelper
                .trackEvent("click_quality_score_explanation", buildMapWithHostId(listId));
    }

    public static void trackClickRetentionScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_retention_score", buildMapWithHostId(listId));
    }

    public static void trackClickRetentionScoreExplanation(long listId) {

        KissmetricsHelper
                .trackEvent("click_retention_score_explanation", buildMapWithHostId(listId));
    }

    public static void trackClickImproveBookingScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_improve_booking_score", buildMapWithHostId(listId));
    }

    public static void trackClickImproveQualityScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_improve_quality_score", buildMapWithHostId(listId));
    }

    public static void trackClickImproveRetentionScore(long listId) {

        KissmetricsHelper
                .trackEvent("click_improve_retention_score", buildMapWithHostId(listId));
    }

    /**
     * Unlike buildUserIdAndHostIdParameter, it writes list_id for any value, including 0 and
     * negatives. It also reads nothing from the Session.
     */
    private static Map<String, String> buildMapWithHostId(long listId) {

        Map<String, String> map = new HashMap<>();

        map.put("list_id", String.valueOf(listId));

        return map;
    }

    /**
     * Sent with no properties, so no user or list id is attached.
     */
    public static void trackClickOpenURL() {
        KissmetricsHelper
                .trackEvent("click_open_url");
    }

    /**
     * Requires a logged-in Session user, since getUserInstance().getId() is dereferenced for GTM
     * and a null user throws NullPointerException. That exception occurs after the Analytics and
     * Facebook events have already been sent, so the AppsFlyer sign-up event is then never sent.
     * signUpEntity must also be non-null. A null tracker skips only the Google Analytics hit.
     */
    public static void trackSignUp(QuariRaApplication application, SignUpEntity signUpEntity, String category) {
        Tracker mTracker = application.getTracker();
        if (mTracker != null) {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Interaction")
                    .setAction("User Signup")
                    .build());
        }

        FacebookEventsHelper.trackEvent(FACEBOOK_EVENT_USER_SIGNUP);
        // The Facebook level-achieved event carries a Bundle rather than a map, with fb_level set
        // to the sign-up value and the category under content_category.
        Bundle properties = new Bundle();

        properties.putString("fb_level", FACEBOOK_VALUE_SIGNUP);
        properties.putString(FACEBOOK_PARAM_CONTENT_CATEGORY, category);

        FacebookEventsHelper.trackEventWithObjects("fb_mobile_level_achieved", properties);
        GTMAnalyticsHelper.trackSignUp(Session.getUserInstance().getId(), signUpEntity.howDidYouMeetUs, category);
        AppsFlyerHelper
                .getInstance(QuariRaApplication.Companion.getAppContext())
                .trackSignUpEvent();
    }

    /**
     * The recommendation, walker and location events below each attach only the current session
     * user's positive user_id and list_id.
     */
    public static void trackClickRecommendationButtonEmails() {

        KissmetricsHelper
                .trackEvent("click_recommendation_email", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickRecommendationSendToEmails() {

        KissmetricsHelper
                .trackEvent("send_recommendation_email_invite", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickRecommendationButtonFacebookMessenger() {

        KissmetricsHelper
                .trackEvent("click_recommendation_facebook", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickRecommendationButtonWhatsApp() {

        KissmetricsHelper
                .trackEvent("click_recommendation_whatsapp", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickRecommendationButtonSMS() {

        KissmetricsHelper
                .trackEvent("click_recommendation_sms", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickRecommendationButtonOther() {

        KissmetricsHelper
                .trackEvent("click_recommendation_other", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackViewWalkerDashboard() {

        KissmetricsHelper
                .trackEvent("view_walker_dashboard", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackRecordLocation() {

        KissmetricsHelper
                .trackEvent("record_location", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackSendLocation() {

        KissmetricsHelper
                .trackEvent("send_location", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * Facebook only; no Kissmetrics or GTM event is sent.
     */
    public static void trackDwHome() {

        FacebookEventsHelper.trackEvent("dw_home");
    }

    /**
     * Sends to GTM and to Facebook under different event names, with no properties and no
     * Kissmetrics event.
     */
    public static void trackDwStartedCheckout() {

        GTMAnalyticsHelper.trackEvent("dw_initiated_checkout");

        FacebookEventsHelper.trackEvent("fb_mobile_initiated_checkout");
    }

    /**
     * The onboarding view and continue events attach only the session user's ids and send to
     * Kissmetrics alone.
     */
    public static void trackDwViewOnBoard1() {

        KissmetricsHelper
                .trackEvent("view_dw_onboarding_1", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwViewOnBoard2() {

        KissmetricsHelper
                .trackEvent("view_dw_onboarding_2", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwViewOnBoard3() {

        KissmetricsHelper
                .trackEvent("view_dw_onboarding_3", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwClickOnBoardContinue1() {

        KissmetricsHelper
                .trackEvent("click_dw_onboarding_1_next", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwClickOnBoardContinue2() {

        KissmetricsHelper
                .trackEvent("click_dw_onboarding_2_next", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwClickOnBoardContinue3() {

        KissmetricsHelper
                .trackEvent("click_dw_onboarding_3_next", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwViewLocation() {

        KissmetricsHelper
                .trackEvent("view_dw_location", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The caller's properties are merged last, so any user_id or list_id they contain replaces the
     * session values. A null properties map throws NullPointerException inside mergeProperties.
     */
    public static void trackDwClickLocationContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_location_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwViewPet() {

        KissmetricsHelper
                .trackEvent("view_dw_pet", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwClickAddPet() {

        KissmetricsHelper
                .trackEvent("click_dw_pet_add", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * Same merge order as the location step: keys supplied for the pet step override the session
     * ids.
     */
    public static void trackDwClickPetContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_pet_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwViewFilter() {

        KissmetricsHelper
                .trackEvent("view_dw_filter", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwViewConfigOnDemand() {

        KissmetricsHelper
                .trackEvent("view_dw_config_on_demand", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwClickFilterContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_filter_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwViewGift() {

        KissmetricsHelper
                .trackEvent("view_dw_gift", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwViewCreditCard() {

        KissmetricsHelper
                .trackEvent("view_dw_card", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwViewPaymentFragment() {

        KissmetricsHelper
                .trackEvent("view_dw_payment_options", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackClickBuyCreditsPlanWalkingFunnel() {

        KissmetricsHelper
                .trackEvent("click_buy_credits_plan_walking_funnel", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * type is stored as given, null included. discount uses String.valueOf on a Double, so a null
     * discount is sent as the text null.
     */
    public static void trackChangeDWPaymentOption(String type, Double discount) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        properties.put(PAYMENT_OPTION_PARAM, type);
        properties.put(PAYMENT_OPTION_DISCOUNT_PARAM, String.valueOf(discount));

        KissmetricsHelper
                .trackEvent("changed_dw_payment_option", properties);
    }

    public static void trackDwClickAddCreditCard() {

        KissmetricsHelper
                .trackEvent("click_dw_card_add", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwViewPetBehaviors() {

        KissmetricsHelper
                .trackEvent("view_dw_pet_behaviors", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackDwClickPetBehaviorsContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_pet_behaviors_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwClickGiftContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_gift_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwViewHomeAccess() {

        KissmetricsHelper
                .trackEvent("view_dw_home_access", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The contract and on-demand flags are merged over the session ids, then version is set last
     * to 1.1. The one merged map goes to both Kissmetrics and Facebook, so both receive the same
     * keys.
     */
    public static void trackDwViewResume(boolean isContract, boolean isOnDemand) {

        Map<String, String> advancedParams = buildDWContractAndOnDemandParameters(isContract, isOnDemand);

        Map<String, String> mergedProperties = mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), advancedParams);
        mergedProperties.put("version", "1.1");

        KissmetricsHelper
                .trackEvent("view_dw_checkout", mergedProperties);

        FacebookEventsHelper.trackEventWithMap("view_dw_checkout", mergedProperties);
    }

    public static void trackViewDwRealTime() {

        KissmetricsHelper
                .trackEvent("view_dw_real_time", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * addressLocation must be non-null. A null latitude or longitude is sent as an empty string
     * rather than omitted, while the two address strings are stored as returned.
     */
    public static void trackChangedAddress(AddressLocation addressLocation) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        Double latitude = addressLocation.getLatitude();
        Double longitude = addressLocation.getLongitude();

        properties.put("latitude", latitude != null ? latitude.toString() : "");
        properties.put("longitude", longitude != null ? longitude.toString() : "");
        properties.put("address_primary", addressLocation.getPrimaryAddress());
        properties.put("address_secondary", addressLocation.getSecondaryAddress());

        KissmetricsHelper
                .trackEvent("changed_address", properties);
    }

    public static void trackDwClickResumeContinue() {

        KissmetricsHelper
                .trackEvent("click_dw_checkout_continue", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * Uses the same click_add_coupon event name as trackAddCoupon. The two events can only be told
     * apart by whether code and origin are present.
     */
    public static void trackViewAddCoupon() {

        KissmetricsHelper
                .trackEvent("click_add_coupon", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * code and origin are stored after the session ids, so a null code or origin is still written
     * as a key with a null value.
     */
    public static void trackAddCoupon(String code, String origin) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        properties.put(COUPON_PROPERTY_CODE, code);
        properties.put(COUPON_PROPERTY_ORIGIN, origin);

        KissmetricsHelper
                .trackEvent("click_add_coupon", properties);
    }

    public static void trackDwClickHomeAccessContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_home_access_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    public static void trackDwClickCreditCardContinue(Map<String, String> properties) {

        KissmetricsHelper
                .trackEvent("click_dw_card_continue", mergeProperties(buildUserIdAndHostIdParameter(Session.getUserInstance()), properties));
    }

    /**
     * Kissmetrics receives the session ids, while GTM receives only the event name.
     */
    public static void trackDwViewSearch() {

        KissmetricsHelper
                .trackEvent("view_dw_search", buildUserIdAndHostIdParameter(Session.getUserInstance()));

        GTMAnalyticsHelper.trackEvent("view_dw_search");
    }

    public static void trackDwClickSearchContinue() {

        KissmetricsHelper
                .trackEvent("click_dw_search_continue", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwViewOnBoardHelp() {

        KissmetricsHelper
                .trackEvent("view_dw_on_board_help", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackDwClickOnBoardHelpExit() {

        KissmetricsHelper
                .trackEvent("click_dw_on_bord_help_exit", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * Facebook only: the contract and on-demand flags are sent without session ids.
     */
    public static void trackDwFBAddToWishList(boolean isContract, boolean isOnDemand) {

        Map<String, String> advancedParams = buildDWContractAndOnDemandParameters(isContract, isOnDemand);

        FacebookEventsHelper.trackEventWithMap("fb_mobile_add_to_wishlist", advancedParams);
    }

    /**
     * AppsFlyer only, fetched through the application context rather than a caller-supplied one.
     */
    public static void trackDwRequest() {

        AppsFlyerHelper
                .getInstance(QuariRaApplication.Companion.getAppContext())
                .trackWalkRequestEvent();
    }

    /**
     * Sends the flags to Facebook and a first-request event to AppsFlyer; no Kissmetrics event is
     * sent.
     */
    public static void trackDwFirstRequest(boolean isContract, boolean isOnDemand) {

        Map<String, String> advancedParams = buildDWContractAndOnDemandParameters(isContract, isOnDemand);

        FacebookEventsHelper.trackEventWithMap("fb_mobile_tutorial_completion", advancedParams);

        AppsFlyerHelper
                .getInstance(QuariRaApplication.Companion.getAppContext())
                .trackFirstWalkRequestEvent();
    }

    /**
     * Both flags are always present, as the strings true or false.
     */
    private static Map<String, String> buildDWContractAndOnDemandParameters(boolean isContract, boolean isOnDemand) {

        Map<String, String> advancedParams = new HashMap<>();
        advancedParams.put("is_contract", String.valueOf(isContract));
        advancedParams.put("is_on_demand", String.valueOf(isOnDemand));

        return advancedParams;
    }

    /**
     * Kissmetrics gets the session ids, GTM only the event name.
     */
    public static void trackTabbarMessageSelected() {

        KissmetricsHelper
                .trackEvent("click_tabbar_messages", buildUserIdAndHostIdParameter(Session.getUserInstance()));

        GTMAnalyticsHelper.trackEvent("click_tabbar_messages");
    }

    public static void trackClickSearchDialog() {

        KissmetricsHelper
                .trackEvent("click_search_dialogs", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The same parameters map instance goes to Kissmetrics and then to GTM.
     */
    public static void trackClickOpenDialog() {

        Map<String, String> parameters = buildUserIdAndHostIdParameter(Session.getUserInstance());
        KissmetricsHelper
                .trackEvent("click_dialog_open_chat", parameters);

        GTMAnalyticsHelper
                .trackEvent("click_dialog_open_chat", parameters);
    }

    /**
     * The chat card, header and message events below each send only the session user's positive
     * ids to Kissmetrics.
     */
    public static void trackClickOnChatViewProfile() {

        KissmetricsHelper
                .trackEvent("click_chat_default_card_view_profile", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatQuote() {

        KissmetricsHelper
                .trackEvent("click_chat_default_card_quote", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatNewReservation() {

        KissmetricsHelper
                .trackEvent("click_chat_default_card_new_reservation", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatReservation() {

        KissmetricsHelper
                .trackEvent("click_chat_reservation", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatCustomQuote() {

        KissmetricsHelper
                .trackEvent("click_chat_custom_quote", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatRefuse() {

        KissmetricsHelper
                .trackEvent("click_chat_refuse", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatMoreDetails() {

        KissmetricsHelper
                .trackEvent("click_chat_more_details", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatSearchAnotherHost() {

        KissmetricsHelper
                .trackEvent("click_chat_search_another_host", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatViewInvoice() {

        KissmetricsHelper
                .trackEvent("click_chat_view_invoice", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatRequestNewReservation() {

        KissmetricsHelper
                .trackEvent("click_chat_request_new_reservation", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatPay() {

        KissmetricsHelper
                .trackEvent("click_chat_pay", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatDoRoute() {

        KissmetricsHelper
                .trackEvent("click_chat_do_route", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackClickOnChatAcceptQuote() {

        KissmetricsHelper
                .trackEvent("click_chat_accept_quote", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackChatHeaderClickHostName() {

        KissmetricsHelper
                .trackEvent("click_chat_header_host_name", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackChatHeaderClickViewProfile() {

        KissmetricsHelper
                .trackEvent("click_chat_header_view_profile", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackChatHeaderClickArchive() {

        KissmetricsHelper
                .trackEvent("click_chat_header_archive", buildUserIdAndHostIdParameter(Session.getUserInstance()));

    }

    public static void trackChatHeaderClickComplaint() {

        KissmetricsHelper
                .trackEvent("click_chat_header_complaint", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackChatHeaderClickHelp() {

        KissmetricsHelper
                .trackEvent("click_chat_header_help", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackOnChatMessageSent() {

        KissmetricsHelper
                .trackEvent("chat_message_sent", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatSendPhoto() {

        KissmetricsHelper
                .trackEvent("chat_send_photo", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClickOnChatSendPetCheckin() {

        KissmetricsHelper
                .trackEvent("chat_send_pet_checkin", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackOnChatMessageReceived() {

        KissmetricsHelper
                .trackEvent("chat_message_received", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The check-in, check-out, show-more and save events below send only an event name, with no
     * user or list id.
     */
    public static void trackChatCheckin() {

        KissmetricsHelper
                .trackEvent("click_chat_checkin");
    }

    public static void trackChatCheckout() {

        KissmetricsHelper
                .trackEvent("click_chat_checkout");
    }

    public static void trackShowMoreTag() {

        KissmetricsHelper
                .trackEvent("click_tag_show_more");
    }

    public static void trackShowMoreVaccines() {

        KissmetricsHelper
                .trackEvent("click_vaccines_show_more");
    }

    public static void trackShowMoreFleaAndTick() {

        KissmetricsHelper
                .trackEvent("click_flea_and_tick_show_more");
    }

    public static void trackMakeCheckin() {

        KissmetricsHelper
                .trackEvent("click_checkin");
    }

    public static void trackMakeCheckout() {

        KissmetricsHelper
                .trackEvent("click_checkout");
    }

    public static void trackSaveInformations() {

        KissmetricsHelper
                .trackEvent("click_save_informations");
    }

    /**
     * Carries only reservation_id, with no session user ids.
     */
    public static void trackPetCheckinClickChatCard(long reservationId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("reservation_id", String.valueOf(reservationId));

        KissmetricsHelper
                .trackEvent("click_chat_pet_checkin", parameters);
    }

    /**
     * The guest id is sent under the pet_id key.
     */
    public static void trackClickReservationDetailsGuests(long reservationId, long guestId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("reservation_id", String.valueOf(reservationId));
        parameters.put("pet_id", String.valueOf(guestId));

        KissmetricsHelper
                .trackEvent("click_reservation_details_guests", parameters);
    }

    /**
     * The pet check-in section events below each carry only pet_id.
     */
    public static void trackClickPetCheckinRoutine(long petId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("pet_id", String.valueOf(petId));

        KissmetricsHelper
                .trackEvent("click_pet_checkin_routine", parameters);
    }

    public static void trackClickPetCheckinHealth(long petId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("pet_id", String.valueOf(petId));

        KissmetricsHelper
                .trackEvent("click_pet_checkin_health", parameters);
    }

    public static void trackClickPetCheckinContacts(long petId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("pet_id", String.valueOf(petId));

        KissmetricsHelper
                .trackEvent("click_pet_checkin_contacts", parameters);
    }

    public static void trackClickPetCheckinSendAllData(long petId) {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("pet_id", String.valueOf(petId));

        KissmetricsHelper
                .trackEvent("click_pet_checkin_send_all_data", parameters);
    }

    /**
     * hostId is sent under list_id through buildMapWithHostId, with no positivity check.
     */
    public static void trackOpenStoriesView(long hostId) {

        KissmetricsHelper
                .trackEvent("view_stories", buildMapWithHostId(hostId));
    }

    public static void trackSendMessageFromStoriesView(long hostId) {
        KissmetricsHelper
                .trackEvent("send_message_from_stories", buildMapWithHostId(hostId));
    }

    /**
     * Carries only reservation_id, with no session ids.
     */
    public static void trackOpenPushPetCheckinClient(long reservationId) {

        Map<String, String> map = new HashMap<>();

        map.put("reservation_id", String.valueOf(reservationId));

        KissmetricsHelper
                .trackEvent("push_petcheckin", map);
    }

    public static void trackChatClickPetCheckin() {

        KissmetricsHelper
                .trackEvent("chat_click_pet_checkin");
    }

    /**
     * The stories camera and navigation events send only an event name.
     */
    public static void trackStoriesChatOpenStoriesClick() {
        KissmetricsHelper.trackEvent("click_stories_upload_media");
    }

    public static void trackStoriesHostOpenGalleryClick() {
        KissmetricsHelper
                .trackEvent("click_stories_camera_roll");
    }

    public static void trackStoriesHostRecordVideoClick() {
        KissmetricsHelper.trackEvent("click_stories_record_video");
    }

    public static void trackStoriesHostTurnOnFlashClick() {
        KissmetricsHelper.trackEvent("click_stories_turnon_flash");
    }

    public static void trackStoriesHostSwitchDirectionClick() {
        KissmetricsHelper.trackEvent("click_stories_change_camera_direction");
    }

    public static void trackStoriesHostCloseClick() {
        KissmetricsHelper
                .trackEvent("click_stories_close");
    }

    /**
     * A null hostList sends the event with no properties.
     */
    public static void trackStoriesHostPublishClick(HostList hostList) {
        KissmetricsHelper.trackEvent("click_stories_post", buildHostIdParameter(hostList));
    }

    public static void trackStoriesClientHostProfileAvatarClick(HostList hostList) {
        KissmetricsHelper.trackEvent("watch_stories_media_host_profile", buildHostIdParameter(hostList));
    }

    /**
     * position is added even when hostList is null, so the map may hold position alone.
     */
    public static void trackStoriesClientSearchResultAvatarClick(HostList hostList, int position) {

        Map<String, String> map = buildHostIdParameter(hostList);
        map.put("position", String.valueOf(position));

        KissmetricsHelper.trackEvent("watch_stories_media_search", map);
    }

    public static void trackStoriesClientNextClick() {

        KissmetricsHelper
                .trackEvent("click_stories_next_media");
    }

    public static void trackClickAddNewAddress() {
        KissmetricsHelper
                .trackEvent("click_add_new_address", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The credits-plan events below attach only the session user's positive ids.
     */
    public static void trackViewDhCreditsPlan() {

        KissmetricsHelper
                .trackEvent("view_credits_plan", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackViewDhCreditsPlanClickAutoRefillToggle() {

        KissmetricsHelper
                .trackEvent("click_auto_refill_toggle", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackViewDhCreditsPlanClickBuy() {

        KissmetricsHelper
                .trackEvent("click_credits_plan_buy", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackViewDhCreditsPlanSuccess() {

        KissmetricsHelper
                .trackEvent("view_credits_plan_success", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackViewDhCreditsPlanError() {

        KissmetricsHelper
                .trackEvent("view_credits_plan_error", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The report events attach only the session user's positive ids.
     */
    public static void trackWalkerViewReport() {

        KissmetricsHelper
                .trackEvent("view_walker_report", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackWalkerSendReport() {

        KissmetricsHelper
                .trackEvent("send_walker_report", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClientViewReport() {

        KissmetricsHelper
                .trackEvent("view_client_report", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    public static void trackClientViewShareReport() {

        KissmetricsHelper
                .trackEvent("view_dw_client_share_report", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * share_type is added after the session ids and is stored as given.
     */
    public static void trackClientClickShareReport(String type) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());
        properties.put("share_type", type);

        KissmetricsHelper
                .trackEvent("click_dw_client_share_report", properties);
    }

    public static void trackClientShareReport() {

        KissmetricsHelper
                .trackEvent("share_client_report", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * warning must be non-null. Its raw key string for events becomes the single warning_types
     * property, and no user ids are attached.
     */
    public static void trackWarningsViewDialog(Warning warning) {

        Map<String, String> properties = new HashMap<>();
        properties.put("warning_types", warning.getWarningsRawKeyStringForEvents());

        KissmetricsHelper
                .trackEvent("warnings_view_dialog", properties);
    }

    public static void trackWarningsSearchOtherHost() {

        KissmetricsHelper
                .trackEvent("warnings_search_other_host");
    }

    public static void trackWarningsSendAnyway() {

        KissmetricsHelper
                .trackEvent("warnings_send_anyway");
    }

    /**
     * Adds a fixed version of v2 on top of the session ids.
     */
    public static void trackViewEditWalk() {
        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());
        properties.put("version", "v2");
        KissmetricsHelper
                .trackEvent("view_dw_edit", properties);
    }

    public static void clickEditWalk() {
        KissmetricsHelper
                .trackEvent("click_dw_edit_continue", buildUserIdAndHostIdParameter(Session.getUserInstance()));
    }

    /**
     * The event name is formatted from the category key: a key of open would give
     * click_chat_open_tab. A null category throws NullPointerException. The same name goes to
     * Kissmetrics and GTM, without properties.
     */
    public static void trackInboxCategoryTab(InboxCategoryType category) {

        String name = String.format("click_chat_%s_tab", category.getKey());

        KissmetricsHelper.trackEvent(name);

        GTMAnalyticsHelper.trackEvent(name);
    }

    /**
     * A null action ends the method without tracking anything. actionType must be non-null because
     * toString is called on it, while a null actionUrl is stored as a null value.
     */
    public static void trackHomeAction(BaseAction action) {

        if (action == null) {
            return;
        }

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        properties.put("action_url", action.actionUrl);
        properties.put("action_type", action.actionType.toString());

        KissmetricsHelper
                .trackEvent("click_app_home_action", properties);
    }

    /**
     * home_type is stored exactly as given, null included.
     */
    public static void trackViewAppHome(String appHome) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        properties.put("home_type", appHome);

        KissmetricsHelper
                .trackEvent("view_app_home", properties);
    }

    /**
     * A null container ends the method without tracking. contentType must be non-null for
     * toString, while a null containerUid is stored as a null value.
     */
    public static void trackViewAppHomeContainer(HomeContainer homeContainer) {

        if (homeContainer == null) {
            return;
        }

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());

        properties.put("container_uid", homeContainer.containerUid);
        properties.put("container_content_type", homeContainer.contentType.toString());

        KissmetricsHelper
                .trackEvent("view_app_home_container", properties);
    }

    /**
     * The reservation payment screen events below send only an event name to Kissmetrics.
     */
    public static void trackViewPaymentScreen() {
        KissmetricsHelper
                .trackEvent("view_reservation_payment");
    }

    public static void trackClickCouponPayment() {
        KissmetricsHelper
                .trackEvent("click_coupon_payment");
    }


    public static void trackClickAddAddressPayment() {
        KissmetricsHelper
                .trackEvent("click_add_address_payment");
    }

    public static void trackClickAddCreditCard() {
        KissmetricsHelper
                .trackEvent("click_add_credit_card_payment");
    }

    public static void trackClickRemoveCreditCard() {
        KissmetricsHelper
                .trackEvent("click_remove_credit_card_payment");
    }

    public static void trackViewPaymentError() {
        KissmetricsHelper
                .trackEvent("view_reservation_payment_error");
    }

    public static void trackViewPaymentSuccess() {
        KissmetricsHelper
                .trackEvent("view_reservation_payment_success");

    }

    /**
     * hostId is sent under list_id, as in the other buildMapWithHostId events.
     */
    public static void trackViewHostReviews(long hostId) {

        KissmetricsHelper.trackEvent("view_host_reviews", buildMapWithHostId(hostId));
    }

    public static void trackViewNotificationCenter() {

        KissmetricsHelper
                .trackEvent("view_notifications_center");
    }

    public static void trackClickNotificationCenter() {

        KissmetricsHelper
                .trackEvent("click_notifications_center");
    }

    /**
     * The WhatsApp opt-out events record only which screen the opt-out came from, encoded in the
     * event name.
     */
    public static void trackWhatsappOptoutSentMessage() {

        KissmetricsHelper
                .trackEvent("optout_whatsapp_sent_message");
    }

    public static void trackWhatsappOptoutRequestReservation() {

        KissmetricsHelper
                .trackEvent("optout_whatsapp_request_reservation");
    }

    public static void trackWhatsappOptoutInbox() {

        KissmetricsHelper
                .trackEvent("optout_whatsapp_inbox");
    }

    public static void trackWhatsappOptoutSignup() {

        KissmetricsHelper
                .trackEvent("optout_whatsapp_signup");
    }

    /**
     * The cancellation flow events send only an event name; no reservation or user id is attached.
     */
    public static void trackClickCancelReservationCard() {

        KissmetricsHelper.trackEvent("click_cancel_chat");
    }

    public static void trackClickCancelReservationDialogCTA() {

        KissmetricsHelper.trackEvent("click_cancel_dialog");
    }

    public static void trackClickCancelReservationDialogNotNow() {

        KissmetricsHelper.trackEvent("click_cancel_not_now_dialog");
    }

    public static void trackClickCancelReservationReasonsContinue() {

        KissmetricsHelper.trackEvent("click_cancel_continue");
    }

    public static void trackClickCancelReservationCancelComplete() {

        KissmetricsHelper.trackEvent("click_complete_cancel");
    }

    /**
     * The push notification type is sent as reason, after the session ids.
     */
    public static void trackDwViewRescheduleModal(String pushNotificationType) {

        Map<String, String> properties = buildUserIdAndHostIdParameter(Session.getUserInstance());
        properties.put("reason", pushNotificationType);

        KissmetricsHelper
                .trackEvent("view_dw_offer_reschedule_modal", properties);
    }

    /**
     * The yes and no answers send only an event name, so they carry no reason or user ids.
     */
    public static void trackDwClickAnswerRescheduleModalYes() {

        KissmetricsHelper
                .trackEvent("click_dw_offer_reschedule_yes");
    }

    public static void trackDwClickAnswerRescheduleModalNo() {

        KissmetricsHelper
                .trackEvent("click_dw_offer_reschedule_no");
    }

    /**
     * The search filter, similar-hosts, warning and reactivation events below send only an event
     * name to Kissmetrics.
     */
    public static void trackClickSearchFilters() {

        KissmetricsHelper
                .trackEvent("click_search_filters");
    }

    public static void trackClickApplyFiltersSearch() {

        KissmetricsHelper
                .trackEvent("click_apply_filters_search");
    }

    public static void trackClickSimilarHostsInbox() {

        KissmetricsHelper
                .trackEvent("click_similar_hosts_inbox");
    }

    public static void trackClickSimilarHostsMyHeroes() {

        KissmetricsHelper
                .trackEvent("click_similar_hosts_my_heroes");
    }

    public static void trackViewWarningRemovedHost() {

        KissmetricsHelper.trackEvent("view_warning_removed_host");
    }

    public static void trackViewTooltipStrikesInbox() {

        KissmetricsHelper.trackEvent("view_tooltip_strikes_inbox");
    }

    public static void trackViewReactivateProfile() {

        KissmetricsHelper.trackEvent("view_reactivate_profile");
    }

    public static void trackClickReactivateProfile() {

        KissmetricsHelper.trackEvent("click_reactivate_profile");
    }

    public static void trackClickReactivateProfileMenu() {

        KissmetricsHelper.trackEvent("click_reactivate_profile_menu");
    }
}
