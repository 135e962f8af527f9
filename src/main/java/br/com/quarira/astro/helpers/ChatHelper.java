/*
 * Chat utilities. Builds minimal host and user objects from a Dialog. Makes a unique hash per
 * message and merges incoming messages into a list by that hash. Converts between Calendar and the
 * chat's timestamp strings, and turns message bodies into bubble text. Timestamps are written in
 * GMT with a fixed suffix that dateToCalendar strips by length before parsing.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class ChatHelper {

    public static final String VERSION_IN_HOUSE_CHAT = "V4";
    public static final String BUBBLE_OFFSET = " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;";
    public static final String HTML_BR_TAG = "<br />";
    public static final String TIME_ZONE_CHAT_DATE = ".000000Z";

    /**
     * Returns null unless interlocutor_list_id is positive. The host carries only that id and the
     * interlocutor's user id.
     */
    public static HostList buildSimpleHost(Dialog dhDialog) {
        if (dhDialog == null || dhDialog.interlocutor_list_id == null || dhDialog.interlocutor_list_id <= 0) {
            return null;
        }

        HostList host = new HostList();

        host.id = dhDialog.interlocutor_list_id;
        host.setUserId(dhDialog.interlocutor_id);

        return host;
    }

    public static User buildSimpleUser(Dialog dhDialog) {
        if (dhDialog == null) {
            return null;
        }

        User user = new User();

        user.setId(dhDialog.interlocutor_id);

        return user;
    }

    public static boolean isInHouseVersion(Dialog dhDialog) {
        // Trims and upper-cases the version before comparing, so " v4 " matches. A null version
        // throws.
        return dhDialog != null && dhDialog.version.trim().toUpperCase().equals(VERSION_IN_HOUSE_CHAT);
    }

    /**
     * Hashes the body, the current millis and a random number with SHA-256. It then hashes that
     * hex digest plus a second random number, giving 64 lowercase hex characters. Two calls for
     * the same message almost surely differ.
     */
    public static String generateHash(ChatMessage message) {
        MessageDigest digest = getMessageDigest();

        String hashKey = buildHashKey(message);
        String encodedHashKey = getGeneratedHash(digest, hashKey);
        String secondHashKey = getGeneratedHash(digest, encodedHashKey + getRandomNumberToHash());

        return secondHashKey;
    }

    private static MessageDigest getMessageDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getGeneratedHash(MessageDigest digest, String string) {
        return bytesToHex(getEncodedHash(digest, string));
    }

    private static byte[] getEncodedHash(MessageDigest digest, String string) {
        return digest.digest(string.getBytes(StandardCharsets.UTF_8));
    }

    private static String buildHashKey(ChatMessage message) {
        return message.body + "#" + new Date().getTime() + "#" + getRandomNumberToHash();
    }

    private static int getRandomNumberToHash() {
        return new Random().nextInt(1_000_000_000);
    }

    private static String bytesToHex(byte[] hashBytes) {
        StringBuffer hexBuffer = new StringBuffer();

        for (int i = 0; i < hashBytes.length; i++) {
            // Masking with 0xff maps a negative byte into 0–255. A single hex digit gets a leading
            // zero, for example 0x0a gives "0a", so each byte takes two characters.
            String hex = Integer.toHexString(0xff & hashBytes[i]);
            if(hex.length() == 1) {
                hexBuffer.append('0');
            }
            hexBuffer.append(hex);
        }

        return hexBuffer.toString();
    }

    /**
     * Searches from the end for a message with the same uniqueHash, which must be non-null. A
     * match is replaced in place and its index returned. Otherwise the message is appended and the
     * old size returned, which is its new index; a list of 3 with no match returns 3.
     */
    public static int mergeMessage(List<ChatMessage> bunchOfMessages, ChatMessage message) {
        int messageAddedAt = bunchOfMessages.size();

        for (int i = messageAddedAt - 1; i >= 0; i--) {
            ChatMessage iterationMessage = bunchOfMessages.get(i);

            if (message.uniqueHash.equals(iterationMessage.uniqueHash)) {
                bunchOfMessages.remove(i);
                bunchOfMessages.add(i, message);
                messageAddedAt = i;
                break;
            }
        }

        // messageAddedAt still equals the size only when no match was found, since a match sets it
        // below the size.
        if (messageAddedAt == bunchOfMessages.size()) {
            bunchOfMessages.add(message);
        }

        return messageAddedAt;
    }

    public static String dateToString(Calendar date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleHelper.getLocale());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Produces yyyy-MM-ddTHH:mm:ss in GMT, followed by ".000000Z".
        String generatedDate = format.format(date.getTime()) + ChatHelper.TIME_ZONE_CHAT_DATE;

        return generatedDate;
    }

    public static Calendar dateToCalendar(ChatMessage message) {
        if (message.createdAt == null || message.createdAt.isEmpty()) {
            return null;
        }

        // Drops the last eight characters, the length of TIME_ZONE_CHAT_DATE, without checking
        // what they are. A createdAt shorter than eight characters throws.
        int parseTimeZoneFrom = ChatHelper.TIME_ZONE_CHAT_DATE.length();
        String createdAt = message.createdAt.substring(0, message.createdAt.length() - parseTimeZoneFrom);
        Calendar createdAtCalendar = DateTimeHelper.calendarFromString(createdAt, "yyyy-MM-dd'T'HH:mm:ss");

        return createdAtCalendar;
    }

    public static void formatCreatedDate(ChatMessage message) {
        if (message.createdAt == null) {
            return;
        }

        String time = DateTimeHelper.getTime(DateTimeHelper.fromGMTToLocalTimezone(message.createdAt));

        message.setFormattedCreatedAtTime(time);
    }

    public static String getFormattedDate(Calendar date) {
        Context context = QuariRaApplication.Companion.getAppContext();

        if (DateTimeHelper.isToday(date)) {
            return context.getResources().getString(R.string.today);
        } else if (DateTimeHelper.isYesterday(date)) {
            return context.getResources().getString(R.string.yesterday);
        } else {
            return DateTimeHelper.calendarToString(date, "dd/MM/yy");
        }
    }

    public static Spanned toBubbleMessage(Context context, ChatMessage message) {
        String text = message.body;

        // A body starting with "/petcheckin" is shown as a localized description instead of the
        // raw command.
        boolean isPetCheckinAction = hasAction(message, "/petcheckin");
        if (isPetCheckinAction) {
            text = context.getResources().getString(R.string.common_action_pet_checkin_detailed);
        }

        // Newlines become <br /> because Html.fromHtml collapses plain whitespace. The offset is
        // made of non-breaking space entities, which survive that collapse.
        String formattedText = text.replace("\n", HTML_BR_TAG) + BUBBLE_OFFSET;

        Spanned spannedText = Html.fromHtml(formattedText);

        return spannedText;
    }

    public static boolean hasAction(ChatMessage message, String actionName) {
        // A case-sensitive prefix test, so "/petcheckin2" also counts as "/petcheckin".
        boolean isRequestedAction = message.body.startsWith(actionName);

        return isRequestedAction;
    }

}
