package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.exceptions.kissmetrics.KissmetricsPlatformException;

import com.kissmetrics.sdk.KISSmetricsAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Event names and property keys sent to Kissmetrics, plus helpers that record events. The string
 * values are what get recorded, not the constant names. Changing a value starts a new event or key
 * in the reports, and older data stays under the old text.
 */
public class KissmetricsHelper {
    // General Event Properties
    public static final String EVENT_USER_ID_PROPERTY = "user_id";
    public static final String EVENT_USER_EMAIL_PROPERTY = "user_email";
    /**
     * The slash is part of the key as recorded, so keep it verbatim.
     */
    public static final String EVENT_PUSH_NOTIFICATION_TYPE_PROPERTY = "type/subject";
    public static final String EVENT_DEFAULT_LANGUAGE_PROPERTY = "default_language";
    public static final String EVENT_SELECTED_LANGUAGE_PROPERTY = "selected_language";
    public static final String EVENT_RECORD_LOCATION = "record_location";
    public static final String EVENT_IS_LOGGED_PROPERTY = "is_logged";
    public static final String EVENT_NEIGHBORHOOD_PROPERTY = "neighborhood";
    /**
     * Property values must be strings because the map is Map<String, String>. Callers must convert
     * coordinates and other numbers before putting them under these keys.
     */
    public static final String EVENT_LATITUDE_PROPERTY = "lat";
    public static final String EVENT_LONGITUDE_PROPERTY = "lon";
    /**
     * Reserved key. addBasicInfoToMap writes "android" here on every event, and it throws
     * KissmetricsPlatformException if a caller has already set this key.
     */
    public static final String EVENT_PLATFORM_PROPERTY = "platform";

    // Attributes
    public static final String ATTRIBUTE_PET_ID = "pet_id";
    /**
     * Same text as EVENT_RESERVATION_ID_PROPERTY, so putting both into one map keeps only the
     * later value.
     */
    public static final String ATTRIBUTE_RESERVATION_ID = "reservation_id";

    // Language Selection
    public static final String EVENT_LANGUAGE_SELECTION = "language_selection";

    // Dialogs
    public static final String EVENT_DIALOGS_CLICK_ITEM = "click_dialog_open_chat";
    public static final String EVENT_DIALOGS_EDIT_ITEM = "click_dialog_edit";
    public static final String EVENT_DIALOGS_CLICK_SEARCH = "click_search_dialogs";
    public static final String EVENT_DIALOGS_CLICK_ARCHIVE = "click_dialog_archive";
    public static final String EVENT_DIALOGS_FILTER_CLICK_ARCHIVED = "click_dialog_filter_archived";
    public static final String EVENT_DIALOGS_FILTER_CLICK_RECENT = "click_dialog_filter_recent_dialogs";

    // Onboarding
    public static final String EVENT_ONBOARDING_FLOW = "onboarding_flow";
    public static final String EVENT_ONBOARDING_FLOW_SKIP = "skip_onboarding_flow";
    public static final String EVENT_NUMBER_OF_PETS_PROPERTY = "number_of_pets";
    public static final String EVENT_VIEW_HOT_OR_NOT_ONBOARDING = "view_onboarding_hotornot";
    public static final String EVENT_CLICK_HOT_OR_NOT_ONBOARDING_BUTTON = "click_go_hotornot";

    // Hot or Not
    public static final String EVENT_OPEN_HOT_OR_NOT_SCREEN = "view_hotornot";
    public static final String EVENT_CLICK_HOT_OR_NOT_LIKE = "click_like_hotornot";
    public static final String EVENT_CLICK_HOT_OR_NOT_DISLIKE = "click_dislike_hotornot";

    // Tab Bar
    public static final String EVENT_TABBAR_CLICK_MESSAGES = "click_tabbar_messages";

