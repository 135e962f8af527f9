// Stand-in for play-services-gcm (not served by Maven Central): only what the app calls.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/** Schedules tasks on the main looper; when one is due, starts its GcmTaskService with the task's tag. */
public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0, RESULT_FAILURE = 2;

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> scheduled = new HashMap<>();

    private GcmNetworkManager(Context context) { this.context = context; }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) instance = new GcmNetworkManager(context.getApplicationContext());
        return instance;
    }

    /** Replaces any task of the same service and tag. */
    public synchronized void schedule(final Task task) {
        final String key = task.getServiceName() + "/" + task.getTag();
        cancel(key);
        Runnable run = new Runnable() {
            @Override public void run() {
                synchronized (GcmNetworkManager.this) {
                    if (scheduled.get(key) != this) return;
                    if (task instanceof PeriodicTask) handler.postDelayed(this, ((PeriodicTask) task).getPeriodMillis());
                    else scheduled.remove(key);
                }
                context.startService(new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                        .setClassName(context, task.getServiceName()).putExtra(GcmTaskService.EXTRA_TAG, task.getTag()));
            }
        };
        scheduled.put(key, run);
        // Unlike the library, which hands tasks to Google Play services, this stub keeps them only
        // as Handler callbacks in this process, so they are lost when the process ends and the
        // required network state is never checked.
        handler.postDelayed(run, task.firstDelayMillis());
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        cancel(service.getName() + "/" + tag);
    }

    private void cancel(String key) {
        Runnable run = scheduled.remove(key);
        if (run != null) handler.removeCallbacks(run);
    }
}
