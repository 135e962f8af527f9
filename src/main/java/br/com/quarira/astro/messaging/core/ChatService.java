/*
 * Wraps the QuickBlox chat SDK in one lazily created instance that configures the XMPP connection,
 * logs users in, queries dialogs and passes incoming chat events to handlers set by the app. The
 * constructor applies connection settings and builds the message, typing and sent listeners before
 * any login takes place. Only after a successful chat login does loginToChat fetch the private,
 * group, message-status and system-message managers and attach listeners, so no events arrive
 * before then. Incoming messages are marked read when markable and passed to
 * MessageReceivedHandler, while delivery and read statuses go to MessageStatusHandler. A map from
 * user id to QBUser caches the users shown in dialogs.
 */
package br.com.quarira.astro.messaging.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;

import com.crashlytics.android.Crashlytics;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBGroupChat;
import com.quickblox.chat.QBGroupChatManager;
import com.quickblox.chat.QBMessageStatusesManager;
import com.quickblox.chat.QBPrivateChat;
import com.quickblox.chat.QBPrivateChatManager;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBGroupChatManagerListener;
import com.quickblox.chat.listeners.QBIsTypingListener;
import com.quickblox.chat.listeners.QBMessageListener;
import com.quickblox.chat.listeners.QBMessageSentListener;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.listeners.QBPrivateChatManagerListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.LogLevel;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * Reached only through getInstance, because the constructor is private; the SDK objects it holds
 * are process-wide singletons, so every caller shares one connection and one set of listeners.
 */
public class ChatService {

    private static final String TAG = ChatService.class.getSimpleName();
    public static final String TAG_QUICKBLOX = "Quickblox";

    /**
     * Substrings meant to be passed as the message argument of hasChatLoginError; they are
     * compared against the error strings the SDK reports.
     */
    public static final String ERROR_BAD_TIMESTAMP = "base Bad timestamp";
    public static final String ERROR_ALREADY_LOGGED_IN = "You have already logged in chat";

    /**
     * Cache keyed by user id, filled only by setDialogsUsers and addDialogsUsers; a later user
     * with the same id replaces the earlier entry.
     */
    private Map<Integer, QBUser> dialogsUsers = new HashMap<>();
    private QBChatService chatService;

    private static ChatService instance;
    private QBPrivateChatManager privateChatManager;
    private QBPrivateChatManagerListener privateChatManagerListener;
    private QBGroupChatManagerListener groupChatManagerListener;
    private QBMessageStatusesManager messageStatusesManager;
    private QBMessageStatusListener messageStatusListener;
    private QBSystemMessagesManager systemMessagesManager;
    private QBSystemMessageListener systemMessageListener;
    private QBMessageListener<QBPrivateChat> privateChatMessageListener;
    private QBMessageSentListener<QBPrivateChat> privateChatMessageSentListener;
    private QBIsTypingListener<QBPrivateChat> privateIsTypingListener;
    private QBGroupChatManager groupChatManager;
    /**
     * Holds the group chat most recently reported by the group manager listener; each new
     * chatCreated call overwrites it.
     */
    private QBGroupChat currentChatRoom;
    private QBMessageSentListener<QBGroupChat> groupChatMessageSentListener;
    private QBIsTypingListener<QBGroupChat> groupIsTypingListener;
    private QBMessageListener<QBGroupChat> groupChatMessageListener;

    /**
     * The method is synchronized so that two threads calling it at the same time for the first
     * time still create only one instance; debug output is switched on before the constructor
     * runs.
     */
    public static synchronized ChatService getInstance() {
        if (instance == null) {
            QBChatService.setDebugEnabled(true);
            instance = new ChatService();
        }
        return instance;
    }

    ////////////////////////
    // QBChatService
    //

