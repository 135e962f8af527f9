/*
 * Sends app events and user identity to the AppsFlyer SDK through one shared instance. getInstance
 * creates that instance once but replaces its stored context on every call, so each event is
 * logged with the most recent caller's context. init registers a lazily created conversion
 * listener with the SDK and starts it, and getConversionData reads from that same listener. Each
 * track method builds a parameter map and logs one named event.
 */
package br.com.quarira.astro.new_structure.analytics.legacy;

import android.app.Application;
import android.content.Context;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.view.helper.DHAppsFlyerConversionListener;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerHelper {

    private static final String EVENT_PARAM_CONTENT_TYPE_LIST = "list";

    /**
     * Public and unsynchronized; getInstance assigns it on first use.
     */
    public static AppsFlyerHelper instance;
    private Context mContext;
    private DHAppsFlyerConversionListener listener;

    /**
     * Must be called before init and before tracking so that mContext is set; passing a new
     * context overwrites the old one for all later events.
     */
    public static AppsFlyerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppsFlyerHelper();
        }

        instance.mContext = context;
        return instance;
    }

    public void init(Application application) {
        // This is the same listener object that getConversionData reads, so the data it returns is
        // whatever the SDK delivered to the listener registered here.
        DHAppsFlyerConversionListener conversionListener = getConversionListener();
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, mContext);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().start(application);
    }

    public void identify() {
        // Identity is sent only for a logged-in session with a non-null user; otherwise nothing is
        // sent.
        if (!Session.getInstance().isUserLogged()) { return; }

        User user = Session.getUserInstance();

        if (user == null) { return; }

        // The numeric id is sent as text, so 42 becomes "42".
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(user.getId()));
        AppsFlyerLib.getInstance().setUserEmails(user.getEmail());
    }

    /**
     * Uses the context passed in, not the stored one.
     */
    public void updateUninstallToken(final Context mContext, String token) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(mContext, token);
    }

    public Map<String, Object> getConversionData() {
        return getConversionListener().getConversionData();
    }

    private DHAppsFlyerConversionListener getConversionListener() {
        if (this.listener == null) {
            this.listener = new DHAppsFlyerConversionListener();
        }

        return this.listener;
    }

    /**
     * Purchases report the amount as REVENUE, while add-to-cart reports it as PRICE. currency must
     * be non-null: "brl" is sent as "BRL", and a null value throws NullPointerException before
     * anything is logged. BigDecimal.valueOf goes through Double.toString, so 49.9 is sent as 49.9
     * rather than its binary expansion.
     */
    public void trackReservationPurchase(long reservationId, double reservationValue, String currency) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.REVENUE, BigDecimal.valueOf(reservationValue));
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "reservation");
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(reservationId));
        eventValue.put(AFInAppEventParameterName.CURRENCY, currency.toUpperCase());

        AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.PURCHASE, eventValue);
    }

    public void trackReservationAddToCart(long listId, double reservationValue, String currency) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.PRICE, BigDecimal.valueOf(reservationValue));
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, EVENT_PARAM_CONTENT_TYPE_LIST);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(listId));
        eventValue.put(AFInAppEventParameterName.CURRENCY, currency.toUpperCase());

        AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.ADD_TO_CART, eventValue);
    }

    public void trackSearchEvent(String searchString, boolean success) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, EVENT_PARAM_CONTENT_TYPE_LIST);

        // The search text is added only when StringHelper.isEmpty does not report it as empty;
        // content type and success are always sent.
        if (!StringHelper.isEmpty(searchString)) {
            eventValue.put(AFInAppEventParameterName.SEARCH_STRING, searchString);
        }

        eventValue.put(AFInAppEventParameterName.SUCCESS, success);

        AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.SEARCH, eventValue);
    }

    public void trackSignUpEvent() {
        // Logs the event with an empty parameter map.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.COMPLETE_REGISTRATION, eventValue);
    }

    public void trackWalkRequestEvent() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.SPENT_CREDIT, eventValue);
    }

    public void trackFirstWalkRequestEvent() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // Uses a literal event name rather than an AFInAppEventType constant.
        AppsFlyerLib.getInstance().logEvent(mContext, "af_initiated_checkout", eventValue);
    }
}
