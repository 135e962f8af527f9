package br.com.quarira.astro.helpers;

import android.os.Bundle;

import br.com.quarira.astro.QuariRaApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * GTM(Google Tag Manager) general Helper of QuariRa
 */
public class GTMAnalyticsHelper {
    /**
     * Despite the class name, all events go through FirebaseAnalytics.
     */
    public static final String EVENT_USER_ID_PROPERTY = "user_id";
    public static final String EVENT_HOW_DID_YOU_MEET_US_PROPERTY = "how_did_you_meet_us";

    /**
     * These strings are the event names that get logged, so renaming one starts a new event in
     * analytics.
     */
    public static final String EVENT_SIGN_UP = "sign_up";
    public static final String EVENT_SEARCH = "search";
    public static final String EVENT_VIEW_LIST = "view_list";
    public static final String EVENT_SEND_MESSAGE_CONTACT = "send_message_contact";
    public static final String EVENT_SEND_RESERVATION_INFO = "send_reservation_info";
    public static final String EVENT_SEND_RESERVATION_PAYMENT = "send_reservation_payment";


    public static final String EVENT_FACEBOOK_LOGIN_VALUE = "Facebook Login";

    /**
     * Register USER ID and how the user met us to perform SIGN UP event
     *
     * @param userId User ID to register in GTM
     * @param howDidYouMeetUs How the user met us; Facebook Login when null
     */
    public static void trackSignUp(long userId, String howDidYouMeetUs) {
        Bundle params = new Bundle();
        // The user id is sent as a string, not as a number.
        params.putString(EVENT_USER_ID_PROPERTY, String.valueOf(userId));
        params.putString(EVENT_HOW_DID_YOU_MEET_US_PROPERTY, howDidYouMeetUs != null ? howDidYouMeetUs : EVENT_FACEBOOK_LOGIN_VALUE);

        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_SIGN_UP, params);
    }

    /**
     * Register Search to perform SEARCH event
     *
     * @param searchProperties Properties for search event
     */
    public static void trackSearch(Map<String, String> searchProperties) {
        // All track methods pass their map to mapToBundle, so callers must never pass null.
        Bundle params = mapToBundle(searchProperties);
        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_SEARCH, params);
    }

    /**
     * Register View List to perform VIEW LIST event
     *
     * @param viewListProperties Properties for view list event
     */
    public static void trackViewList(Map<String, String> viewListProperties) {
        Bundle params = mapToBundle(viewListProperties);
        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_VIEW_LIST, params);
    }

    /**
     * Register Send Message Contact to perform SEND MESSAGE CONTACT event
     *
     * @param sendMessageProperties Properties for send message event
     */
    public static void trackSendMessageContact(Map<String, String> sendMessageProperties) {
        Bundle params = mapToBundle(sendMessageProperties);
        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_SEND_MESSAGE_CONTACT, params);
    }

    /**
     * Register Send Reservation Info to perform SEND RESERVATION INFO event
     *
     * @param reservationInfoProperties Properties for reservation info event
     */
    public static void trackSendReservationInfo(Map<String, String> reservationInfoProperties) {
        Bundle params = mapToBundle(reservationInfoProperties);
        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_SEND_RESERVATION_INFO, params);
    }

    /**
     * Register Send Reservation Payment to perform SEND RESERVATION PAYMENT event
     *
     * @param reservationPaymentProperties Properties for reservation payment event
     */
    public static void trackSendReservationPayment(Map<String, String> reservationPaymentProperties) {
        Bundle params = mapToBundle(reservationPaymentProperties);
        FirebaseAnalytics.getInstance(QuariRaApplication.getAppContext()).logEvent(EVENT_SEND_RESERVATION_PAYMENT, params);
    }

    /**
     * Converts a map to a GA Bundle object
     *
     * @param map properties for a event
     * @return bundle to pass to analytics
     */
    private static Bundle mapToBundle(Map<String, String> map){
        // A null map throws NullPointerException, and an empty map gives an empty bundle, so the
        // event is logged without parameters.
        Bundle bundle = new Bundle();
        for(String key : map.keySet()){
            String value = map.get(key);
            // Every value is stored as a string, including null values.
            bundle.putString(key, value);
        }
        return bundle;
    }
}
