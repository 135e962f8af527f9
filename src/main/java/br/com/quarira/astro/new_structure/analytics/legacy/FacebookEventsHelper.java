/*
 * Routes app events and purchases to the Facebook logger held by QuariRaApplication, each only
 * when the SEND_FACEBOOK_EVENT remote-config flag is true. The simpler track methods all lead to
 * trackEventWithValueAndObjects, filling in a zero value and either a null or a converted Bundle.
 * Purchases take a separate path through logPurchase. Failures while reading the flag or logging
 * are printed and swallowed rather than passed to the caller.
 */
package br.com.quarira.astro.new_structure.analytics.legacy;

import android.os.Bundle;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey;

import com.facebook.appevents.AppEventsConstants;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class FacebookEventsHelper {

  private static final String EVENT_PARAM_CONTENT_TYPE_LIST = "list";

  public static final String EVENT_INTRO_MOBILE_PRE_SIGN_UP = "intromobilepresignup";
  static final String EVENT_CONTACTED_HOST = "contactedHost";
  static final String EVENT_DW_VIEW_RESUME = "view_dw_checkout";
  static final String EVENT_DW_HOME = "dw_home";
  static final String PARAM_IS_ON_DEMAND = "is_on_demand";
  static final String PARAM_IS_CONTRACT = "is_contract";

  public static void trackEvent(String event) {
    trackEventWithObjects(event, null);
  }

  /**
   * data must be non-null: convertMap iterates it outside the guarded send, so a null map throws
   * here.
   */
  static void trackEventWithMap(String event, Map<String, String> data) {
    trackEventWithObjects(event, convertMap(data));
  }

  static void trackEventWithObjects(String event, Bundle data) {
    trackEventWithValueAndObjects(event, 0, data);
  }

  public static void trackEventWithValueAndObjects(String event, double valueToSum, Bundle data) {
    // Catching Throwable means even errors from the remote-config read or the logger are only
    // printed, and the event is lost.
    try {
      if (RemoteConfig.INSTANCE.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)) {
        QuariRaApplication.logger.logEvent(event, valueToSum, data);
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  public static void trackPurchase(double purchase, Currency currency) {
    trackPurchaseWithObjects(purchase, currency, null);
  }

  public static void trackPurchaseWithObjects(double purchase, Currency currency, Bundle data) {
    try {
      if (RemoteConfig.INSTANCE.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)) {
        QuariRaApplication.logger.logPurchase(BigDecimal.valueOf(purchase), currency, data);
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Each value passes through StringHelper.nullify before being stored under its key as a string.
   */
  private static Bundle convertMap(Map<String, String> data) {
    Bundle bundle = new Bundle();
    for (Iterator<Entry<String, String>> iterator = data.entrySet().iterator(); iterator
      .hasNext(); ) {
      Entry<String, String> entry = iterator.next();
      String value = StringHelper.nullify(entry.getValue());
      bundle.putString(entry.getKey(), value);
    }
    return bundle;
  }

  static void trackSearchEvent(String searchString, boolean success) {
    Bundle eventValue = new Bundle();

    eventValue.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_TYPE_LIST);
    if (!StringHelper.isEmpty(searchString)) {
      eventValue.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
    }
    // Success is sent as an int: 1 for true, 0 for false.
    eventValue.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);

    trackEventWithObjects(AppEventsConstants.EVENT_NAME_SEARCHED, eventValue);
  }
}
