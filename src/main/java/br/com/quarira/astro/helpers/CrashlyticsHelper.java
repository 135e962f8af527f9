package br.com.quarira.astro.helpers;

import com.crashlytics.android.Crashlytics;

/**
 * Crashlytics helper for QuariRa
 */
public class CrashlyticsHelper {
    /**
     * Register a Exception on Crashlytics
     * @param throwable Exception that need to be registered
     */
    public static void log(Throwable throwable) {
        // A null throwable is ignored.
        if (throwable != null) {
            throwable.printStackTrace();

            // Any Throwable from the Crashlytics calls is caught here, so logging never throws at
            // the caller.
            try {
                // A breadcrumb with the class name and message is recorded before the exception
                // itself.
                Crashlytics.log(String.format("Error with caught exception %s - %s", throwable.getClass().getSimpleName(),
                        throwable.getLocalizedMessage()));
                Crashlytics.logException(throwable);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Register a message on Crashlytics
     * @param message Message that need to be registered
     */
    public static void log(String message) {
        try {
            Crashlytics.log(String.format("Log from application: %s", message));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


}
