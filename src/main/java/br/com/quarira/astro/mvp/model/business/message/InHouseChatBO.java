/*
 * Manages a single dialog's chat. It pulls history from the remote DAO into a local database cache
 * and reads it back without state-transition entries. It also holds one Phoenix socket and a
 * per-dialog channel for live events, and it sends messages and typing signals. connectSocket
 * validates its input, tears down any earlier connection and builds a socket; once that socket
 * opens, the channel is joined. The channel's handlers store incoming messages and forward them to
 * the optional InHouseChatSocketListener. The socket and channel fields are shared state changed
 * under synchronized methods of this instance, and disconnectChat clears both.
 */
package br.com.quarira.astro.mvp.model.business.message;

import android.util.Log;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.ChatHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.entity.result.InHouseChatResult;
import br.com.quarira.astro.mvp.exceptions.base.BusinessObjectException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.message.SocketConnectionException;
import br.com.quarira.astro.mvp.exceptions.message.SocketJoinException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.base.db.AppDatabase;
import br.com.quarira.astro.mvp.model.dao.message.InHouseChatDAO;
import br.com.quarira.astro.mvp.model.dao.message.InHouseChatLocalDAO;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IMessageCallback;
import org.phoenixframework.channels.Socket;

public class InHouseChatBO extends BaseBO {

    /**
     * The %s slot receives the session's authentication token; the template first goes through
     * QuariRaApplication.getBaseURL and is formatted afterwards.
     */
    private static final String CHAT_SOCKET_URL_TEMPLATE = "wss://messaging.example/socket/websocket?token=%s";
    /**
     * Filled with the dialog's chat_dialog_id, so each dialog joins its own topic.
     */
    private static final String CHANNEL_TEMPLATE = "dialog:%s";
    private static final String SOCKET_PARAMETER_TOKEN = "token";

    private static final String CHANNEL_EVENT_NEW_MESSAGE = "new_msg";
    private static final String CHANNEL_EVENT_MESSAGE_READ = "msg_read";
    private static final String CHANNEL_EVENT_TYPING = "typing";

    private static final String TAG_MY_SOCKET = "[INT-SOCKET-MNG]";

    private Socket socket = null;
    private Channel channel = null;

    /**
     * Counts socket errors since the last socket message; handleSocketError stops reconnecting
     * once it reaches 3, and only an incoming socket message resets it to zero.
     */
    private int mNumberOfSocketConnectionnsError = 0;

    private static final String CHANNEL_ATTRIBUTE_MESSAGE_ID = "message_id";
    private static final String CHANNEL_ATTRIBUTE_USER_ID = "user_id";

    private static final long DELAY_TO_SEND_TYPING_IN_MILLISECONDS = 3000;
    public static final String ACTION_PET_CHECKIN_INTERNAL_LINK = "/petcheckin";

    private final InHouseChatDAO chatDAO = new InHouseChatDAO();

    /**
     * Optional consumer of live events; it stays null with the no-argument constructor, and every
     * use checks for null first.
     */
    private InHouseChatSocketListener socketListener;

    public InHouseChatBO() {
    }

    public InHouseChatBO(InHouseChatSocketListener socketListener) {
        this();
        this.socketListener = socketListener;
    }

    public List<ChatMessage> fetchLocalChatMessages(Dialog dhDialog) {
        new UserBO().validateIfUserIsLogged();

        if (dhDialog == null) {
            throw new EmptyParameterException();
        }

        List<ChatMessage> messages = getLocalDAO().fetchChatHistory(dhDialog.interlocutor_id);

        // An empty cache is reported before filtering, so a history holding only state-transition
        // entries comes back as an empty list instead of an exception.
        if (ListHelper.isEmpty(messages)) {
            throw new EmptyResultException();
        } else {
            filterMessagesRemovingStateTransition(messages);
        }

        return messages;
    }

