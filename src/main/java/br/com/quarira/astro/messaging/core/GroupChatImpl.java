/*
 * Joins a single QuickBlox group chat room for a ChatActivity and relays the room's traffic back
 * to that activity. joinGroupChat fetches the group chat manager on first use and creates the room
 * object once. join then registers this object as message, sent and typing listener, but only
 * after the join succeeds; release leaves the room and removes those listeners. Join outcomes are
 * posted to the activity's UI thread, while incoming messages and typing events call the activity
 * directly. A message that fails to send is marked and handed back to the activity through
 * processError.
 */
package br.com.quarira.astro.messaging.core;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import br.com.quarira.astro.R;
import br.com.quarira.astro.messaging.ChatActivity;

import com.crashlytics.android.Crashlytics;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBGroupChat;
import com.quickblox.chat.QBGroupChatManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBIsTypingListener;
import com.quickblox.chat.listeners.QBMessageListenerImpl;
import com.quickblox.chat.listeners.QBMessageSentListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

/**
 * One instance listens to one room at a time, since the same object is registered for incoming
 * messages, sent-message events and typing events.
 */
public class GroupChatImpl extends QBMessageListenerImpl<QBGroupChat> implements Chat, QBMessageSentListener<QBGroupChat>,
        QBIsTypingListener<QBGroupChat> {

    private static final String TAG = GroupChatImpl.class.getSimpleName();

    /**
     * Null until the first joinGroupChat creates it, then kept for later calls; the send and
     * typing methods check it before use.
     */
    private QBGroupChat groupChat;
    private QBGroupChatManager groupChatManager;

    private ChatActivity chatActivity;

    public GroupChatImpl(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * Only the first call's dialog decides the room: once groupChat exists, later calls rejoin it
     * and ignore this dialog's room JID. If no manager is available, groupChat stays null and join
     * reports an error with a null exception.
     */
    public void joinGroupChat(QBChatDialog dialog, final QBEntityCallback callback){
        initManagerIfNeed();
        if(groupChat==null && groupChatManager!=null)
            groupChat = groupChatManager.createGroupChat(dialog.getRoomJid());
        join(groupChat, callback);
    }

    public QBGroupChat getGroupChat(){
        return groupChat;
    }

    private void initManagerIfNeed(){
        if(groupChatManager==null)
            groupChatManager = QBChatService.getInstance().getGroupChatManager();
    }

    private void join(final QBGroupChat groupChat, final QBEntityCallback callback){
        if(groupChat != null) {
            DiscussionHistory history = new DiscussionHistory();
            // Asks for zero history stanzas on entering the room, so earlier room messages are not
            // replayed through processMessage.
            history.setMaxStanzas(0);

            groupChat.join(history, new QBEntityCallback<Void>() {

                @Override
                public void onSuccess(final Void result, final Bundle args) {

                    // Listeners are attached only after a successful join; release removes these
                    // same three.
                    groupChat.addMessageListener(GroupChatImpl.this);
                    groupChat.addMessageSentListener(GroupChatImpl.this);
                    groupChat.addIsTypingListener(GroupChatImpl.this);

                    // The caller's callback runs on the activity's UI thread, not on the thread
                    // this join callback runs on.
                    chatActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, args);
                        }
                    });

                    Log.w("Chat", "Join successful");
                }

                @Override
                public void onError(final QBResponseException error) {
                    chatActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(error);
                        }
                    });

                    Log.w("Could not join chat:", error.getErrors().toString());
                }
            });
        } else {
            chatActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no room the caller still gets onError, but the exception is null, so
                    // callers must not dereference it.
                    callback.onError(null);
                }
            });

            Log.w("QB ERROR", "Could not join chat: GroupChat null");
        }
    }

    /**
     * Any exception while leaving, including one from groupChat being null, is printed and
     * swallowed.
     */
    public void leave()  {
        try {
            groupChat.leave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() throws XMPPException {
        // Does nothing if no room was ever created; otherwise it leaves first and then detaches
        // the listeners.
        if(groupChat != null) {
            leave();
            groupChat.removeMessageListener(this);
            groupChat.removeMessageSentListener(this);
            groupChat.removeIsTypingListener(this);
        }
    }

    public void sendIsTypingNotification(){
        if(groupChat != null){
            try {
                groupChat.sendIsTypingNotification();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendStopTypingNotification() {
        if(groupChat != null) {
            try {
                groupChat.sendStopTypingNotification();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Send failures get different feedback: not connected shows a marked copy plus a connection
     * toast, and an illegal state shows only the marked copy. With no room, nothing is sent and
     * only a join-failure toast appears.
     */
    @Override
    public void sendMessage(QBChatMessage message) throws XMPPException, SmackException.NotConnectedException {
        if (groupChat != null){
            try{
                groupChat.sendMessage(message);
            } catch (SmackException.NotConnectedException nce) {
                nce.printStackTrace();

                // The error argument is null because this is a local send exception, not a chat
                // error, and processError does not read it.
                processError(groupChat, null, message);
                Toast.makeText(chatActivity, chatActivity.getString(R.string.message_error_connection), Toast.LENGTH_SHORT).show();
            } catch (IllegalStateException e) {
                e.printStackTrace();

                processError(groupChat, null, message);
            }
        } else {
            Toast.makeText(chatActivity, R.string.chant_join_failure_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each incoming room message is logged, noted in the Crashlytics log and passed to
     * showMessageSent for display. The call happens on the listener's thread, not posted to the UI
     * thread.
     */
    @Override
    public void processMessage(QBGroupChat groupChat, QBChatMessage chatMessage) {
        Log.w(TAG, "new incoming message: " + chatMessage);

        Crashlytics.log(chatActivity.getString(R.string.crashlytics_log_app_qb_received_message));

        chatActivity.showMessageSent(chatMessage);
    }

    /**
     * Marks the original message with the property fake set to true before handing it to
     * showErrorFakeMessage. The error argument is ignored, so null is accepted.
     */
    @Override
    public void processError(QBGroupChat groupChat, QBChatException error, QBChatMessage originMessage){
        originMessage.setProperty("fake", "true");
        chatActivity.showErrorFakeMessage(originMessage);
    }

    /**
     * Sent and failed notifications are received but deliberately do nothing.
     */
    @Override
    public void processMessageSent(QBGroupChat qbChat, QBChatMessage qbChatMessage) { }

    @Override
    public void processMessageFailed(QBGroupChat qbChat, QBChatMessage qbChatMessage) { }

    /**
     * Events carrying the current user's own id are ignored, so only other members' typing shows
     * the subtitle. The ids are compared with intValue because == on two Integer objects would
     * compare references.
     */
    @Override
    public void processUserIsTyping(QBGroupChat qbGroupChat, Integer userId) {
        QBUser qbCurrentUser = ChatService.getInstance().getCurrentUser();

        boolean isMine = qbCurrentUser.getId().intValue() == userId.intValue();
        if (!isMine) {
            chatActivity.showIsTypingSubtitle();
        }
    }

    /**
     * Works like processUserIsTyping, but hides the subtitle, again only for other members.
     */
    @Override
    public void processUserStopTyping(QBGroupChat qbGroupChat, Integer userId) {
        QBUser qbCurrentUser = ChatService.getInstance().getCurrentUser();

        boolean isMine = qbCurrentUser.getId().intValue() == userId.intValue();
        if (!isMine) {
            chatActivity.hideIsTypingSubtitle();
        }
    }
}
