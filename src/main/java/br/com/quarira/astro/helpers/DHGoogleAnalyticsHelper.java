/*
 * Sends Google Analytics event hits through the application's Tracker. getInstance builds one
 * shared helper on the first call, copying the tracker into a static field. sendGAEvent builds an
 * event from a category, an action and a label and sends it. The constants give the category,
 * action and label strings for callers.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class DHGoogleAnalyticsHelper {

    private static Tracker                          tracker;
    private static DHGoogleAnalyticsHelper          sharedInstance;

    public static final String                      ACTION_OPEN_PROFILE         = "Open Profile";
    public static final String                      ACTION_MEMBER_GET_MEMBER    = "Member Get Member";
    public static final String                      ACTION_SEARCH_AREA          = "Search Area";

    public static final String                      CATEGORY_SHARE              = "Share";

    public static final String                      CATEGORY_MAP                = "Map";
    public static final String                      LABEL_MAP_OPEN_PROFILE      = "map-open-profile";
    public static final String                      LABEL_MAP_SEARCH_AGAIN      = "map-search-again";

    public static DHGoogleAnalyticsHelper getInstance(Activity activity)
    {
        // The activity is read only on the first call, to fetch the tracker; activities passed
        // later are ignored.
        if (sharedInstance == null) sharedInstance = new DHGoogleAnalyticsHelper(activity);
        return sharedInstance;
    }

    private DHGoogleAnalyticsHelper(Activity activity)
    {
        tracker = ((QuariRaApplication) activity.getApplication()).getTracker();
    }

    public void sendGAEvent(String category, String action, String label)
    {
        // With no tracker the event is dropped silently.
        if (tracker == null) return;

        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

}
