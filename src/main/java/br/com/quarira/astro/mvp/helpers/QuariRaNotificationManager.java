/*
 * Keeps the app-wide unread notification count and drives the single upload notification in the
 * system tray. The singleton serves as the notifications presenter's view: fetchNotificationCount
 * asks a presenter for the count, and the callback stores it in a static field that getUnreadCount
 * reads. readAll zeroes that count and sends a local broadcast so listeners can refresh. The
 * static upload methods build notifications on one channel and post them under one fixed id, so
 * each post replaces the previous one.
 */
package br.com.quarira.astro.mvp.helpers;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;
import br.com.quarira.astro.mvp.presenter.notifications.QuariRaNotificationsPresenter;
import br.com.quarira.astro.mvp.view.notifications.QuariRaNotificationsView;

import java.util.List;

public class QuariRaNotificationManager implements QuariRaNotificationsView {

    /**
     * Fixed id shared by every upload post, so each notify call replaces the shown notification
     * instead of adding another.
     */
    public static final int UPLOAD_MEDIA_NOTIFICATION_ID = 500;
    /**
     * Action of the local broadcast sent when the count changes; receivers must register for this
     * exact string.
     */
    public static final String UPDATE_COUNT_MESSAGE = "update-notifications-count";
    public static final int MAX_PROGRESS = 100;

    /**
     * Static, so the count is shared app-wide; it reads 0 until the presenter reports a value or
     * readAll clears it.
     */
    private static int mNotificationsUnreadCount;
    private static QuariRaNotificationManager mManager = null;

    private QuariRaNotificationManager() {
        //Do nothing
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized QuariRaNotificationManager sharedInstance() {
        if (mManager == null) {
            mManager = new QuariRaNotificationManager();
        }
        return mManager;
    }

    public static int getUnreadCount() {
        return mNotificationsUnreadCount;
    }

    @Override
    public void onNotificationsUnreadCountGot(int unreadCount) {
        mNotificationsUnreadCount = unreadCount;
    }

    /**
     * The remaining view callbacks are ignored, since only the unread count is kept here.
     */
    @Override
    public void onNotificationsTotalPagesGot(int pages) {
        // Do nothing
    }

    @Override
    public void didLoadNotifications(List<QuariRaNotification> notifications) {
        // Do nothing
    }

    @Override
    public void showLoading() {
        // Do nothing
    }

    @Override
    public void hideLoading() {
        // Do nothing
    }

    /**
     * Each call builds a new presenter bound to this instance, and the count comes back through
     * onNotificationsUnreadCountGot rather than as a return value.
     */
    public void fetchNotificationCount() {
        final QuariRaNotificationsPresenter presenter = new QuariRaNotificationsPresenter(this);
        presenter.getUnreadCount();
    }

    /**
     * Clears the count locally only, then broadcasts with the activity as context so observers can
     * read the new value.
     */
    public void readAll(Activity activity) {
        mNotificationsUnreadCount = 0;
        sendUpdateNotificationsCount(activity);
    }

    public static void sendUpdateNotificationsCount(Context context) {
        Intent intent = new Intent(UPDATE_COUNT_MESSAGE);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Common base for upload notifications: the upload channel id, the stories title, low priority
     * and no sound.
     */
    private static NotificationCompat.Builder buildUploadNotification(Context context, String message) {
        return new NotificationCompat.Builder(context, "quarira_channel_upload")
                .setContentTitle(context.getResources().getString(R.string.stories_message_title))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(null);
    }

    /**
     * Creates an ongoing notification with a determinate bar at 0 of 100 but does not post it;
     * callers keep this builder and pass it to updateProgress.
     */
    public static NotificationCompat.Builder buildProgressNotification() {
        Context context = QuariRaApplication.Companion.getAppContext();
        NotificationCompat.Builder builder = buildUploadNotification(
                context,
                context.getResources().getString(R.string.stories_message_sending_video)
        );
        builder.setOngoing(true)
               .setProgress(MAX_PROGRESS, 0, false)
               .setSound(null);

        return builder;
    }

    /**
     * Posts a plain text notification with no bar that is not ongoing, replacing any progress
     * notification because the id is shared.
     */
    public static void showProgressMessage(String message) {
        Context context = QuariRaApplication.Companion.getAppContext();
        NotificationCompat.Builder builder = buildUploadNotification(context, message);
        showUploadMediaNotification(builder);
    }

    /**
     * Progress is on a 0–100 scale against MAX_PROGRESS, so 45 shows the bar 45% full; the same
     * builder is changed and posted again.
     */
    public static void updateProgress(NotificationCompat.Builder builder, int progress) {
        builder.setProgress(MAX_PROGRESS, progress, false);
        showUploadMediaNotification(builder);
    }

    private static void showUploadMediaNotification(NotificationCompat.Builder builder) {
        Context context = QuariRaApplication.Companion.getAppContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(UPLOAD_MEDIA_NOTIFICATION_ID, builder.build());
    }
}
