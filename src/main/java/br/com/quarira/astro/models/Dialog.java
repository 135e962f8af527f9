/*
 * Dialog models one chat conversation between the user and an interlocutor, with Gson key
 * annotations on its fields and a hand-written org.json reader in jsonInstance. Three static
 * finders build a lookup URL from a string-resource pattern and share findDialog, which does a
 * private GET and hands the parsed result to a FindDialogDelegate. updateDialogArchived sends a
 * PATCH for this instance's chat_dialog_id with the archive flags and reports through an
 * UpdateDialogsDelegate. Because the network calls take delegates, results arrive later through
 * callbacks, not as return values.
 */
package br.com.quarira.astro.models;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.mvp.entity.base.Product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Dialog implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("chat_dialog_id")
    public String chat_dialog_id;

    @SerializedName("picture_url")
    public String picture_url;

    @SerializedName("name")
    public String name;

    @SerializedName("archived")
    public boolean archived;

    @SerializedName("interlocutor_archived")
    public boolean interlocutor_archived;

    @SerializedName("interlocutor_id")
    public long interlocutor_id;

    @SerializedName("created_at")
    public Date created_at;

    @SerializedName("updated_at")
    public Date updated_at;

    /**
     * Boxed so that null can mean absent when Gson fills the object; jsonInstance instead stores 0
     * for a missing key.
     */
    @SerializedName("user_list_id")
    public Long user_list_id;

    @SerializedName("interlocutor_list_id")
    public Long interlocutor_list_id;

    @SerializedName("unread_count")
    public Integer unreadCount;

    @SerializedName("last_message_sent_at")
    public String lastMessageSentAt;

    @SerializedName("last_message_body")
    public String lastMessageBody;

    @SerializedName("version")
    public String version;


    /**
     * True only for a non-null, positive id, so null and 0 both mean the user is not the host.
     */
    public boolean userIsHost() {
        return ( user_list_id != null && user_list_id > 0 );
    }

    public boolean otherUserIsHost() {
        return ( interlocutor_list_id != null && interlocutor_list_id > 0 );
    }

    /**
     * Reads only the keys below, so unreadCount, lastMessageSentAt and lastMessageBody stay null
     * on a dialog built here; missing optional keys become 0, false or an empty string.
     */
    public static Dialog jsonInstance(JSONObject json) throws JSONException {
        Dialog dialog = new Dialog();
        dialog.id = json.optLong( "id" );
        dialog.chat_dialog_id = json.optString("chat_dialog_id");
        dialog.picture_url = json.optString("picture_url");
        dialog.name = json.optString("name");
        dialog.archived = json.optBoolean("archived");
        dialog.interlocutor_archived = json.optBoolean("interlocutor_archived");
        dialog.interlocutor_id = json.optLong("interlocutor_id");
        // created_at and updated_at are read with getString, so a reply without either key throws
        // JSONException, which findDialog turns into onDialogFoundError.
        dialog.created_at = DateTimeHelper.getDateFromISO8601(json.getString("created_at"));
        dialog.updated_at = DateTimeHelper.getDateFromISO8601(json.getString("updated_at"));
        // optLong yields 0 for a missing key, so these boxed ids are never null after this method;
        // for example, an absent "user_list_id" becomes 0 and userIsHost returns false.
        dialog.interlocutor_list_id = json.optLong("interlocutor_list_id");
        dialog.user_list_id = json.optLong("user_list_id");
        dialog.version = json.optString("version");
        return dialog;
    }

    /**
     * For each reply that reaches findDialog, exactly one of these two callbacks is invoked.
     */
    public interface FindDialogDelegate {
        void onDialogFound(Dialog dialog);
        void onDialogFoundError();
    }

    public static void findDialogById(long dialogId, FindDialogDelegate delegate, Activity activity) {
        // The resource path is a format pattern, and the numeric dialog id is substituted into it.
        findDialog(String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_by_id), dialogId), delegate, activity);
    }

    /**
     * Throws NumberFormatException when the id is not a number, e.g. a QuickBlox chat dialog id.
     */
    public static void findDialogByInterlocutorId(String interlocutorId, FindDialogDelegate delegate, Activity activity) {
        // Trimming first lets " 42 " parse as 42, while any non-numeric text throws before a
        // request is made.
        findDialog(String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_one_by_interlocutor), Long.parseLong(interlocutorId.trim())), delegate, activity);
    }

    public static void findDialogByChatDialogId(String chatDialogId, FindDialogDelegate delegate, Activity activity) {
        findDialog(String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_one), chatDialogId), delegate, activity);
    }

    /**
     * Reads the dialog under "dialog" in the reply; a failed request or an unreadable dialog
     * reaches the delegate as onDialogFoundError.
     */
    private static void findDialog(String url, final FindDialogDelegate delegate, Activity activity) {
        // The GET sends an empty JSON object as its parameters; the lookup is carried entirely by
        // the URL.
        NetworkHelper.privateNetwork().GET(url, new JSONObject(), new NetworkHelperInterface() {
            @Override
            public void beforeRequest() { }

            @Override
            public void onSuccess(JSONObject response) {
                // A null reply is handled the same way as a reply without a "dialog" object.
                JSONObject dialogJson = response == null ? null : response.optJSONObject("dialog");
                try {
                    if (dialogJson == null) {
                        delegate.onDialogFoundError();
                    } else {
                        delegate.onDialogFound(jsonInstance(dialogJson));
                    }
                } catch (JSONException e) {
                    delegate.onDialogFoundError();
                }
            }

            @Override
            public void onError(Exception e, String message) {
                delegate.onDialogFoundError();
            }
        }, activity);
    }

    public interface UpdateDialogsDelegate {
        void onDialogUpdated(Dialog dialog);
        void onDialogUpdateError();
    }

    /**
     * Passes a null product, so the PATCH body carries only the two archive flags.
     */
    public void updateDialogArchived(boolean archived, boolean interlocutorArchived,
                                     UpdateDialogsDelegate delegate, Activity activity) {
        updateDialogArchived(archived, interlocutorArchived, null, delegate, activity);
    }

    public void updateDialogArchived(final boolean archived,
                                     boolean interlocutorArchived,
                                     Product mProduct,
                                     final UpdateDialogsDelegate delegate,
                                     final Activity activity) {

        JSONObject params = new JSONObject();
        try {
            params.put("archived", archived);
            // Both flags are always sent, so a caller changing one side must pass the current
            // value of the other.
            params.put("interlocutor_archived", interlocutorArchived);

            // product_id and product_type are added only when a product is given; the type goes
            // through its key form.
            if (mProduct != null) {
                params.put("product_id", mProduct.id);
                params.put("product_type", mProduct.type.getKey());
            }
        } catch (JSONException e) {
            // A JSONException here is only printed, and the PATCH still goes out with whatever
            // keys were already added.
            e.printStackTrace();
        }



        // Targets the same URL pattern as findDialogByChatDialogId, filled with this object's
        // chat_dialog_id; this instance's fields are not updated from the reply.
        NetworkHelper.privateNetwork().PATCH(String.format(QuariRaApplication.getPathURL(R.string.api_dialogs_one), chat_dialog_id), params, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() { }

            @Override
            public void onSuccess(JSONObject response) {
                // If the dialog is missing or parsing fails, d stays null and onDialogUpdated still gets null, so delegates
                // must handle a null dialog.
                Dialog d = null;
                try {
                    JSONObject dialogJson = response.optJSONObject("dialog");
                    if (dialogJson != null) d = jsonInstance(dialogJson);
                } catch ( JSONException jsonException ) {
                    jsonException.printStackTrace();
                }

                delegate.onDialogUpdated(d);
            }

            @Override
            public void onError(Exception e, String message) {
                // The delegate hears of the failure before the stack trace is printed.
                delegate.onDialogUpdateError();
                e.printStackTrace();
            }

        }, activity);
    }

    @Override
    public String toString() {
        return "Dialog{" +
                "id=" + id +
                ", chat_dialog_id='" + chat_dialog_id + '\'' +
                ", picture_url='" + picture_url + '\'' +
                ", name='" + name + '\'' +
                ", archived=" + archived +
                ", interlocutor_archived=" + interlocutor_archived +
                ", interlocutor_id=" + interlocutor_id +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                ", user_list_id=" + user_list_id +
                ", interlocutor_list_id=" + interlocutor_list_id +
                ", unreadCount=" + unreadCount +
                ", lastMessageSentAt='" + lastMessageSentAt + '\'' +
                ", lastMessageBody='" + lastMessageBody + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