    /**
     * Fetches only messages after the stored last-message date and caches them, then returns the
     * whole local history rather than just the new batch; when the server has nothing new,
     * EmptyResultException is thrown even if the cache holds messages.
     */
    public List<ChatMessage> fetchChatHistory(Dialog dhDialog) {
        validateChatParameters(dhDialog);
        InHouseChatResult inHouseChatResult = chatDAO.fetchChatHistoryAfterLastDate(dhDialog.interlocutor_id);
        validateChatHistoryResult(inHouseChatResult);
        createCache(dhDialog, inHouseChatResult);
        return fetchLocalChatMessages(dhDialog);
    }

    private void validateChatHistoryResult(InHouseChatResult inHouseChatResult) {
        if (inHouseChatResult == null) {
            throw new InvalidAPIResultException();
        } else if (ListHelper.isEmpty(inHouseChatResult.bunchOfMessages)) {
            throw new EmptyResultException();
        }
    }

    private void createCache(Dialog dhDialog, InHouseChatResult inHouseChatResult) {
        saveMessagesToLocalDB(inHouseChatResult.bunchOfMessages, dhDialog);
        // The last element of the returned batch becomes the watermark for the next
        // fetchChatHistoryAfterLastDate call.
        ChatMessage lastMessage = inHouseChatResult.bunchOfMessages.get(inHouseChatResult.bunchOfMessages.size() - 1);
        chatDAO.saveDateOfLastMessage(dhDialog.interlocutor_id, lastMessage.createdAt);
    }

    private void saveMessagesToLocalDB(List<ChatMessage> messages, Dialog dhDialog) {
        InHouseChatLocalDAO inHouseChatLocalDAO = getLocalDAO();
        for (ChatMessage chatMessage : messages) {
            insertOrUpdate(dhDialog, inHouseChatLocalDAO, chatMessage);
        }
    }

    private void insertOrUpdate(Dialog dhDialog, InHouseChatLocalDAO dao, ChatMessage chatMessage) {
        // Tags the message with the dialog's interlocutor so the per-interlocutor local query
        // finds it.
        chatMessage.interlocutorId = dhDialog.interlocutor_id;
        // A hash is generated only when missing, so a message stored twice keeps the same
        // uniqueHash.
        if (chatMessage.uniqueHash == null || chatMessage.uniqueHash.trim().isEmpty()) {
            chatMessage.uniqueHash = ChatHelper.generateHash(chatMessage);
        }
        dao.insertAll(chatMessage);
    }

    private void validateChatParameters(Dialog dhDialog) {
        super.validateInternetConnection();
        new UserBO().validateIfUserIsLogged();

        if (dhDialog == null) {
            throw new EmptyParameterException();
        }
    }

    public void connectSocket(final Dialog dhDialog) {
        validateChatParameters(dhDialog);
        simpleSocketConnection(dhDialog);
    }

    private synchronized void simpleSocketConnection(final Dialog dhDialog) {
        // Drops any earlier socket and channel first, so this instance keeps at most one live
        // connection.
        disconnectChat();

        String token = Session.getInstance().getAuthenticationToken();
        String socketUrl = String.format(QuariRaApplication.getBaseURL(CHAT_SOCKET_URL_TEMPLATE), token);

        // the token is masked so it never reaches the log
        Log.d(TAG_MY_SOCKET, String.format("socket url: %s", String.format(CHAT_SOCKET_URL_TEMPLATE, "***")));

        try {
            simpleSocketConnectionWithoutCheck(dhDialog, socketUrl);
        } catch (Throwable e) {
            throw new SocketConnectionException();
        }

        Log.d(TAG_MY_SOCKET, "socket called");
    }