    // Host Intake Dashboard
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_HOST_INTAKE_DASHBOARD = "click_recomendation_button";
    /**
     * This value and the dashboard event above are spelled "recomendation". The per-channel events
     * below use "recommendation". Each is recorded exactly as written.
     */
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_HOST_INTAKE_SUCCESS = "click_recomendation_button_success_hi";
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_SMS = "click_recommendation_sms";
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_FACEBOOK_MESSENGER = "click_recommendation_facebook";
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_EMAILS = "click_recommendation_email";
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_WHATSAPP = "click_recommendation_whatsapp";
    public static final String EVENT_CLICK_RECOMMENDATION_BUTTON_OTHER = "click_recommendation_other";
    public static final String EVENT_CLICK_RECOMMENDATION_SEND_TO_EMAILS = "send_recommendation_email_invite";

    public static final String EVENT_CLICK_CUSTOM_BANNER_MORE_INFO_BUTTON =  "click_custom_banner_more_info_button";
    public static final String EVENT_CLICK_CUSTOM_BANNER_ACTION_BUTTON =  "click_custom_banner_action_button";
    public static final String EVENT_VIEW_CUSTOM_BANNER = "view_custom_banner";
    public static final String EVENT_CLICK_TAG_SHOW_MORE = "click_tag_show_more";
    public static final String EVENT_CLICK_FLEA_AND_TICK_SHOW_MORE = "click_flea_and_tick_show_more";
    public static final String EVENT_CLICK_VACCINES_SHOW_MORE = "click_vaccines_show_more";
    public static final String EVENT_RESERVATION_DETAILS_GUESTS = "click_reservation_details_guests";
    public static final String EVENT_CLICK_THROUGH_RATE_SORT =  "click_through_rate_sort";
    public static final String EVENT_VIEW_BLOG = "view_blog";
    public static final String EVENT_VIEW_BLOG_BLOG_POST_PROPERTY = "blog_post";

    public static final String EVENT_BANNER_TYPE_PROPERTY =  "banner_type";
    public static final String EVENT_CLICK_OPEN_URL = "click_open_url";

    public static final String EVENT_LIST_ID_PROPERTY = "list_id";

    public static final String EVENT_PAGE_PROPERTY = "page";

    // Dog Walking Onboarding
    public static final String EVENT_DW_VIEW_ON_BOARD_1 = "view_dw_onboarding_1";
    public static final String EVENT_DW_CLICK_ON_BOARD_1_CONTINUE = "click_dw_onboarding_1_next";
    public static final String EVENT_DW_VIEW_ON_BOARD_2 = "view_dw_onboarding_2";
    public static final String EVENT_DW_CLICK_ON_BOARD_2_CONTINUE = "click_dw_onboarding_2_next";
    public static final String EVENT_DW_VIEW_ON_BOARD_3 = "view_dw_onboarding_3";
    public static final String EVENT_DW_CLICK_ON_BOARD_3_CONTINUE = "click_dw_onboarding_3_next";
    public static final String EVENT_DW_VIEW_ON_BOARD_HELP = "view_dw_on_board_help";
    /**
     * This value reads "on_bord_help", unlike the "on_board_help" view event above. Both are
     * recorded verbatim.
     */
    public static final String EVENT_DW_CLICK_ON_BOARD_HELP_EXIT = "click_dw_on_bord_help_exit";



    /**
     * Clicks on the check in button,
     * in the home tab next to the search widget
     */
    public static final String EVENT_CLICK_CHECKIN = "click_checkin";

    /**
     * Clicks on the check out button,
     * in the home tab next to the search widget
     */
    public static final String EVENT_CLICK_CHECKOUT = "click_checkout";

    /**
     * Opens up the calendar view to pick date range.
     * It ocours when kissmetrics landing page is accessed.
     */
    public static final String EVENT_CLICK_CHAT_CHECKIN = "click_chat_checkin";

    /**
     * Opens up the calendar view to pick date range.
     * It ocours when kissmetrics landing page is accessed.
     */
    public static final String EVENT_CLICK_CHAT_CHECKOUT = "click_chat_checkout";

