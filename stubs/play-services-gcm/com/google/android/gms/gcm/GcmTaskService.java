// Stand-in for play-services-gcm (not served by Maven Central): only what the app calls.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started by GcmNetworkManager with the task's tag; runs onRunTask on a background thread. */
public abstract class GcmTaskService extends Service {
    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    static final String EXTRA_TAG = "tag";

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        if (tag == null) {
            stopSelf(startId);
        } else {
            new Thread(() -> {
                onRunTask(new TaskParams(tag));
                stopSelf(startId);
            }, "gcm-task-" + tag).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
