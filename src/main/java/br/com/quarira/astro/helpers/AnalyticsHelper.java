/*
 * Sends the app's analytics events, each built from a map of string properties and a fixed event
 * name passed to KissmetricsHelper. A few events also go to GTMAnalyticsHelper, the Google
 * Analytics Tracker, the Facebook logger on QuariRaApplication, or AppsFlyer. Shared builder
 * methods put in listing, user, reservation and date keys, reading the logged-in user and saved
 * check-in/check-out dates from Session and DateTimeHelper. The class keeps only constants; the
 * rest comes from the arguments or Session at call time. The reservation-with-message path goes
 * from the public entry through a private map builder into trackSendMessageContact, so those
 * properties reach both Kissmetrics and GTM.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.mvp.entity.SignUpEntity;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so callers use the helpers directly without an instance; the only state
 * read at call time comes from Session and DateTimeHelper.
 */
public class AnalyticsHelper {
    /**
     * Facebook event name logged by trackSignUp alongside the level-achieved event below.
     */
    public static final String FACEBOOK_EVENT_USER_SIGNUP = "userSignup";
    /**
     * Value stored under "fb_level" in the Bundle that trackSignUp sends as
     * "fb_mobile_level_achieved".
     */
    public static final String FACEBOOK_VALUE_SIGNUP = "signup";

    /**
     * Reservation-id sentinel: passing it to the four-argument getReservationActionMap leaves the
     * "reservation_id" key out, so a real id equal to -1 would also be dropped.
     */
    public static final int UNDEFINED = -1;

    /**
     * Returns a fresh mutable HashMap, so callers such as trackClickOpenHostPetDetails and
     * trackClickHostCalendarBookingButton can add more keys to it. A null host gives an empty map,
     * and the event is still sent, just without "list_id".
     */
    public static Map<String, String> buildHostIdParameter(HostList host) {
        Map<String, String> map = new HashMap<>();

        if (host != null) {
            map.put("list_id", String.valueOf(host.id));
        }

        return map;
    }

    /**
     * Each id is added only when it is greater than zero, so unset ids of 0 are omitted rather
     * than sent as "0". A null user (for example no one logged in, when called with
     * Session.getUserInstance()) gives an empty map. Example: id 15 and list_id 0 yields {user_id:
     * "15"} only.
     */
    public static Map<String, String> buildUserIdAndHostIdParameter(User user) {
        Map<String, String> map = new HashMap<>();

        if (user != null) {
            if (user.id > 0) {
                map.put("user_id", String.valueOf(user.id));
            }

            if (user.list_id > 0) {
                map.put("list_id", String.valueOf(user.list_id));
            }
        }

        return map;
    }

    /**
     * The email is put as-is; HashMap accepts a null value, so a logged user without an email
     * gives a "user_email" key mapped to null rather than no key.
     */
    public static Map<String, String> buildCurrentUserEmailIfLoggedParameter() {
        Map<String, String> map = new HashMap<>();

        if (Session.getUserInstance() != null) {
            map.put("user_email", Session.getUserInstance().email);
        }

        return map;
    }

    /**
     * Short overload for tracking before a reservation exists: it reads the saved check-in and
     * check-out as "dd/MM/yyyy" strings and passes UNDEFINED so no "reservation_id" key is
     * written.
     */
    public static Map<String, String> getReservationActionMap(long hostListId) {
        String checkin = "";
        String checkout = "";
        // Without a Session instance both dates stay empty strings, so "checkin" and "checkout"
        // are still present but blank.
        if (Session.getInstance() != null) {
            checkin = DateTimeHelper.getPersistedCheckin("dd/MM/yyyy");
            checkout = DateTimeHelper.getPersistedCheckout("dd/MM/yyyy");
        }

        return getReservationActionMap(hostListId, UNDEFINED, checkin, checkout);
    }