    public static boolean hasChatLoginError(QBResponseException errors, String message) {
        // A null exception, or one whose error list is empty, gives false; otherwise the first
        // error string containing message gives true. Example: errors ["base Bad timestamp"]
        // checked against ERROR_BAD_TIMESTAMP returns true, and checked against
        // ERROR_ALREADY_LOGGED_IN returns false.
        if (errors != null) {
            List<String> bunchOfErrors = errors.getErrors();
            if (!ListHelper.isEmpty(bunchOfErrors)) {
                for (String error : bunchOfErrors) {
                    // The match is a case-sensitive substring test, not an equality test, so extra
                    // text around the known message still matches.
                    if (error.contains(message)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * While this is null, delivery and read events are only logged. The status listener reads the
     * field each time an event arrives, so a handler set after login still receives all later
     * events.
     */
    private MessageStatusHandler messageStatusHandler;
    public interface MessageStatusHandler {
        void messageDelivered(String messageId, String dialogId, Integer userId);
        void messageRead(String messageId, String dialogId, Integer userId);
    }

    public void setMessageStatusHandler(MessageStatusHandler messageStatusHandler) {
        this.messageStatusHandler = messageStatusHandler;
    }

    /**
     * Read each time a message arrives, like messageStatusHandler; while it is null, incoming
     * messages are still marked read but go nowhere else.
     */
    private MessageReceivedHandler messageReceivedHandler;
    public interface MessageReceivedHandler {
        void messageGroupReceived(QBGroupChat groupChat, QBChatMessage chatMessage); // called for Group Chat in initGroupChatMessageListener() processMessage()
        void messagePrivateReceived(QBPrivateChat privateChat, QBChatMessage chatMessage); // called for Private Chat in initPrivateChatMessageListener() processMessage()
    }

    public void setMessageReceivedHandler(MessageReceivedHandler messageReceivedHandler) {
        this.messageReceivedHandler = messageReceivedHandler;
    }

    static final int AUTO_PRESENCE_INTERVAL_IN_SECONDS = 30;
    /**
     * Registered with the SDK in the constructor, ahead of any login. It only writes connection
     * state changes to the log.
     */
    ConnectionListener chatConnectionListener = new ConnectionListener() {
        @Override
        public void connected(XMPPConnection connection) {Log.i(TAG, "connected");}
        @Override
        public void authenticated(XMPPConnection connection, boolean authenticated) {Log.i(TAG, "authenticated");}
        @Override
        public void connectionClosed() {Log.i(TAG, "connectionClosed");}
        @Override
        public void connectionClosedOnError(Exception e) {Log.i(TAG, "connectionClosedOnError: " + e.getLocalizedMessage());}
        @Override
        public void reconnectingIn(int seconds) {
            // Cuts down the reconnect countdown log to multiples of five. For example, 15, 10 and
            // 5 are logged, while 14 and 13 are skipped.
            if (seconds % 5 == 0) {
                Log.i(TAG, "reconnectingIn: "+seconds);
            }
        }
        @Override
        public void reconnectionSuccessful() {Log.i(TAG, "reconnectionSuccessful");}
        @Override
        public void reconnectionFailed(Exception error) {Log.i(TAG, "reconnectionFailed: " + error.getLocalizedMessage());}
    };

    /**
     * The order of these calls matters: the SDK instance must be fetched before a listener can be
     * added to it. The message, typing and sent listeners must also exist before loginToChat runs,
     * because the chatCreated callbacks attach these fields to new chats and would attach nulls
     * otherwise.
     */
    private ChatService() {
        chatService = QBChatService.getInstance();
        chatService.addConnectionListener(chatConnectionListener);
        initChatServiceConfigs();
        initPrivateChatMessageListener();
        initIsTypingListener();
        initMessageSentListener();
        initGroupChatMessageListener();
    }

    private void initChatServiceConfigs() {
        // Stream management is enabled on the instance itself; the remaining settings below are
        // static defaults on QBChatService.
        chatService.setUseStreamManagement(true);

        QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
        QBChatService.setDebugEnabled(true);

        // The packet reply timeout and the connection timeout use the same value and are set
        // before the configuration builder is installed.
        QBChatService.setDefaultPacketReplyTimeout(150000);
        QBChatService.setDefaultConnectionTimeout(150000);
        QBChatService.setDefaultAutoSendPresenceInterval(60);

        // The builder is installed through the static setter, so its socket, keep-alive and TLS
        // settings live on QBChatService rather than in this object.
        QBChatService.ConfigurationBuilder chatServiceConfigurationBuilder = new QBChatService.ConfigurationBuilder();
        chatServiceConfigurationBuilder.setSocketTimeout(60);
        chatServiceConfigurationBuilder.setKeepAlive(true);
        chatServiceConfigurationBuilder.setUseTls(true);
        QBChatService.setConfigurationBuilder(chatServiceConfigurationBuilder);
    }

    /**
     * Called from loginToChat once chat login succeeds. Every failure, down to any Throwable, is
     * printed and not rethrown, so callers cannot tell whether carbons were turned on.
     */
    public void enableCarbons() {
        if (chatService != null) {
            try {
                chatService.enableCarbons();
            } catch (XMPPException e) {
                e.printStackTrace();
            } catch (SmackException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes straight through to the SDK; listeners added here run alongside
     * chatConnectionListener and do not replace it.
     */
    public void addConnectionListener(ConnectionListener listener) {
        chatService.addConnectionListener(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        chatService.removeConnectionListener(listener);
    }

    /**
     * Asks the SDK singleton directly, which is the same object held in chatService.
     */
    public boolean isLoggedIn() {
        return QBChatService.getInstance().isLoggedIn();
    }

    /**
     * Login takes two asynchronous steps: a REST sign-in through QBUsers, then chat login through
     * loginToChat. The activity is used only to build the Crashlytics breadcrumb strings. The
     * callback gets onError from whichever step fails, or onSuccess with a Void result once chat
     * login and all of the listener setup have finished.
     */
    public void login(final QBUser qbUser, final QBEntityCallback callback, final Activity activity) {
        QBUsers.signIn(qbUser)
                .performAsync(new QBEntityCallback<QBUser>() {
                    @Override
                    public void onSuccess(QBUser user, Bundle args) {

                        Crashlytics.log(activity.getString(R.string.crashlytics_log_app_qb_connect_success));

                        // The id returned by sign-in is written into the caller's own qbUser, and
                        // that same object is then used for chat login, so the caller can read the
                        // id afterwards.
                        qbUser.setId(user.getId());
                        loginToChat(qbUser, new QBEntityCallback<Void>() {
                            @Override
                            public void onSuccess(Void result, Bundle bundle) {
                                Crashlytics.log(activity.getString(R.string.crashlytics_log_app_qb_login_success));

                                callback.onSuccess(result, bundle);
                            }

                            @Override
                            public void onError(QBResponseException errors) {
                                Crashlytics.log(activity.getString(R.string.crashlytics_log_app_qb_login_failure) + ": " + errors.toString());

                                callback.onError(errors);
                            }
                        });
                    }

                    @Override
                    public void onError(QBResponseException errors) {

                        Crashlytics.log(activity.getString(R.string.crashlytics_log_app_qb_connect_failure));

                        callback.onError(errors);
                    }
                });
    }

    /**
     * The breadcrumb is wrapped in its own try because a failure while reading the string resource
     * must not stop the chat logout from running.
     */
    public void logout(Context context) {
        try {
            Crashlytics.log(context.getResources().getString(R.string.crashlytics_log_app_qb_disconnected));
        } catch (Exception e) {
            e.printStackTrace();
        }
        chatService.logout(new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                // destroy() runs after logout completes; if logout fails, the error is logged and
                // the service is destroyed as well.
                chatService.destroy();
            }

            @Override
            public void onError(QBResponseException list) {
                // The error goes to both the log and Crashlytics as a non-fatal exception before
                // the service is destroyed.
                Log.e(TAG, "logout error: " + list.getLocalizedMessage());
                Crashlytics.logException(list);
                chatService.destroy();
            }
        });
    }

    /**
     * Being synchronized only covers starting the asynchronous login; the setup in onSuccess runs
     * later, after this method has returned.
     */
    public synchronized void loginToChat(final QBUser user, final QBEntityCallback callback) {
        try {
            chatService.login(user, new QBEntityCallback<Void>() {

                @Override
                public void onSuccess(Void result, Bundle b) {
                    // Setup runs in a fixed order: carbons, then chat managers, then status
                    // listener, then system-message listener. The caller's callback runs only
                    // after all four steps, so it can rely on those managers being fetched.
                    enableCarbons();
                    initChatPrivateAndGroupManagers();
                    initMessageStatusManagerAndListener();
                    initSystemMessagesManagerAndListener();

                    callback.onSuccess(result, b);
                }

                @Override
                public void onError(QBResponseException errors) {
                    callback.onError(errors);
                }
            });
        } catch (Exception e) {
            // Any exception thrown synchronously by chatService.login is turned into a
            // QBResponseException with this fixed message, whatever the real cause was.
            callback.onError(new QBResponseException("User's id and password can't be null"));
        }
    }

    // Chat dialogs

    public void getDialogs(List<String> filterIds, final QBEntityCallback callback) {
        // Fetches at most 9999 dialogs whose type field equals 2 and whose _id is one of
        // filterIds. filterIds must not be null, because toArray is called on it. The list from
        // the server is passed to the callback unchanged.
        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
        customObjectRequestBuilder.setLimit(9999);
        customObjectRequestBuilder.eq("type", 2);
        customObjectRequestBuilder.in("_id", filterIds.toArray());

        QBRestChatService.getChatDialogs(null, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> qbChatDialogs, Bundle args) {
                callback.onSuccess(qbChatDialogs, args);
            }

            @Override
            public void onError(QBResponseException errors) {
                callback.onError(errors);
            }
        });
    }

    /**
     * Uses the same type filter as getDialogs, but matches one _id and asks for one result. Unlike
     * getDialogs, onSuccess receives a single QBChatDialog rather than a list.
     */
    public void findDialog(String chatDialogId, final QBEntityCallback callback) {
        QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
        customObjectRequestBuilder.setLimit(1);
        customObjectRequestBuilder.eq("type", 2);
        customObjectRequestBuilder.eq("_id", chatDialogId);

        QBRestChatService.getChatDialogs(null, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> qbChatDialogs, Bundle args) {
                // An empty result is reported through onError rather than as a success, so callers
                // never get a null dialog in onSuccess.
                if (qbChatDialogs.size() > 0) {
                    callback.onSuccess(qbChatDialogs.get(0), args);
                } else {
                    QBResponseException exception = new QBResponseException("QB Dialogs size is 0");
                    callback.onError(exception);
                }

            }

            @Override
            public void onError(QBResponseException errors) {
                callback.onError(errors);
            }
        });
    }

    // Dialogs Users

    public Map<Integer, QBUser> getDialogsUsers() {
        // Returns the live map, not a copy, so any change a caller makes alters the cache itself.
        return dialogsUsers;
    }

    /**
     * Clears the map first, then inserts each user in order. If ids repeat, the last one wins:
     * users [id 5 "A", id 5 "B"] leave the map as {5: "B"}.
     */
    public void setDialogsUsers(List<QBUser> setUsers) {
        dialogsUsers.clear();
        for (QBUser user : setUsers) {
            dialogsUsers.put(user.getId(), user);
        }
    }

    /**
     * Merges without clearing; a user whose id is already present replaces the stored entry.
     */
    public void addDialogsUsers(List<QBUser> newUsers) {
        for (QBUser user : newUsers) {
            dialogsUsers.put(user.getId(), user);
        }
    }

    // Helpers

    public QBUser getCurrentUser() {
        return QBChatService.getInstance().getUser();
    }

    /**
     * Returns the first occupant whose id differs from the current user's id, or -1 if there is
     * none. For example, occupants [7, 12] with current user 7 gives 12, and occupants [7] gives
     * -1. The current chat user must be set, because its id is read on every pass.
     */
    public Integer getOpponentIDForPrivateDialog(QBChatDialog dialog) {
        Integer opponentID = -1;
        for (Integer userID : dialog.getOccupants()) {
            // equals compares values; == on two Integer objects would compare references and can
            // fail for ids outside the small boxed-value cache.
            if (!userID.equals(getCurrentUser().getId())) {
                opponentID = userID;
                break;
            }
        }
        return opponentID;
    }

    /**
     * Built once in the constructor and shared by every private chat that chatCreated sets up.
     */
    private void initPrivateChatMessageListener() {
        privateChatMessageListener = new QBMessageListener<QBPrivateChat>() {
            @Override
            public void processMessage(QBPrivateChat privateChat, final QBChatMessage chatMessage) {
                Log.i(TAG, "received message: "+chatMessage.getId());
                // The read receipt is sent before the handler runs. Send failures are ignored, so
                // the handler is still called when the connection has dropped.
                if (chatMessage.isMarkable()) {
                    try {
                        privateChat.readMessage(chatMessage);
                    } catch (XMPPException | SmackException.NotConnectedException e) {

                    }
                }

                if (messageReceivedHandler != null) {
                    messageReceivedHandler.messagePrivateReceived(privateChat, chatMessage);
                }
            }

            @Override
            public void processError(QBPrivateChat privateChat, QBChatException error, QBChatMessage originMessage) {
                Log.i(TAG, "processError: " + error.getLocalizedMessage());
            }
        };
    }

    /**
     * Both typing listeners only log; typing state is not passed on to any handler.
     */
    private void initIsTypingListener() {
        privateIsTypingListener = new QBIsTypingListener<QBPrivateChat>() {
            @Override
            public void processUserIsTyping(QBPrivateChat chat, Integer userId) {
                Log.i(TAG, "user " + userId + " is typing");
            }

            @Override
            public void processUserStopTyping(QBPrivateChat chat, Integer userId) {
                Log.i(TAG, "user " + userId + " stop typing");
            }
        };

        // Group events also log the room JID, because one listener serves every group chat.
        groupIsTypingListener = new QBIsTypingListener<QBGroupChat>() {
            @Override
            public void processUserIsTyping(QBGroupChat qbGroupChat, Integer userId) {
                String roomJid = qbGroupChat.getJid();
                Log.i(TAG, "user " + userId + " is typing. Room Jid: " + roomJid);
            }

            @Override
            public void processUserStopTyping(QBGroupChat qbGroupChat, Integer userId) {
                String roomJid = qbGroupChat.getJid();
                Log.i(TAG, "user " + userId + " stop typing. Room Jid: " + roomJid);
            }
        };
    }

    /**
     * Both sent listeners only log, so the rest of the app is not told whether a send succeeded or
     * failed.
     */
    private void initMessageSentListener() {
        privateChatMessageSentListener = new QBMessageSentListener<QBPrivateChat>() {
            @Override
            public void processMessageSent(QBPrivateChat qbChat, QBChatMessage qbChatMessage) {
                Log.i(TAG, "message " + qbChatMessage.getId() + " sent to " + qbChat.getParticipant());
            }

            @Override
            public void processMessageFailed(QBPrivateChat qbChat, QBChatMessage qbChatMessage) {
                Log.i(TAG, "send message "+qbChatMessage.getId() + " has failed to " + qbChat.getParticipant());
            }
        };

        groupChatMessageSentListener = new QBMessageSentListener<QBGroupChat>() {
            @Override
            public void processMessageSent(QBGroupChat qbChat, QBChatMessage qbChatMessage) {
                Log.i(TAG, "message sent to group " + qbChat.getJid());
            }

            @Override
            public void processMessageFailed(QBGroupChat qbChat, QBChatMessage qbChatMessage) {
                Log.i(TAG, "message sent failed to group " + qbChat.getJid());
            }
        };
    }

    /**
     * Runs on each successful chat login. If the SDK returns no status manager, a non-fatal
     * exception is reported to Crashlytics and no delivered or read events reach
     * messageStatusHandler.
     */
    private void initMessageStatusManagerAndListener() {
        messageStatusesManager = chatService.getMessageStatusesManager();
        messageStatusListener = new QBMessageStatusListener() {
            @Override
            public void processMessageDelivered(String messageId, String dialogId, Integer userId) {
                // The handler is called before the log line; a handler that throws stops that log
                // line from being written.
                if (messageStatusHandler != null) {
                    messageStatusHandler.messageDelivered(messageId, dialogId, userId);
                }
                Log.i(TAG, "message delivered: " + messageId + " to user " + userId + ". DialogId: " + dialogId);
            }

            @Override
            public void processMessageRead(String messageId, String dialogId, Integer userId) {
                if (messageStatusHandler != null) {
                    messageStatusHandler.messageRead(messageId, dialogId, userId);
                }
                Log.i(TAG, "message read: " + messageId + " to user " + userId + ". DialogId: " + dialogId);
            }
        };
        // avoid null pointer exception
        if (messageStatusesManager != null) {
            messageStatusesManager.addMessageStatusListener(messageStatusListener);
        } else {
            Throwable exception = new Throwable("chatService.getMessageStatusesManager() returns null");
            Crashlytics.logException(exception);
        }
    }

    /**
     * System messages and their errors are only logged. As with the status manager, a null manager
     * is reported to Crashlytics instead of being registered.
     */
    private void initSystemMessagesManagerAndListener() {
        systemMessagesManager = chatService.getSystemMessagesManager();
        systemMessageListener = new QBSystemMessageListener() {
            @Override
            public void processMessage(QBChatMessage qbChatMessage) {
                Log.i(TAG, "process System Message: " + qbChatMessage);
            }

            @Override
            public void processError(QBChatException e, QBChatMessage qbChatMessage) {
                Log.i(TAG, "process System Message error: " + e);
            }
        };
        // avoid null pointer exception
        if (systemMessagesManager != null) {
            systemMessagesManager.addSystemMessageListener(systemMessageListener);
        } else {
            Throwable exception = new Throwable("chatService.getSystemMessagesManager() returns null");
            Crashlytics.logException(exception);
        }
    }

    /**
     * Registers creation listeners on both chat managers. When a manager is null, its listener is
     * skipped without any report, unlike the status and system-message managers.
     */
    private void initChatPrivateAndGroupManagers() {

        // Private Chat
        privateChatManager = chatService.getPrivateChatManager();
        privateChatManagerListener = new QBPrivateChatManagerListener() {
            @Override
            public void chatCreated(final QBPrivateChat privateChat, final boolean createdLocally) {
                // Only chats created by the remote side get the shared listeners here; chats the
                // app creates itself (createdLocally true) are just logged.
                if (!createdLocally) {
                    Log.i(TAG, "adding message listener to new chat");

                    privateChat.addMessageListener(privateChatMessageListener);

                    privateChat.addMessageSentListener(privateChatMessageSentListener);

                    privateChat.addIsTypingListener(privateIsTypingListener);
                }
                Log.i(TAG, "Private chat created: " + privateChat + ", createdLocally: " + createdLocally);
            }
        };
        // avoid null pointer exception
        if (privateChatManager != null) {
            privateChatManager.addPrivateChatManagerListener(privateChatManagerListener);
        }

        // Group Chat

        groupChatManager = chatService.getGroupChatManager();
        groupChatManagerListener = new QBGroupChatManagerListener() {
            @Override
            public void chatCreated(QBGroupChat chat) {
                Log.i(TAG, "Group chat created: " + chat);
                // Every group chat the manager reports becomes currentChatRoom and gets all three
                // group listeners, whoever created it.
                currentChatRoom = chat;

                currentChatRoom.addMessageListener(groupChatMessageListener);

                currentChatRoom.addMessageSentListener(groupChatMessageSentListener);

                currentChatRoom.addIsTypingListener(groupIsTypingListener);

            }
        };

        if (groupChatManager != null) {
            groupChatManager.addGroupChatManagerListener(groupChatManagerListener);
        }
    }

    /**
     * Returns the listener built by the constructor, so it is non-null from then on; the return
     * type is raw QBMessageListener.
     */
    public QBMessageListener getGroupChatMessageListener() {
        return this.groupChatMessageListener;
    }

    /**
     * Works like the private listener: it marks markable messages read, ignores send failures,
     * then logs and passes the message to messageGroupReceived if a handler is set.
     */
    private void initGroupChatMessageListener() {
        groupChatMessageListener = new QBMessageListener<QBGroupChat>() {
            @Override
            public void processMessage(final QBGroupChat groupChat, final QBChatMessage chatMessage) {
                if (chatMessage.isMarkable()) {
                    try {
                        groupChat.readMessage(chatMessage);
                    } catch (XMPPException | SmackException.NotConnectedException e) {
                    }
                }
                Log.i(TAG, "group chat: " + groupChat.getDialogId() + ", processMessage: " + chatMessage);

                if (messageReceivedHandler != null) {
                    messageReceivedHandler.messageGroupReceived(groupChat, chatMessage);
                }

            }

            @Override
            public void processError(QBGroupChat groupChat, QBChatException error, QBChatMessage originMessage) {
                // Errors are only logged, together with the dialog id and the error's condition.
                Log.i(TAG, "Group chat: " + groupChat.getDialogId() + ", Error: " + error.getCondition().toString());
            }
        };
    }

}