    private void simpleSocketConnectionWithoutCheck(
            final Dialog dhDialog,
            String socketUrl) {

        socket = Socket.Companion.build(socketUrl);


        // The channel is joined only after the socket opens, which is why the join runs from this
        // callback and not right after connectSafely.
        socket.onOpen(() -> {
            Log.d(TAG_MY_SOCKET, "socket opened");
            simpleChannelConnection(dhDialog);
        });

        socket.onClose(() -> Log.d(TAG_MY_SOCKET, "socket closed"));

        socket.onError(s -> {
            Log.d(TAG_MY_SOCKET, "socket error - "+s);
            handleSocketError(dhDialog);
        });

        socket.onMessage(envelope -> {
            // Any received message shows the connection works, so the error streak starts over.
            mNumberOfSocketConnectionnsError = 0;
            Log.d(TAG_MY_SOCKET, "socket message - "+envelope.toString());
        });

        // Library reconnection is turned off; retries come only from handleSocketError.
        socket.reconectOnFailure(false);
        socket.connectSafely();

    }

    private void simpleChannelConnection(Dialog dhDialog) {
        // This runs on the socket's open callback, so join errors are logged here instead of
        // thrown to a caller.
        try {
            simpleChannelConnectionWithoutCheck(dhDialog);
        } catch (Throwable e) {
            Log.e(TAG_MY_SOCKET, "socket with exception", e);
            e.printStackTrace();
        }
    }

    private synchronized void handleSocketError(Dialog dhDialog) {
        // Every error first reloads history from the network and passes it to the listener, so
        // messages missed while disconnected appear; failures of that reload are only logged.
        updateChatHistoryToFailureOnSocketSafely(dhDialog);

        // Example: errors one and two each reconnect, and the third raises the count to 3 and
        // stops. Since only a socket message resets the count, a later connectSocket call starts
        // from the old streak.
        if (++mNumberOfSocketConnectionnsError >= 3) {
            return;
        } else try {
            // Reconnects through simpleSocketConnection, which disconnects first; its
            // SocketConnectionException is swallowed here.
            simpleSocketConnection(dhDialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void updateChatHistoryToFailureOnSocketSafely(Dialog dhDialog) {
        try {
            updateChatHistoryToFailureOnSocket(dhDialog);
        } catch (Throwable e) {
            Log.e(TAG_MY_SOCKET, "update chat failure", e);
        }
    }

    private void updateChatHistoryToFailureOnSocket(Dialog dhDialog) {
        // Needs network and a logged-in user; an empty remote batch throws, and the caller logs
        // it.
        List<ChatMessage> chatMessages = fetchChatHistory(dhDialog);

        if (socketListener == null) {
            return;
        }

        socketListener.addMessages(chatMessages);
    }

    private void simpleChannelConnectionWithoutCheck(Dialog dhDialog) {
        final String topic = getChannelTopic(dhDialog);
        // The join payload carries the same token as the socket URL.
        ObjectNode payload = JsonNodeFactory.instance.objectNode().put(SOCKET_PARAMETER_TOKEN,
                Session.getInstance().getAuthenticationToken());
        connectSocketOrJoinChannel(dhDialog, topic, payload);
    }

    private synchronized void connectSocketOrJoinChannel(Dialog dhDialog, String topic, ObjectNode payload) {

        // The socket may have been cleared by a disconnect in the meantime; then nothing is
        // joined.
        if (socket == null) {
            Log.d(TAG_MY_SOCKET, "socket already disconnected");
        } else {
            // Stores the channel in the shared field that sendReadMessageSocket, sendTypingSignal
            // and disconnectChat use.
            channel = socket.chan(topic, payload);

            joinChannelAndSetListeners(dhDialog);
        }
    }

    private String getChannelTopic(Dialog dhDialog) {
        return String.format(CHANNEL_TEMPLATE, dhDialog.chat_dialog_id);
    }

    private void joinChannelAndSetListeners(final Dialog dhDialog) {

        // With no channel, the whole connection is rebuilt instead of retrying the join on the
        // same socket.
        if (channel == null) {
            simpleSocketConnection(dhDialog);
            return;
        }

        try {
            Log.d(TAG_MY_SOCKET, "channel.join()");
            // Join replies are only logged; the event handlers below are registered whether or not
            // the join is accepted.
            channel.join().receive("ok", new IMessageCallback() {
                @Override
                public void onMessage(Envelope envelope) {
                    Log.d(TAG_MY_SOCKET, "receive.OK");
                }
            }).receive("ignore", new IMessageCallback() {
                @Override
                public void onMessage(Envelope envelope) {
                    Log.d(TAG_MY_SOCKET, "receive.IGNORE");
                }
            });
        } catch (IOException e) {
            // Becomes SocketJoinException, which simpleChannelConnection catches and logs.
            throw new SocketJoinException();
        }

        channel.on(CHANNEL_EVENT_NEW_MESSAGE, new IMessageCallback() {
            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "NEW MESSAGE: " + envelope.toString());
                sendOnMessageReceivedCallback(envelope, dhDialog);
            }
        });

        channel.on(CHANNEL_EVENT_MESSAGE_READ, new IMessageCallback() {

            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "MESSAGE READ: " + envelope.toString());
                setMessageAsReadCallback(envelope, dhDialog);
            }
        });

