/*
 * Reports whether a service of the given class appears among the running services the
 * ActivityManager lists, matching by fully qualified class name.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Questions about the app's own services.
 */
public class ServiceHelper {

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager nothing can be asked, so the service counts as not running.
        if (manager == null) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