    /**
     * Always writes "list_id", "checkin" and "checkout", even when the dates are empty strings.
     * Example: (42, 7, "", "") gives {list_id: "42", reservation_id: "7", checkin: "", checkout:
     * ""}; with reservationId UNDEFINED the "reservation_id" entry is missing.
     */
    public static Map<String, String> getReservationActionMap(long hostListId, long reservationId, String checkin, String checkout) {
        Map<String, String> map = new HashMap<>();

        map.put("list_id", String.valueOf(hostListId));

        if (reservationId != UNDEFINED) {
            map.put("reservation_id", String.valueOf(reservationId));
        }

        map.put("checkin", checkin);
        map.put("checkout", checkout);

        return map;
    }

    /**
     * The events from here to trackInstadogUpload send either no properties or only the is_logged
     * flag.
     */
    public static void trackOnboardingFlow() {
        KissmetricsHelper.trackEvent("onboarding_flow");
    }

    public static void trackSkipOnboardingFlow() {
        KissmetricsHelper.trackEvent("skip_onboarding_flow");
    }

    public static void trackInviteFriends() {
        KissmetricsHelper.trackEvent("invite_friends");
    }

    public static void trackInstadog() {
        KissmetricsHelper.trackEvent("instadog");
    }

    /**
     * Adds the is_logged flag, which needs Session.getInstance() to be non-null; see
     * getIsLoggedPropertyForTracking.
     */
    public static void trackInstadogWoof() {
        KissmetricsHelper.trackEvent("instadog_send_woof", getIsLoggedPropertyForTracking());
    }

    public static void trackInstadogComment() {
        KissmetricsHelper.trackEvent("instadog_send_comment", getIsLoggedPropertyForTracking());
    }

    public static void trackInstadogUpload() {
        KissmetricsHelper.trackEvent("instadog_send_photo", getIsLoggedPropertyForTracking());
    }

    /**
     * The Map overloads from here on pass the caller's map straight through as the event
     * properties; the caller chooses the keys.
     */
    public static void trackViewBlog(Map<String, String> data) {
        KissmetricsHelper.trackEvent("view_blog", data);
    }

    public static void trackViewCustomBanner(Map<String, String> data) {
        KissmetricsHelper.trackEvent("view_custom_banner", data);
    }

    public static void trackClickCustomBannerActionButton(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_custom_banner_action_button", data);
    }

    public static void trackClickCustomBannerMoreInfoButton(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_custom_banner_more_info_button", data);
    }

    public static void trackClickShareProfile(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_share_profile", data);
    }

    public static void trackClickSchedulePreMeeting(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_schedule_pre_meeting", data);
    }

    public static void trackSendSchedulePreMeeting(Map<String, String> data) {
        KissmetricsHelper.trackEvent("send_schedule_pre_meeting", data);
    }

    public static void trackClickContact(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_contact", data);
    }

    /**
     * Unlike the Map overload, this builds properties itself from host.id plus the saved dates, so
     * host must be non-null or host.id throws a NullPointerException.
     */
    public static void trackClickContact(HostList host) {
        KissmetricsHelper.trackEvent("click_contact", getReservationActionMap(host.id));
    }

    /**
     * The same map goes to both Kissmetrics and GTM;
     * trackSuccessOnCreateReservationWithMessageWithKissMetrics also ends here, so its properties
     * reach GTM too.
     */
    public static void trackSendMessageContact(Map<String, String> data) {
        KissmetricsHelper.trackEvent("send_message_contact", data);

        GTMAnalyticsHelper.trackSendMessageContact(data);
    }

    public static void trackClickReservation(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_reservation", data);
    }

    /**
     * Same shape as trackClickContact(HostList): host must be non-null, and the dates come from
     * the saved check-in/check-out.
     */
    public static void trackClickReservation(HostList host) {
        KissmetricsHelper.trackEvent("click_reservation", getReservationActionMap(host.id));
    }

