/*
 * Receives push messages through the GCM listener service and normalises each payload into a
 * JSONObject. A silent push is forwarded as a local broadcast; any other push becomes a visible
 * notification. Visible notifications open ParseDeepLinkActivity, fall into a group (messages,
 * reservations or the default group), may carry an Accept button handled by
 * NotificationActionsService, and are tagged with their group. When a group holds more than one
 * active notification, they are merged into one inbox-style summary under a fixed id and the
 * single ones are cancelled; each posted push is also reported to analytics.
 */
package br.com.quarira.astro.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.ParseDeepLinkActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NotificationHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.utils.IntentUtilsKt;

import com.google.android.gms.gcm.GcmListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class PushListenerService extends GcmListenerService {

    private static final String LOG_TAG = PushListenerService.class.getSimpleName();

    public static final String ACTION_SNS_NOTIFICATION = "sns-notification";
    public static final String INTENT_SNS_NOTIFICATION_FROM = "from";
    public static final String INTENT_SNS_NOTIFICATION_DATA = "data";
    /**
     * Payload keys and the reservation value; object_type and the reservation value are also
     * reused as extras for the Accept action.
     */
    private static String OBJECT_ID = "object_id";
    private static String OBJECT_TYPE = "object_type";
    private static String OBJECT_TYPE_RESERVATION = "reservation";
    private static final String SILENT_PUSH_KEY = "silent_push";
    private static final String SILENT_ACTION_KEY = "silent_action";
    /**
     * Default group and notification tag when the payload is neither chat nor reservation.
     */
    public static String GROUP_STR = "quarira_all_messages";
    /**
     * Fixed id of the group summary. Being negative, it never collides with the 1000 to 9998 range
     * of generateRandom, so reposting a summary replaces the old one.
     */
    public static final int TYPE_STACK = -1000;

    /**
     * Prefers the default key, then message, then an empty string; here the result only feeds the
     * log.
     */
    public static String getMessage(Bundle data) {
        if (data.containsKey("default")) {
            return data.getString("default");
        } else {
            return data.getString("message", "");
        }
    }

    private void displayNotification(final JSONObject data) {

        // Add the possibility to have an Intent on a notification

        Intent intent = new Intent(this, ParseDeepLinkActivity.class);
        intent.putExtra(ParseDeepLinkActivity.FROM_NOTIFICATION, true);
        // Reuses a ParseDeepLinkActivity already in the task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String group = PushListenerService.GROUP_STR;
        // ODL
        Uri odl = extractUri(data);
        // A uri or _odl value becomes the intent data that ParseDeepLinkActivity opens.
        if (odl != null) {
            intent.setData(odl);
        }

        // Chat system messages
        if (data.has("dialog_id")) {
            intent.putExtra(ParseDeepLinkActivity.QB_DIALOG_ID, data.optString("dialog_id"));
            intent.putExtra(ParseDeepLinkActivity.QB_USER_ID, data.optString("user_id"));
            // An explicit uri wins; only chat pushes without one fall back to a messages link
            // built from the dialog id.
            if (intent.getData() == null) {
                intent.setData(Uri.parse("https://painel.quarira.com.br/mensagens/" + data.optString("dialog_id")));
            }
            group = "messages";
        }

        String title = this.getString(R.string.app_name);

        if (data.has("title")) {
            title = data.optString("title");
        }

        String message = extractMessage(data);

        String actionList = null;

        Reservation reservation = null;
        // This check runs after the chat block, so a payload with both dialog_id and a reservation
        // ends up in the reservations group.
        if (data.has(OBJECT_TYPE) && data.has(OBJECT_ID)) {
            if (data.optString(OBJECT_TYPE).equalsIgnoreCase(OBJECT_TYPE_RESERVATION)) {
                reservation = new Reservation();
                reservation.id = data.optLong(OBJECT_ID);
                group = "reservations";
            }
        }

        // Push extras
        if (data.has("actions")) {
            // Kept as raw text; the only later use is a substring check.
            actionList = data.optString("actions");
        }

        // With no alert, message or body text, nothing is posted, stacked or tracked.
        if (message != null && !message.isEmpty()) {

            // The group travels to ParseDeepLinkActivity so it knows which stream was tapped.
            intent.putExtra(ParseDeepLinkActivity.NOTIFICATION_GROUP, group);

            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    (int) System.currentTimeMillis(), intent, IntentUtilsKt.getMutablePendingIntent());

            // Each single notification is also flagged as a group summary, and BigTextStyle lets
            // long text expand.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setColor(getResources().getColor(R.color.dh_primary))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setGroup(group)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            if (reservation != null && actionList != null) {
                // This is a substring match, so any actions text containing accept, such as
                // accept,decline, adds the button. The reservation id goes under reservationId,
                // the key NotificationActionsService reads.
                if (actionList.contains("accept")) {
                    Intent actionIntent = new Intent(this, NotificationActionsService.class);
                    actionIntent.putExtra(OBJECT_TYPE, OBJECT_TYPE_RESERVATION);
                    actionIntent.putExtra("reservationId", reservation.id);

                    // A time-based request code keeps this PendingIntent from matching the content
                    // intent or an earlier action.
                    PendingIntent actionPendingIntent = PendingIntent.getService(this,
                            (int) System.currentTimeMillis(), actionIntent, IntentUtilsKt.getMutablePendingIntent());
                    notificationBuilder.addAction(R.drawable.ic_action_confirm, getResources().getString(R.string.accept), actionPendingIntent);
                }
            }

            Notification notification = NotificationHelper.addToGeneralChannel(notificationBuilder).build();

            // Setup the sound which QuariRa uses
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131886101");
            notification.sound = uri;

            // The tag is the group and the id is random, for example tag reservations with id
            // 4821; a later post with the same tag and id would replace it.
            getNotificationManager()
                    .notify(group, generateRandom(), notification);

            // Runs after notify so the new notification is counted among the group's active ones.
            sendStackNotificationIfNeeded(group, intent);

            trackPushNotificationReceived(group);
        }
    }

    private Uri extractUri(final JSONObject data) {
        if (data.has("uri")) {
            // uri takes precedence over _odl when both are present.
            return Uri.parse(data.optString("uri"));
        } else if (data.has("_odl")) {
            return Uri.parse(data.optString("_odl"));
        }
        return null;
    }

    private String extractMessage(final JSONObject data) {
        // Keys are checked in the order alert, message, body; the first key present wins, even if
        // its value is empty.
        if (data.has("alert")) {
            return data.optString("alert");
        } else if (data.has("message")) {
            return data.optString("message");
        } else if (data.has("body")) {
            return data.optString("body");
        } else {
            return null;
        }
    }

    public int generateRandom(){
        Random random = new Random();
        // nextInt(8999) yields 0 to 8998, so the result lies between 1000 and 9998.
        return random.nextInt(9999 - 1000) + 1000;
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void sendStackNotificationIfNeeded(String group, Intent stackPendingIntent) {

        NotificationManager notificationManager = getNotificationManager();

        ArrayList<StatusBarNotification> statusBarNotifications = new ArrayList<>();
        // Matches on each notification's group, which displayNotification sets to the same string
        // as the tag.
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if (group.equals(notification.getNotification().getGroup())) {
                statusBarNotifications.add(notification);
            }
        }

        // Is there any to be stacked?
        if (statusBarNotifications.size() <= 1) {
            // A single notification needs no summary and stays as it was posted.
            return;
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setColor(getResources().getColor(R.color.dh_primary))
                .setGroup(group)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setGroupSummary(true);

        // This content text is provisional; summaryText replaces it once the lines are counted.
        notificationBuilder.setContentTitle(String.format("%s: %s", "QuariRa", getResources().getString(R.string.new_messages)))
                .setContentText(String.format(getResources().getString(R.string.number_of_messages_template), statusBarNotifications.size()));

        NotificationCompat.InboxStyle boxStyle = new NotificationCompat.InboxStyle();
        int count = 0;
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {

            // The content text of each grouped notification, or null if it has none.
            String notText = (String) statusBarNotification.getNotification().extras.get(NotificationCompat.EXTRA_TEXT);

            // An earlier summary is recognised when its text contains the lowercased new_messages
            // string and it carries inbox lines. Its inbox lines are unpacked so they carry into
            // the new summary.
            boolean hasMultipleMessages = notText != null && notText.contains(getResources().getString(R.string.new_messages).toLowerCase())
                    && statusBarNotification.getNotification().extras.get("android.textLines") != null;

            if (hasMultipleMessages) {
                CharSequence[] messages = (CharSequence[]) statusBarNotification.getNotification().extras.get("android.textLines");
                notText = "";
                for (CharSequence subMessage : messages) {
                    notText += subMessage + "\n";
                }
            }

            if (notText != null) {
                if (hasMultipleMessages) {

                    // The joined lines end in a newline that split drops, so an earlier summary
                    // with lines A and B adds two lines, not three.
                    String[] newLines = notText.split("\n");

                    for (String line : newLines) {
                        boxStyle.addLine(line);
                    }
                    count += newLines.length;
                } else {
                    boxStyle.addLine(notText);
                    count++;
                }
            }
        }

        // The count is the number of inbox lines; a summary with two lines plus one new message
        // gives 3. If no grouped notification had text, the number of grouped notifications is
        // used instead.
        String summaryText = String.format(getResources().getString(R.string.number_of_messages_template), (count == 0 ? statusBarNotifications.size() : count));
        notificationBuilder.setContentText(summaryText);
        boxStyle.setSummaryText(summaryText);

        notificationBuilder.setStyle(boxStyle);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // The same intent that opens the newest single notification, now marked as coming from a
        // stacked summary.
        stackPendingIntent.putExtra(ParseDeepLinkActivity.FROM_STACKED, true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), stackPendingIntent, IntentUtilsKt.getMutablePendingIntent());
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = NotificationHelper.addToGeneralChannel(notificationBuilder).build();

        // Setup the sound which QuariRa uses
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131886101");
        notification.sound = uri;

        // Singles are cancelled before the summary is posted, so only the summary remains in the
        // group.
        cancelNotificationsFromGroup(group);

        notificationManager.notify(group, TYPE_STACK, notification);
    }

    private void cancelNotificationsFromGroup(String notificationGroup) {
        // Cancel all notifications that match the group

        NotificationManager notificationManager = getNotificationManager();

        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if (notificationGroup.equals(notification.getNotification().getGroup())) {
                // Skipping TYPE_STACK keeps an existing summary, which the following notify then
                // replaces in place.
                if (notification.getId() != TYPE_STACK) {
                    getNotificationManager().cancel(notificationGroup, notification.getId());
                }
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, final Bundle data) {

        String message = PushListenerService.getMessage(data);

        Log.d(PushListenerService.LOG_TAG, "From: " + from);
        Log.d(PushListenerService.LOG_TAG, "Message: " + message);

        try {
            JSONObject jsonMessage = new JSONObject();

            // Nested envelope: default holds JSON whose GCM field is a JSON string, and that
            // string's data field is itself a JSON string; each layer is parsed in turn.
            if (data.containsKey("default")) {
                JSONObject dataJson = new JSONObject(data.getString("default"));
                dataJson = new JSONObject(dataJson.optString("GCM"));

                jsonMessage = new JSONObject(dataJson.optString("data"));
            } else if (data.containsKey("data")) {
                jsonMessage = new JSONObject(data.getString("data"));
            } else {
                // With neither key present, every bundle entry is copied into the JSON as it is.
                for (String key : data.keySet()) {
                    jsonMessage.put(key, data.get(key));
                }
            }

            // silent_push must be true; a missing key or false leads to a visible notification.
            boolean isSilentPush = jsonMessage.has(SILENT_PUSH_KEY) && jsonMessage.getBoolean(SILENT_PUSH_KEY);
            if (isSilentPush) {
                // A silent push without silent_action throws and lands in the catch, so nothing is
                // broadcast or shown.
                String silentAction = jsonMessage.getString(SILENT_ACTION_KEY);
                SilentPushHandler.handleAction(this, silentAction);
            } else {
                displayNotification(jsonMessage);
            }

        } catch (Exception e) {
            // Any parse or display failure is only logged, and the message is dropped.
            Log.e(PushListenerService.LOG_TAG, "Failed", e);
            e.printStackTrace();
        }
    }

    private void trackPushNotificationReceived(String subject) {
        Map<String, String> params = new HashMap<>();
        // The group name is reported as the subject.
        params.put("type/subject", subject);
        AnalyticsHelper.trackPushNotificationReceived(params);
    }
}