    /**
     * Confirms the date range and navigates back.
     * It ocours when kissmetrics landing page is accessed.
     */
    public static final String EVENT_CLICK_HOST_PROFILE_CALENDAR_BUTTON_BOOK = "click_host_profile_calendar_button_book";

    /**
     * Clears the date range and navigates back.
     * It ocours when kissmetrics landing page is accessed.
     */
    public static final String EVENT_CLICK_HOST_PROFILE_CALENDAR_BUTTON_CLEAR = "click_host_profile_calendar_button_clear";

    /**
     * Selects an address from the textfield hint box
     * in the search bar, and search starts automatically.
     */
    public static final String EVENT_SEARCH = "search";

    /**
     * Is accessed when the user presses on one of the
     * items listed launched from the search action above.
     */
    public static final String EVENT_VIEW_LIST = "view_list";

    /**
     * Keeps the search id for later usage when contacting the host
     */
    public static final String EVENT_SEARCH_RESULT_FIRST_LIST_IDS_PROPERTY = "search_result_first_list_ids";

    /**
     * Keeps the price from the search results, as well when the host profile card is displayed
     */
    public static final String EVENT_VIEW_LIST_LIST_PRICE_PROPERTY = "list_price";

    /**
     * Keeps the price from the filters applied on search results
     */
    public static final String EVENT_SEARCH_PRICE_RANGE_PROPERTY = "pricerange";

    /**
     * keeps the pet size from the filters applied on search results
     */
    public static final String EVENT_SEARCH_PET_SIZE_PROPERTY = "pet_size";

    /**
     * Sets to true when dates are infered
     */
    public static final String EVENT_SEARCH_DATES_INFERRED_PROPERTY = "dates_inferred";

    /**
     * Accessed when user clicks on the send button from the getinfo action sheet
     */
    public static final String EVENT_SEND_MESSAGE_CONTACT = "send_message_contact";

    /**
     * Fired when a reservation is sent
     */
    public static final String EVENT_SEND_RESERVATION_INFO = "send_reservation_info";

    /**
     * Accessed when user requests a custom quote (accepting terms)
     */
    public static final String EVENT_CHAT_CLICK_CUSTOM_QUOTE = "click_chat_custom_quote";

    /**
     * Accessed when user doesnt accept custom quote (refuses terms)
     */
    public static final String EVENT_CHAT_CLICK_REFUSE = "click_chat_refuse";

    /**
     * Fired when you click the Pay button from the approved quote dialog
     */
    public static final String EVENT_SEND_RESERVATION_PAYMENT = "send_reservation_payment";

    /**
     * A property key, not an event name.
     */
    public static final String EVENT_RANK_PROPERTY = "rank";

    /**
     * Fired when a user sends a message to another
     */
    public static final String EVENT_CHAT_MESSAGE_SENT = "chat_message_sent";

    /**
     * Fired when a user receives a message from another
     */
    public static final String EVENT_CHAT_MESSAGE_RECEIVED = "chat_message_received";

    /**
     * Clicked when the user accept the reservation request
     */
    public static final String EVENT_CHAT_CLICK_ACCEPT_QUOTE = "click_chat_accept_quote";

    /**
     * Clicks on the contact/reservation form button,
     * from list detail
     */
    public static final String EVENT_CLICK_CONTACT = "click_contact";

    /**
     * Clicks on the check reservation button,
     * at the chat screen
     */
    public static final String EVENT_CLICK_RESERVATION = "click_reservation";

    /**
     * Clicks on the view invoice button,
     * at the chat screen
     */
    public static final String EVENT_CHAT_CLICK_VIEW_INVOICE = "click_chat_view_invoice";

    /**
     * When a host proposes a route for a dog walking reservation
     */
    public static final String EVENT_CHAT_CLICK_DO_ROUTE = "click_chat_do_route";

    /**
     * When a guest click on a button action in the reservation message card (e.g. request quote)
     */
    public static final String EVENT_CHAT_CLICK_RESERVATION = "click_chat_reservation";

