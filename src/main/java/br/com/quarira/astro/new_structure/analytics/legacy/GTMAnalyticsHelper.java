/*
 * Logs named events to Firebase Analytics, turning an optional String map into a Bundle and always
 * adding the login state and locale. Every public tracking method ends in trackEvent(String, Map),
 * which builds the Bundle through mapToBundle and addBasicInfoToBundle and logs it using the
 * application context. trackSignUp fills in the user id, acquisition source and user path before
 * sending.
 */
package br.com.quarira.astro.new_structure.analytics.legacy;

import android.os.Bundle;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Session;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class GTMAnalyticsHelper {

  public static final String EVENT_FACEBOOK_LOGIN_VALUE = "Facebook Login";

  public static final String EVENT_SIGN_UP = "sign_up";
  public static final String EVENT_HOW_DID_YOU_MEET_US_PROPERTY = "how_did_you_meet_us";
  public static final String EVENT_USER_ID_PROPERTY = "user_id";
  public static final String EVENT_IS_LOGGED_PROPERTY = "is_logged";
  public static final String EVENT_LOCALE_PROPERTY = "locale";
  public static final String EVENT_USER_PATH_PROPERTY = "user_path";
  public static final String EVENT_DW_INITIATED_CHECKOUT = "dw_initiated_checkout";

  public static final String EVENT_SEARCH = "search";
  public static final String EVENT_VIEW_LIST = "view_list";
  public static final String EVENT_DW_VIEW_SEARCH = "view_dw_search";
  public static final String EVENT_SEND_RESERVATION_INFO = "send_reservation_info";
  public static final String EVENT_SEND_MESSAGE_CONTACT = "send_message_contact";
  public static final String EVENT_SEND_RESERVATION_PAYMENT = "send_reservation_payment";

  public static final String EVENT_HOST_INTAKE_STARTED = "host_intake_started";
  public static final String EVENT_HOST_INTAKE_FINISHED_STEP = "host_intake_finished_step_";

  public static final String EVENT_TABBAR_CLICK_MESSAGES = "click_tabbar_messages";
  public static final String EVENT_DIALOGS_CLICK_ITEM = "click_dialog_open_chat";

  public static void trackSignUp(long userId, String howDidYouMeetUs, String userPath) {
    Map<String, String> eventValue = new HashMap<>();
    eventValue.put(EVENT_USER_ID_PROPERTY, String.valueOf(userId));

    // A null acquisition source is reported as "Facebook Login".
    if(howDidYouMeetUs == null){
      howDidYouMeetUs = EVENT_FACEBOOK_LOGIN_VALUE;
    }
    eventValue.put(EVENT_HOW_DID_YOU_MEET_US_PROPERTY, howDidYouMeetUs);

    // userPath is stored as given, even when it is null.
    eventValue.put(EVENT_USER_PATH_PROPERTY, userPath);

    trackEvent(EVENT_SIGN_UP, eventValue);
  }

  public static void trackSearch(Map<String,String> eventValue){
    trackEvent(EVENT_SEARCH, eventValue);
  }

  public static void trackViewList(Map<String,String> eventValue){
    trackEvent(EVENT_VIEW_LIST, eventValue);
  }

  public static void trackSendMessageContact(Map<String,String> eventValue){
    trackEvent(EVENT_SEND_MESSAGE_CONTACT, eventValue);
  }

  public static void trackSendReservationInfo(Map<String,String> eventValue){
    trackEvent(EVENT_SEND_RESERVATION_INFO, eventValue);
  }

  public static void trackSendReservationPayment(Map<String,String> eventValue){
    trackEvent(EVENT_SEND_RESERVATION_PAYMENT, eventValue);
  }

  public static void trackEvent(String eventName) {
    trackEvent(eventName, null);
  }

  /**
   * A null map is allowed and produces a Bundle holding only is_logged and locale.
   */
  public static void trackEvent(String eventName, Map<String,String> eventValue) {
    Bundle bundle = getBundleWithParams(eventValue);
    FirebaseAnalytics.getInstance(QuariRaApplication.Companion.getAppContext())
        .logEvent(eventName, bundle);
  }

  private static Bundle getBundleWithParams(Map<String, String> data) {
    // Basic info is added after the map's entries, so a caller key named is_logged or locale is
    // overwritten.
    return addBasicInfoToBundle(mapToBundle(data));
  }

  private static Bundle mapToBundle(Map<String, String> data) {
    Bundle bundle = new Bundle();
    if (data != null) {
      for (String key : data.keySet()) {
        bundle.putString(key, data.get(key));
      }
    }
    return bundle;
  }

  /**
   * Public so other code can add the same two fields to its own Bundle; a null bundle is replaced
   * by a new one.
   */
  public static Bundle addBasicInfoToBundle(Bundle bundle) {
    if (bundle == null) {
      bundle = new Bundle();
    }

    bundle.putBoolean(EVENT_IS_LOGGED_PROPERTY, Session.getInstance().isUserLogged());
    // The locale text is lower-cased and its underscores turned into hyphens, so pt_BR becomes
    // pt-br.
    bundle.putString(EVENT_LOCALE_PROPERTY, LocaleHelper.getLocale().toString().toLowerCase().replace("_", "-"));

    return bundle;
  }

}