        channel.on(CHANNEL_EVENT_TYPING, new IMessageCallback() {

            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "TYPING: " + envelope.toString());
                if (socketListener != null) socketListener.interlocutorIsTyping();
            }
        });

        channel.on(ChannelEvent.CLOSE.getPhxEvent(), new IMessageCallback() {

            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "CLOSED: " + envelope.toString());
            }
        });

        channel.on(ChannelEvent.ERROR.getPhxEvent(), new IMessageCallback() {

            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "ERROR: " + envelope.toString());
            }
        });
    }

    private void sendOnMessageReceivedCallback(Envelope envelope, Dialog dhDialog) {

        ChatMessage chatMessage = envelopeToChatMessage(envelope);

        sendOnMessageReceivedCallback(chatMessage, dhDialog);

        // Every new_msg event is acknowledged with msg_read carrying the remote id and the current
        // user id, whoever sent it.
        sendReadMessageSocket(chatMessage);


        // Only messages from someone other than the current user count as received for analytics.
        if(chatMessage.senderId != Session.getUserInstance().getId()){
            AnalyticsHelper.trackOnChatMessageReceived();
        }
    }

    private void setMessageAsReadCallback(Envelope envelope, Dialog dhDialog) {
        // A read event's payload is parsed as a chat message and goes through the same
        // store-and-notify path as a new message.
        ChatMessage chatMessage = envelopeToChatMessage(envelope);
        sendOnMessageReceivedCallback(chatMessage, dhDialog);
    }

    private ChatMessage envelopeToChatMessage(Envelope envelope) {
        // The payload is serialized back to JSON text and parsed by the DAO's converter.
        return InHouseChatDAO.toChatMessage(envelope.getPayload().toString());
    }

    private void sendReadMessageSocket(ChatMessage chatMessage) {
        // Failures, including having no channel, are only printed, so the incoming message is
        // still stored and shown.
        try {
            ObjectNode payload = new ObjectNode(
                    JsonNodeFactory.instance
            ).put(CHANNEL_ATTRIBUTE_MESSAGE_ID, chatMessage.remoteId
            ).put(CHANNEL_ATTRIBUTE_USER_ID, Session.getUserInstance().getId());

            channel.push(CHANNEL_EVENT_MESSAGE_READ, payload);

            Log.d(TAG_MY_SOCKET,
                    String.format("logging...%s %s => %s, %s => %s",
                            CHANNEL_EVENT_MESSAGE_READ,
                            CHANNEL_ATTRIBUTE_MESSAGE_ID,
                            String.valueOf(chatMessage.remoteId),
                            CHANNEL_ATTRIBUTE_USER_ID,
                            String.valueOf(Session.getUserInstance().getId())
                    )
            );

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void sendOnMessageReceivedCallback(ChatMessage chatMessage, Dialog dhDialog) {
        // Writes to the local cache before notifying, so the listener and a later
        // fetchLocalChatMessages see the same message.
        insertOrUpdate(dhDialog, getLocalDAO(), chatMessage);

        if (socketListener != null) socketListener.addMessage(chatMessage);
    }

    @Override
    protected void finalize() throws Throwable {
        disconnectChat();
        super.finalize();
    }

    public synchronized void disconnectChat() {
        try {
            disconnectChatUnchecked();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void disconnectChatUnchecked() throws IOException {
        Log.d(TAG_MY_SOCKET, "Disconnect Chat");
        try {
            // The finally block disconnects the socket and clears both fields even when leave
            // throws; that IOException then reaches disconnectChat, which prints it.
            if(channel != null) channel.leave();
        } finally {
            if(socket != null) socket.disconnect();

            channel = null;
            socket = null;
        }
    }

    /**
     * Clears dialogs and chat messages in separate try blocks, so a failure in the first still
     * lets the second run.
     */
    public static void deleteAllChats() {
        try {
            AppDatabase.getInstance(QuariRaApplication.Companion.getAppContext())
                    .dialogLocalDAO()
                    .deleteAll();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            getLocalDAO().deleteAll();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static InHouseChatLocalDAO getLocalDAO() {
        return AppDatabase.getInstance(QuariRaApplication.Companion.getAppContext()).chatMessageDAO();
    }

    public void sendMessage(Dialog dhDialog, String message, Product product) {
        // Only connectivity and a non-blank body are checked here, with no login check as in
        // fetchChatHistory.
        super.validateInternetConnection();

        if (message == null || message.trim().isEmpty()) {
            throw new EmptyParameterException();
        }

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.body = message;
        chatMessage.kind = "message";
        chatMessage.senderId = Session.getUserInstance().getId();
        // The hash is taken before createdAt is set and stays with the message through both store
        // calls below.
        chatMessage.uniqueHash = ChatHelper.generateHash(chatMessage);
        chatMessage.createdAt = ChatHelper.dateToString(Calendar.getInstance());
        if (product != null) {
            chatMessage.productId = product.id;
            chatMessage.productType = product.type;
        }

        Log.d(TAG_MY_SOCKET, String.format("sendMessage -> %s", chatMessage.toString()));

        // First stored and shown without sent, then stored and shown again with sent true once the
        // DAO call returns; if sendChatMessage throws, only the unsent version was stored.
        sendOnMessageReceivedCallback(chatMessage, dhDialog);

        chatDAO.sendChatMessage(dhDialog.interlocutor_id, chatMessage);

        chatMessage.sent = true;

        sendOnMessageReceivedCallback(chatMessage, dhDialog);

        AnalyticsHelper.trackOnChatMessageSent();
    }

    public void sendTypingSignal() {
        if (!canSendTypingSignal()) {
            return;
        }

        // The time is saved before pushing, so a failed push still starts a new 3000 ms wait.
        saveTypingSignalTime();

        try {
            ObjectNode payload = new ObjectNode(JsonNodeFactory.instance);

            channel.push(CHANNEL_EVENT_TYPING, payload);

            Log.d(TAG_MY_SOCKET, "I'm typing");

        } catch (Throwable e) {
            // Push failures, including having no joined channel, are rethrown as
            // BusinessObjectException.
            throw new BusinessObjectException(e);
        }
    }

    private boolean canSendTypingSignal() {
        long lastTimeUserTypedInMilliseconds = chatDAO.getDateOfLastTyping();
        Date currentDate = new Date();
        // Example: a last typing time of 10000 ms and a current time of 12500 ms give 2500, which
        // is not above 3000, so nothing is sent; at 13001 ms the delta of 3001 allows a push.
        long deltaTime = currentDate.getTime() - lastTimeUserTypedInMilliseconds;

        return deltaTime > DELAY_TO_SEND_TYPING_IN_MILLISECONDS;
    }

    private void saveTypingSignalTime() {

        chatDAO.saveDateOfLastTyping(new Date().getTime());
    }

    private void filterMessagesRemovingStateTransition(List<ChatMessage> messages) {
        if(messages != null) {
            // Walks backwards so that removing an element never shifts an index still to be
            // visited.
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).kind.equals("state_transition"))
                    messages.remove(i);
            }
        }
    }
}