    /**
     * Clicked when the user pays the quote
     */
    public static final String EVENT_CHAT_CLICK_PAY = "click_chat_pay";

    /**
     * When the walker sends the pet pickup card
     */
    public static final String EVENT_SEND_LOCATION = "send_location";

    /**
     * Same text as ATTRIBUTE_RESERVATION_ID, so either constant addresses the same key.
     */
    public static final String EVENT_RESERVATION_ID_PROPERTY = "reservation_id";

    /**
     * Clicks on the reserve button,
     * at the reservation info screen
     */
    public static final String EVENT_CLICK_HOST_PROFILE_CALENDAR = "click_host_profile_calendar";

    /**
     * When a host accepts the reservation request
     */
    public static final String EVENT_CHAT_CLICK_MORE_DETAILS = "click_chat_more_details";

    public static final String EVENT_INVITE_FRIENDS = "invite_friends";
    /**
     * These are property values, not event names. "search" here is the same text as the
     * EVENT_SEARCH event name, so the constant chosen only documents intent.
     */
    public static final String EVENT_FAVORITE_SEARCH_PROPERTY_VALUE = "search";
    public static final String EVENT_FAVORITE_SEARCH_MAP_PROPERTY_VALUE = "map";
    public static final String EVENT_FAVORITE_PROFILE_PROPERTY_VALUE = "profile";
    public static final String EVENT_FAVORITE_MY_HEROES_PROPERTY_VALUE = "my_heroes";
    public static final String EVENT_CLICK_SCHEDULE_PRE_MEETING = "click_schedule_pre_meeting";
    public static final String EVENT_SEND_SCHEDULE_PRE_MEETING = "send_schedule_pre_meeting";


    /**
     * Click buttons on host dashboard
     * */
    public static final String EVENT_CLICK_IMPROVE_BOOKING_SCORE = "click_improve_booking_score";
    public static final String EVENT_CLICK_BOOKING_SCORE_EXPLANATION = "click_booking_score_explanation";
    public static final String EVENT_CLICK_BOOKING_SCORE = "click_booking_score";
    public static final String EVENT_CLICK_RETENTION_SCORE_EXPLANATION = "click_retention_score_explanation";
    public static final String EVENT_CLICK_RETENTION_SCORE = "click_retention_score";
    public static final String EVENT_CLICK_IMPROVE_RETENTION_SCORE = "click_improve_retention_score";
    public static final String EVENT_CLICK_QUALITY_SCORE_EXPLANATION = "click_quality_score_explanation";
    public static final String EVENT_CLICK_QUALITY_SCORE = "click_quality_score";
    public static final String EVENT_CLICK_IMPROVE_QUALITY_SCORE = "click_improve_quality_score";
    public static final String EVENT_CLICK_HOST_PROFILE_BOOKING_AMENITIES = "click_host_profile_booking_amenities";
    public static final String EVENT_CLICK_HOST_PROFILE_BOOKING_DESCRIPTION = "click_host_profile_booking_description";
    public static final String EVENT_CLICK_HOST_PROFILE_REVIEWS = "click_host_profile_reviews";
    public static final String EVENT_CLICK_HOST_PROFILE_ACHIEVEMENTS = "click_host_profile_achievements";
    public static final String EVENT_CLICK_HOST_PROFILE_ACHIEVEMENT_DETAILS = "click_host_profile_achievement_details";
    public static final String EVENT_CLICK_HOST_PROFILE_SKILLS = "click_host_profile_skills";
    public static final String EVENT_CLICK_HOST_PROFILE_PREFERENCES = "click_host_profile_preferences";
    public static final String EVENT_CLICK_HOST_PROFILE_POLICY = "click_host_profile_policy";
    public static final String EVENT_CLICK_HOST_PROFILE_PETS = "click_host_profile_pets";
    public static final String EVENT_CLICK_HOST_PROFILE_PET_DETAILS = "click_host_profile_pet_details";
    public static final String EVENT_CLICK_HOST_PROFILE_GALLERY = "click_host_profile_gallery";
    public static final String EVENT_CLICK_HOST_PROFILE_ABOUT = "click_host_profile_about";
    public static final String EVENT_CLICK_SHARE_PROFILE = "click_share_profile";
    public static final String EVENT_CLICK_SAVE_INFORMATIONS = "click_save_informations";

