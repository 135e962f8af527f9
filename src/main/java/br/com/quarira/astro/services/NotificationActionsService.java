/*
 * Runs notification action buttons in the background. An intent with object_type reservation and a
 * reservationId makes it accept that reservation on the server, then post a notification telling
 * the user whether that worked. As an IntentService it handles each intent on a worker thread, one
 * at a time. Each outcome notification replaces the previous one from this service.
 */
package br.com.quarira.astro.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.helpers.NotificationHelper;
import br.com.quarira.astro.helpers.OkHttpNetworkHelperInterface;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.new_structure.utils.IntentUtilsKt;

import org.json.JSONObject;

public class NotificationActionsService extends IntentService {

    public NotificationActionsService(String name) {
        super(name);
    }

    /**
     * The system uses this no-argument constructor to create the service; the name labels its
     * worker thread.
     */
    public NotificationActionsService() {
        super("NotificationActionsService");
    }

    // ---------------------------------------------------------------------------
    // region Notification actions
    // ---------------------------------------------------------------------------

    private void acceptReservation(long reservationId) {
        // Only the id is filled in before the accept call.
        Reservation reservation = new Reservation();
        reservation.id = reservationId;
        reservation.acceptOnBackground(new OkHttpNetworkHelperInterface() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(JSONObject jsonRetorno) {
                Resources res = getResources();

                // Success and failure each post one notification, each with its own title and
                // message strings.
                createNotification(res.getString(R.string.notification_reservation_success_title),
                        res.getString(R.string.notification_reservation_success_message));


            }

            @Override
            public void onError(String string) {

                Resources res = getResources();

                createNotification(res.getString(R.string.notification_reservation_error_title),
                        res.getString(R.string.notification_reservation_error_message));

            }
        });
    }

    private void createNotification(String title, String content) {
        Intent intent = new Intent(this, TopLevelActivity.class);
        // If TopLevelActivity is already in the task, the activities above it are cleared and the
        // existing instance gets the intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the current time as the request code gives each PendingIntent its own identity, so
        // it does not match and overwrite an earlier one built from an equal intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                (int) System.currentTimeMillis(), intent, IntentUtilsKt.getMutablePendingIntent());

        NotificationCompat.Builder notificationBuilder =
                NotificationHelper.addToGeneralChannel(new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_notification_small)
                        .setColor(getResources().getColor(R.color.dh_primary))
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent));

        Notification notification = notificationBuilder.build();

        // Setup the sound which QuariRa uses
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131886101");
        notification.sound = uri;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is fixed at 0 with no tag, so a newer result replaces the previous notification
        // posted by this method.
        notificationManager.notify(0, notification);
    }

    // endregion

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // Any other object_type, or a reservation intent without reservationId, is ignored; the
        // key check means the default of 0 is never used.
        if (intent.getExtras().containsKey("object_type")) {
            String type = intent.getStringExtra("object_type");
            if (type.equals("reservation")) {
                if (intent.getExtras().containsKey("reservationId")) {
                    long reservationId = intent.getLongExtra("reservationId", 0);

                    acceptReservation(reservationId);
                }
            }
        }
    }
}