    /**
     * Sends the reservation info to Kissmetrics and then to GTM with the same map.
     */
    public static void trackSendReservationInfo(Map<String, String> data) {
        KissmetricsHelper.trackEvent("send_reservation_info", data);

        GTMAnalyticsHelper.trackSendReservationInfo(data);
    }

    /**
     * Payment step, sent to Kissmetrics and GTM with the same properties.
     */
    public static void trackSendReservationPayment(Map<String, String> data) {
        KissmetricsHelper.trackEvent("send_reservation_payment", data);

        GTMAnalyticsHelper.trackSendReservationPayment(data);
    }

    public static void trackPushNotificationOpen(Map<String, String> data) {
        KissmetricsHelper.trackEvent("push_notification_open", data);
    }

    public static void trackPushNotificationReceived(Map<String, String> data) {
        KissmetricsHelper.trackEvent("push_notification_received", data);
    }

    /**
     * Search events go to both Kissmetrics and GTM.
     */
    public static void trackSearch(Map<String, String> data) {
        KissmetricsHelper.trackEvent("search", data);

        GTMAnalyticsHelper.trackSearch(data);
    }

    public static void trackClickThroughRateSort(Map<String, String> data) {
        KissmetricsHelper.trackEvent("click_through_rate_sort", data);
    }

    /**
     * Sends to Kissmetrics and GTM, then logs a Facebook view with the listing id and price read
     * back from the same map.
     */
    public static void trackViewList(Map<String, String> data) {
        KissmetricsHelper.trackEvent("view_list", data);

        GTMAnalyticsHelper.trackViewList(data);

        String listId = data.get("list_id");
        // Precondition: data must contain a "list_price" string that parses as a double, such as
        // "120" or "89.5"; a missing key gives null, and Double.parseDouble then throws, after the
        // Kissmetrics and GTM calls above have already run.
        double price = Double.parseDouble(data.get("list_price"));

        // listId here is the string from the map, and it may be null if the caller left out
        // "list_id".
        HostList.logFacebookViewed(listId, price);
    }

    /**
     * Produces {is_logged: "1"} or {is_logged: "0"} from the session's login state;
     * Session.getInstance() must be non-null here, because this code has no null check.
     */
    private static Map<String, String> getIsLoggedPropertyForTracking() {
        Map<String, String> map = new HashMap<>();
        map.put("is_logged", (Session.getInstance().isUserLogged()) ? "1" : "0");
        return map;
    }

    /**
     * The host-profile events from here through trackClickOpenHostPreferences send only "list_id",
     * and omit it when host is null.
     */
    public static void trackClickOpenHostGallery(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_gallery", map);
    }

    public static void trackClickOpenHostReviews(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_reviews", map);
    }

    public static void trackClickOpenHostAbout(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_about", map);
    }

    public static void trackClickOpenHostSkills(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_skills", map);
    }

    public static void trackClickOpenHostPets(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_pets", map);
    }

    /**
     * Adds "pet_id" on top of the host map. Example: host id 42 and pet id 9 gives {list_id: "42",
     * pet_id: "9"}; with a null pet only "list_id" is sent, and with a null host only "pet_id".
     */
    public static void trackClickOpenHostPetDetails(HostList host, Pet pet) {
        Map<String, String> map = buildHostIdParameter(host);

        if (pet != null) {
            map.put("pet_id", String.valueOf(pet.getId()));
        }

        KissmetricsHelper.trackEvent("click_host_profile_pet_details", map);
    }

    public static void trackClickOpenHostBookingDescription(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_booking_description", map);
    }

    public static void trackClickOpenHostBookingAmenities(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_booking_amenities", map);
    }

    public static void trackClickOpenHostAchievements(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_achievements", map);
    }

    public static void trackClickOpenHostAchievementDetails(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_achievement_details", map);
    }

    public static void trackClickOpenHostCalendar(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_calendar", map);
    }

    public static void trackClickOpenHostPolicy(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_policy", map);
    }

    public static void trackClickOpenHostPreferences(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_preferences", map);
    }