    // Through Rate View Actions
    public static final String EVENT_VIEW_BOOKING_SCORE = "view_booking_score";
    public static final String EVENT_VIEW_RETENTION_SCORE = "view_retention_score";
    public static final String EVENT_VIEW_QUALITY_SCORE = "view_quality_score";
    public static final String EVENT_VIEW_HOST_DASHBOARD_EXPLANATION = "view_host_dashboard_explanation";
    public static final String EVENT_VIEW_HOST_DASHBOARD = "view_host_dashboard";
    public static final String EVENT_VIEW_WALKER_DASHBOARD = "view_walker_dashboard";



    // Chat
    public static final String EVENT_CHAT_DEFAULT_CARD_CLICK_QUOTE = "click_chat_default_card_quote";
    public static final String EVENT_CHAT_DEFAULT_CARD_CLICK_NEW_RESERVATION = "click_chat_default_card_new_reservation";
    public static final String EVENT_CHAT_DEFAULT_CARD_CLICK_VIEW_PROFILE = "click_chat_default_card_view_profile";
    public static final String EVENT_CHAT_CLICK_REQUEST_NEW_RESERVATION = "click_chat_request_new_reservation";
    public static final String EVENT_CHAT_CLICK_SEARCH_ANOTHER_HOST = "click_chat_search_another_host";
    public static final String EVENT_CHAT_SEND_PHOTO = "chat_send_photo";
    public static final String EVENT_CHAT_HEADER_CLICK_ARCHIVE = "click_chat_header_archive";
    public static final String EVENT_CHAT_HEADER_CLICK_COMPLAINT = "click_chat_header_complaint";
    public static final String EVENT_CHAT_HEADER_CLICK_HOST_NAME = "click_chat_header_host_name";
    public static final String EVENT_CHAT_HEADER_CLICK_VIEW_PROFILE = "click_chat_header_view_profile";
    public static final String EVENT_CHAT_HEADER_CLICK_MORE_DETAILS = "click_chat_header_more_details";
    public static final String EVENT_CHAT_HEADER_CLICK_HELP = "click_chat_header_help";


    // Reservation Info and Payment
    public static final String EVENT_PRE_MEETING_PROPERTY = "pre_meeting";
    public static final String EVENT_CHECKIN_PROPERTY = "checkin";
    public static final String EVENT_CHECKOUT_PROPERTY = "checkout";
    public static final String EVENT_RESERVATION_PERIOD_PROPERTY = "reservation_period";
    public static final String EVENT_CITY_PROPERTY = "city";
    /**
     * Same text as ATTRIBUTE_PET_ID, so both constants write the same key.
     */
    public static final String EVENT_PET_ID_PROPERTY = "pet_id";

    // Push Notification
    public static final String EVENT_PUSH_NOTIFICATION_RECEIVED = "push_notification_received";
    public static final String EVENT_PUSH_NOTIFICATION_OPEN = "push_notification_open";

    // Dog Walking
    public static final String EVENT_DW_VIEW_SEARCH = "view_dw_search";
    public static final String EVENT_DW_CLICK_SEARCH_CONTINUE = "click_dw_search_continue";
    public static final String EVENT_DW_VIEW_PET = "view_dw_pet";
    public static final String EVENT_DW_CLICK_ADD_PET = "click_dw_pet_add";
    public static final String EVENT_DW_VIEW_PET_BEHAVIORS = "view_dw_pet_behaviors";
    public static final String EVENT_DW_CLICK_PET_CONTINUE = "click_dw_pet_continue";
    /**
     * The constant names say pre-meeting, but the recorded values are the "gift" event names.
     */
    public static final String EVENT_DW_VIEW_PRE_MEETING = "view_dw_gift";
    public static final String EVENT_DW_CLICK_PRE_MEETING_CONTINUE = "click_dw_gift_continue";
    public static final String EVENT_DW_VIEW_CREDIT_CARD = "view_dw_card";
    public static final String EVENT_DW_CLICK_CREDIT_CARD_CONTINUE = "click_dw_card_continue";
    public static final String EVENT_DW_CLICK_ADD_CREDIT_CARD = "click_dw_card_add";
    public static final String EVENT_DW_VIEW_LOCATION = "view_dw_location";
    public static final String EVENT_DW_CLICK_LOCATION_CONTINUE = "click_dw_location_continue";
    public static final String EVENT_DW_VIEW_FILTER = "view_dw_filter";
    public static final String EVENT_DW_CLICK_FILTER_CONTINUE = "click_dw_filter_continue";
    public static final String EVENT_DW_VIEW_LIST_WALKERS = "view_dw_list_walkers";
    public static final String EVENT_DW_CLICK_LIST_WALKERS_CONTINUE = "click_dw_list_walkers_continue";
    /**
     * Despite VIEW in the name, the recorded value is a click event.
     */
    public static final String EVENT_DW_VIEW_PET_BEHAVIORS_CONTINUE = "click_dw_pet_behaviors_continue";


    // Instadog
    public static final String EVENT_INSTADOG = "instadog";
    public static final String EVENT_INSTADOG_UPLOAD_PHOTO = "instadog_send_photo";
    public static final String EVENT_INSTADOG_SEND_WOOF = "instadog_send_woof";
    public static final String EVENT_INSTADOG_SEND_COMMENT = "instadog_send_comment";

    // Pet Checkin
    public static final String EVENT_PET_CHECKIN_CLICK_CHAT_CARD = "click_chat_pet_checkin";
    public static final String EVENT_PET_CHECKIN_CLICK_SEND_ALL_DATA = "click_pet_checkin_send_all_data";
    public static final String EVENT_PET_CHECKIN_CLICK_ROUTINE = "click_pet_checkin_routine";
    public static final String EVENT_PET_CHECKIN_CLICK_HEALTH = "click_pet_checkin_health";
    public static final String EVENT_PET_CHECKIN_CLICK_CONTACTS = "click_pet_checkin_contacts";

    // Tracking

    /**
     * Sets up the shared Kissmetrics instance that the events are recorded to.
     */
    public static void init(Context context) {
        KISSmetricsAPI.sharedAPI("YOUR_KISSMETRICS_API_KEY", context);
    }

    public static void trackEvent(String eventName) {
        // Records the event with only the platform property, because a null map is replaced by a
        // new one.
        trackEvent(eventName, null);
    }

    /**
     * Adds the platform property, then records the event. The caller's map is changed in place.
     * Passing the same map to a second call therefore throws KissmetricsPlatformException, because
     * platform is already present.
     */
    public static void trackEvent(String eventName, Map<String, String> properties) {
        Map<String, String> propertiesWithBasicInfo = addBasicInfoToMap(properties);
        KISSmetricsAPI.sharedAPI().record(eventName, propertiesWithBasicInfo);
    }

    /**
     * Puts platform=android into the given map and returns that same map, or a new HashMap when
     * given null. For example, {list_id=42} becomes {list_id=42, platform=android}. A map that
     * already holds platform is rejected, not overwritten. An unmodifiable map makes put throw
     * UnsupportedOperationException.
     */
    public static Map<String, String> addBasicInfoToMap(Map<String, String> properties) {
        if (properties == null) {
            properties = new HashMap<>();
        } else if (properties.containsKey(KissmetricsHelper.EVENT_PLATFORM_PROPERTY)) {
            throw new KissmetricsPlatformException();
        }

        properties.put(KissmetricsHelper.EVENT_PLATFORM_PROPERTY, "android");
        return properties;
    }

}