    /**
     * Reads at most the first two entries of dates: index 0 is check-in, and index 1 is check-out
     * if present, otherwise check-in is reused.
     */
    public static void trackClickHostCalendarBookingButton(HostList host, ArrayList<Calendar> dates) {
        Map<String, String> map = buildHostIdParameter(host);

        // When ListHelper.isEmpty reports the list empty, neither date key is added and only
        // "list_id" (if any) is sent.
        if (!ListHelper.isEmpty(dates)) {
            map.put("checkin", DateTimeHelper.calendarToString(dates.get(0), "dd/MM/yyyy"));

            // Example: a single selected day gives endIndex 0, so checkin and checkout hold the
            // same formatted date; with three or more entries, anything after index 1 is ignored.
            int endIndex = (dates.size() > 1) ? 1 : 0;
            map.put("checkout", DateTimeHelper.calendarToString(dates.get(endIndex), "dd/MM/yyyy"));
        }

        KissmetricsHelper.trackEvent("click_host_profile_calendar_button_book", map);
    }

    public static void trackClickHostCalendarClearButton(HostList host) {
        Map<String, String> map = buildHostIdParameter(host);
        KissmetricsHelper.trackEvent("click_host_profile_calendar_button_clear", map);
    }

    /**
     * Fires the "contact sent" goal on several sinks in order: a Google Analytics event, a
     * Facebook event, an AppsFlyer event and, only when host is non-null, a Facebook add-to-cart
     * plus the Kissmetrics/GTM contact event.
     */
    public static void trackSuccessOnCreateReservationWithMessage(Activity activity, final HostList host, final ArrayList<Calendar> dates, final boolean enabledPreHosting, final ArrayList<Pet> petList, final long reservationId) {
        // activity.getApplication() is cast to QuariRaApplication, so this needs an activity whose
        // application is that class, or a ClassCastException is thrown.
        QuariRaApplication application = (QuariRaApplication) activity.getApplication();

        // Analytics
        Tracker tracker = application.getTracker();
        // getTracker() may return null, in which case the Google Analytics hit is skipped and the
        // remaining sinks still fire.
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Goal")
                    .setAction("Contact Sent")
                    .build());
        }

        // Facebook
        QuariRaApplication.logger.logEvent("contactedHost");

        // AppsFlyer
        Map<String, Object> value = new HashMap<>();
        // AppsFlyer gets the event name with an empty value map, so no properties are attached to
        // this event.
        AppsFlyerLib.getInstance().logEvent(activity, "contactedHost", value);

        // Host List Info
        if (host != null) {
            // A null price is sent to Facebook as 0, and host.id is passed as-is.
            HostList.logFacebookAddedToCart(host.id, (host.price != null) ? host.price : 0);

            // Runs only inside the host null check, so with a null host no Kissmetrics or GTM
            // event is sent for this contact.
            trackSuccessOnCreateReservationWithMessageWithKissMetrics(host.id, host.price, dates, enabledPreHosting, petList, reservationId);
        }
    }

    /**
     * Builds the full contact property map from the listing, dates, pets and pre-meeting flag, and
     * sends it through trackSendMessageContact so both Kissmetrics and GTM receive it.
     */
    private static void trackSuccessOnCreateReservationWithMessageWithKissMetrics(final long listId,
                                                                                  final Double price,
                                                                                  final ArrayList<Calendar> dates,
                                                                                  final boolean enabledPreHosting,
                                                                                  final ArrayList<Pet> petList,
                                                                                  final long reservationId) {
        // Defaults used when dates is empty: empty date strings and a period of 0.
        int totalDays = 0;
        String checkin = "";
        String checkout = "";
        if (!ListHelper.isEmpty(dates)) {
            checkin = DateTimeHelper.calendarToString(dates.get(0), "dd/MM/yyyy");

            // Same first/second-entry rule as trackClickHostCalendarBookingButton: a single date
            // is used for both check-in and check-out.
            int endIndex = (dates.size() > 1) ? 1 : 0;
            checkout = DateTimeHelper.calendarToString(dates.get(endIndex), "dd/MM/yyyy");

            // The period is computed by DateTimeHelper.daysBetween from the same two calendars
            // used for the date strings, so it always matches the sent check-in and check-out.
            totalDays = DateTimeHelper.daysBetween(dates.get(0), dates.get(endIndex));
        }

        // Passes reservationId through, so a caller using UNDEFINED gets no "reservation_id" key.
        Map<String, String> map = getReservationActionMap(listId, reservationId, checkin, checkout);
        // Adds "user_email" only when a user is logged in; putAll overwrites nothing here because
        // the map has no such key yet.
        map.putAll(buildCurrentUserEmailIfLoggedParameter());
        // A null pet list is counted as 0 pets rather than throwing.
        map.put("number_of_pets", String.valueOf((petList == null) ? 0 : petList.size()));
        // String.valueOf on a boolean writes "true" or "false".
        map.put("pre_meeting", String.valueOf(enabledPreHosting));
        // The price is truncated, not rounded: 89.9 becomes "89", and a null price becomes "0".
        // Note that the Facebook call in the caller receives the full double instead.
        map.put("list_price", String.valueOf((price == null) ? 0 : price.intValue()));
        // Example: check-in and check-out three days apart gives a reservation_period taken from
        // daysBetween; with an empty dates list it stays "0".
        map.put("reservation_period", String.valueOf(totalDays));

        // Uses the public method instead of calling KissmetricsHelper directly, so the same map is
        // also sent to GTM.
        trackSendMessageContact(map);
    }

    /**
     * Both language values are stored as given; a null argument becomes a null map value.
     */
    public static void trackLanguageSelection(String before, String after) {
        Map<String, String> map = new HashMap<>();

        map.put("default_language", before);
        map.put("selected_language", after);

        KissmetricsHelper.trackEvent("language_selection", map);
    }

    /**
     * The host-dashboard and score events from here through trackClickImproveRetentionScore send
     * only "list_id" from buildMapWithHostId.
     */
    public static void trackViewHostDashboard(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("view_host_dashboard", map);
    }

    public static void trackViewHostDashboardExplanation(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("view_host_dashboard_explanation", map);
    }

    public static void trackViewBookingScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("view_booking_score", map);
    }

    public static void trackViewQualityScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("view_quality_score", map);
    }

    public static void trackViewRetentionScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("view_retention_score", map);
    }

    public static void trackClickBookingScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_booking_score", map);
    }

    public static void trackClickBookingScoreExplanation(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_booking_score_explanation", map);
    }

    public static void trackClickQualityScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_quality_score", map);
    }

    public static void trackClickQualityScoreExplanation(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_quality_score_explanation", map);
    }

    public static void trackClickRetentionScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_retention_score", map);
    }

    public static void trackClickRetentionScoreExplanation(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_retention_score_explanation", map);
    }

    public static void trackClickImproveBookingScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_improve_booking_score", map);
    }

    public static void trackClickImproveQualityScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_improve_quality_score", map);
    }


    public static void trackClickImproveRetentionScore(long listId) {
        Map<String, String> map = buildMapWithHostId(listId);

        KissmetricsHelper.trackEvent("click_improve_retention_score", map);
    }

    /**
     * Unlike buildUserIdAndHostIdParameter, this always writes "list_id", even for 0 or a negative
     * id, and never returns null.
     */
    @NonNull
    private static Map<String, String> buildMapWithHostId(long listId) {
        Map<String, String> map = new HashMap<>();
        map.put("list_id", String.valueOf(listId));
        return map;
    }

    public static void trackClickOpenURL(String url) {
        KissmetricsHelper.trackEvent("click_open_url");
    }

    /**
     * Sends sign-up to Google Analytics (when a tracker exists), two Facebook events, and GTM;
     * Kissmetrics is not called here.
     */
    public static void trackSignUp(QuariRaApplication application, SignUpEntity signUp) {
        Tracker tracker = application.getTracker();
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Interaction")
                    .setAction("User Signup")
                    .build());
        }

        // Facebook
        QuariRaApplication.logger.logEvent(FACEBOOK_EVENT_USER_SIGNUP);
        // The second Facebook event carries a Bundle whose "fb_level" is FACEBOOK_VALUE_SIGNUP, so
        // sign-up is reported as a level-achieved event.
        Bundle parameters = new Bundle();
        parameters.putString("fb_level", FACEBOOK_VALUE_SIGNUP);
        QuariRaApplication.logger.logEvent("fb_mobile_level_achieved", parameters);

        // Precondition: the session user must already be set when this runs, because
        // Session.getUserInstance().id is read with no null check; signUp must also be non-null.
        GTMAnalyticsHelper.trackSignUp(Session.getUserInstance().id, signUp.howDidYouMeetUs);
    }

    /**
     * The recommendation events from here through trackClickRecommendationButtonOther send the
     * logged user's "user_id" and "list_id", each only when greater than zero, or nothing when no
     * user is logged in.
     */
    public static void trackClickRecommendationButtonHostIntakeSuccess() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recomendation_button_success_hi", map);
    }

    public static void trackClickRecommendationButtonHostIntakeDashboard() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recomendation_button", map);
    }

    public static void trackClickRecommendationButtonEmails() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recommendation_email", map);
    }

    public static void trackClickRecommendationSendToEmails() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("send_recommendation_email_invite", map);
    }

    public static void trackClickRecommendationButtonFacebookMessenger() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recommendation_facebook", map);
    }

    public static void trackClickRecommendationButtonWhatsApp() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recommendation_whatsapp", map);
    }

    public static void trackClickRecommendationButtonSMS() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recommendation_sms", map);
    }

    public static void trackClickRecommendationButtonOther() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_recommendation_other", map);
    }

    /**
     * The events from here through trackClickHotOrNotDislike carry no properties.
     */
    public static void trackOpenHotOrNotScreen() {
        KissmetricsHelper.trackEvent("view_hotornot");
    }

    public static void trackViewHotOrNotOnboarding() {
        KissmetricsHelper.trackEvent("view_onboarding_hotornot");
    }

    public static void trackClickHotOrNotOnboardingButton() {
        KissmetricsHelper.trackEvent("click_go_hotornot");
    }

    public static void trackClickHotOrNotLike() {
        KissmetricsHelper.trackEvent("click_like_hotornot");
    }

    public static void trackClickHotOrNotDislike() {
        KissmetricsHelper.trackEvent("click_dislike_hotornot");
    }

    /**
     * Same user/list id properties as the recommendation events, taken from the current session
     * user.
     */
    public static void trackViewWalkerDashboard() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_walker_dashboard", map);
    }


    /**
     * Location record and send events carry the session user's ids, with the same
     * greater-than-zero rule.
     */
    public static void trackRecordLocation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("record_location", map);
    }

    public static void trackSendLocation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("send_location", map);
    }

    /**
     * The Dw events from here through trackDwClickOnBoardHelpExit each send the session user's
     * "user_id" and "list_id" under their own fixed event name; adding a step means copying this
     * two-line pattern.
     */
    public static void trackDwViewOnBoard1() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_onboarding_1", map);
    }

    public static void trackDwViewOnBoard2() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_onboarding_2", map);
    }

    public static void trackDwViewOnBoard3() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_onboarding_3", map);
    }

    public static void trackDwClickOnBoardContinue1() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_onboarding_1_next", map);
    }

    public static void trackDwClickOnBoardContinue2() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_onboarding_2_next", map);
    }

    public static void trackDwClickOnBoardContinue3() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_onboarding_3_next", map);
    }

    public static void trackDwViewLocation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_location", map);
    }

    public static void trackDwClickLocationContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_location_continue", map);
    }

    public static void trackDwViewPet() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_pet", map);
    }

    public static void trackDwClickAddPet() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_pet_add", map);
    }

    public static void trackDwClickPetContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_pet_continue", map);
    }

    public static void trackDwViewFilter() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_filter", map);
    }

    public static void trackDwClickFilterContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_filter_continue", map);
    }

    /**
     * The pre-meeting screen methods send event names containing "gift", so the method name and
     * the sent event name differ.
     */
    public static void trackDwViewPreMeeting() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_gift", map);
    }

    public static void trackDwClickPreMeetingContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_gift_continue", map);
    }

    public static void trackDwViewCreditCard() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_card", map);
    }

    public static void trackDwClickAddCreditCard() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_card_add", map);
    }

    public static void trackDwViewPetBehaviors() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_pet_behaviors", map);
    }

    public static void trackDwClickPetBehaviorsContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_pet_behaviors_continue", map);
    }

    public static void trackDwViewListWalkers() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_list_walkers", map);
    }

    public static void trackDwClickListWalkersContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_list_walkers_continue", map);
    }

    public static void trackDwClickCreditCardContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_card_continue", map);
    }

    public static void trackDwViewSearch() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_search", map);
    }

    public static void trackDwClickSearchContinue() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_search_continue", map);
    }

    public static void trackDwViewOnBoardHelp() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("view_dw_on_board_help", map);
    }

    public static void trackDwClickOnBoardHelpExit() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dw_on_bord_help_exit", map);
    }

    /**
     * Logged only to Facebook; no Kissmetrics or GTM event is sent.
     */
    public static void trackDwFBAddToWishList() {
        QuariRaApplication.logger.logEvent("fb_mobile_add_to_wishlist");
    }

    /**
     * The tab bar and dialog-list events from here through trackClickArchiveDialog use the session
     * user's ids, built fresh at each call.
     */
    public static void trackTabbarMessageSelected() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_tabbar_messages", map);
    }

    public static void trackClickSearchDialog() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_search_dialogs", map);
    }

    public static void trackClickOpenDialog() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dialog_open_chat", map);
    }

    public static void trackFilterRecentDialogs() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dialog_filter_recent_dialogs", map);
    }

    public static void trackFilterArchivedDialogs() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dialog_filter_archived", map);
    }

    public static void trackClickEditDialog() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dialog_edit", map);
    }

    public static void trackClickArchiveDialog() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_dialog_archive", map);
    }

    /**
     * The chat card and chat action events from here through trackClickOnChatAcceptQuote attach
     * the session user's ids, not the ids of the other chat party or the reservation.
     */
    public static void trackClickOnChatViewProfile() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_default_card_view_profile", map);
    }

    public static void trackClickOnChatQuote() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_default_card_quote", map);
    }

    public static void trackClickOnChatNewReservation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_default_card_new_reservation", map);
    }

    public static void trackClickOnChatReservation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_reservation", map);
    }

    public static void trackClickOnChatCustomQuote() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_custom_quote", map);
    }

    public static void trackClickOnChatRefuse() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_refuse", map);
    }

    public static void trackClickOnChatMoreDetails() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_more_details", map);
    }

    public static void trackClickOnChatSearchAnotherHost() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_search_another_host", map);
    }

    public static void trackClickOnChatViewInvoice() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_view_invoice", map);
    }

    public static void trackClickOnChatRequestNewReservation() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_request_new_reservation", map);
    }

    public static void trackClickOnChatPay() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_pay", map);
    }

    public static void trackClickOnChatDoRoute() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_do_route", map);
    }

    public static void trackClickOnChatAcceptQuote() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_accept_quote", map);
    }

    /**
     * The chat header events from here through trackChatHeaderClickHelp use the same session-based
     * user/list map.
     */
    public static void trackChatHeaderClickHostName() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_host_name", map);

    }

    public static void trackChatHeaderClickMoreDetails() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_more_details", map);
    }

    public static void trackChatHeaderClickViewProfile() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_view_profile", map);
    }

    public static void trackChatHeaderClickArchive() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_archive", map);
    }

    public static void trackChatHeaderClickComplaint() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_complaint", map);
    }

    public static void trackChatHeaderClickHelp() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("click_chat_header_help", map);
    }

    /**
     * Sent and received message events, and the photo send, also carry the session user's ids; for
     * a received message that is the receiving device's user.
     */
    public static void trackOnChatMessageSent() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("chat_message_sent", map);
    }

    public static void trackClickOnChatSendPhoto() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("chat_send_photo", map);
    }

    public static void trackOnChatMessageReceived() {
        Map<String, String> map = buildUserIdAndHostIdParameter(Session.getUserInstance());

        KissmetricsHelper.trackEvent("chat_message_received", map);
    }

    /**
     * The chat check-in/check-out, show-more and save events from here through
     * trackSaveInformations send no properties.
     */
    public static void trackChatCheckin() {
        KissmetricsHelper.trackEvent("click_chat_checkin");
    }

    public static void trackChatCheckout() {
        KissmetricsHelper.trackEvent("click_chat_checkout");
    }

    public static void trackShowMoreTag() {
        KissmetricsHelper.trackEvent("click_tag_show_more");
    }

    public static void trackShowMoreVaccines() {
        KissmetricsHelper.trackEvent("click_vaccines_show_more");
    }

    public static void trackShowMoreFleaAndTick() {
        KissmetricsHelper.trackEvent("click_flea_and_tick_show_more");
    }

    public static void trackMakeCheckin() {
        KissmetricsHelper.trackEvent("click_checkin");
    }

    public static void trackMakeCheckout() {
        KissmetricsHelper.trackEvent("click_checkout");
    }

    public static void trackSaveInformations() {
        KissmetricsHelper.trackEvent("click_save_informations");
    }

    /**
     * Writes "reservation_id" without comparing against UNDEFINED, so -1 would be sent as "-1"
     * here.
     */
    public static void trackPetCheckinClickChatCard(long reservationId) {
        Map<String, String> data = new HashMap<>();
        data.put("reservation_id", String.valueOf(reservationId));

        KissmetricsHelper.trackEvent("click_chat_pet_checkin", data);
    }

    /**
     * Both ids are always written, with no greater-than-zero filter, so 0 is sent as "0".
     */
    public static void trackClickReservationDetailsGuests(long reservationId, long petId) {
        Map<String, String> data = new HashMap<>();
        data.put("reservation_id", String.valueOf(reservationId));
        data.put("pet_id", String.valueOf(petId));

        KissmetricsHelper.trackEvent("click_reservation_details_guests", data);
    }

    /**
     * The pet check-in events from here to the end send only "pet_id", always present, even when
     * it is 0.
     */
    public static void trackClickPetCheckinRoutine(long petId) {
        Map<String, String> data = new HashMap<>();
        data.put("pet_id", String.valueOf(petId));

        KissmetricsHelper.trackEvent("click_pet_checkin_routine", data);
    }

    public static void trackClickPetCheckinHealth(long petId) {
        Map<String, String> data = new HashMap<>();
        data.put("pet_id", String.valueOf(petId));

        KissmetricsHelper.trackEvent("click_pet_checkin_health", data);
    }

    public static void trackClickPetCheckinContacts(long petId) {
        Map<String, String> data = new HashMap<>();
        data.put("pet_id", String.valueOf(petId));

        KissmetricsHelper.trackEvent("click_pet_checkin_contacts", data);
    }

    /**
     * Same single "pet_id" property as the other pet check-in events, sent when all of the pet's
     * check-in data is submitted.
     */
    public static void trackClickPetCheckinSendAllData(long petId) {
        Map<String, String> data = new HashMap<>();
        data.put("pet_id", String.valueOf(petId));

        KissmetricsHelper.trackEvent("click_pet_checkin_send_all_data", data);
    }
}
