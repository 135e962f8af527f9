// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A Phoenix socket (protocol v1, JSON frames) over OkHttp's WebSocket. Frames pushed before the socket
 * is open are sent once it opens; a "heartbeat" on topic "phoenix" goes out every 7 s while open.
 */
public class Socket {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public Socket build(String endpointUri) { return new Socket(endpointUri); }
    }

    static final ObjectMapper MAPPER = new ObjectMapper();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Timer TIMER = new Timer("phoenix-socket", true);
    private static final long HEARTBEAT_INTERVAL_MS = 7000, RECONNECT_INTERVAL_MS = 5000;

    private final String endpointUri;
    private final List<ISocketOpenCallback> openCallbacks = new CopyOnWriteArrayList<>();
    private final List<ISocketCloseCallback> closeCallbacks = new CopyOnWriteArrayList<>();
    private final List<IErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();
    private final List<IMessageCallback> messageCallbacks = new CopyOnWriteArrayList<>();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();
    private final List<String> sendBuffer = new ArrayList<>();
    private final AtomicLong ref = new AtomicLong();
    private WebSocket webSocket;
    private boolean open, reconnectOnFailure = true;
    private TimerTask heartbeat;

    private Socket(String endpointUri) { this.endpointUri = endpointUri; }

    public Socket onOpen(ISocketOpenCallback callback) { openCallbacks.add(callback); return this; }
    public Socket onClose(ISocketCloseCallback callback) { closeCallbacks.add(callback); return this; }
    public Socket onError(IErrorCallback callback) { errorCallbacks.add(callback); return this; }
    public Socket onMessage(IMessageCallback callback) { messageCallbacks.add(callback); return this; }

    public void reconectOnFailure(boolean reconnectOnFailure) { this.reconnectOnFailure = reconnectOnFailure; }

    /** Connects; a bad URL is reported to the error callbacks instead of thrown. */
    public void connectSafely() {
        try {
            connect();
        } catch (RuntimeException e) {
            for (IErrorCallback callback : errorCallbacks) callback.onError(e.toString());
        }
    }

    private synchronized void connect() {
        if (webSocket != null) return;
        webSocket = CLIENT.newWebSocket(new Request.Builder().url(endpointUri).build(), new Listener());
    }

    /** Closes the connection for good (no reconnect follows). */
    public synchronized void disconnect() {
        reconnectOnFailure = false;
        stopHeartbeat();
        if (webSocket != null) webSocket.close(1000, "disconnect");
        webSocket = null;
        open = false;
    }

    public Channel chan(String topic, JsonNode payload) {
        Channel channel = new Channel(topic, payload, this);
        channels.add(channel);
        return channel;
    }

    void remove(Channel channel) { channels.remove(channel); }

    String makeRef() { return String.valueOf(ref.incrementAndGet()); }

    void push(Envelope envelope) throws IOException {
        String text = MAPPER.writeValueAsString(envelope.toJson());
        synchronized (this) {
            if (!open) {
                sendBuffer.add(text);
                return;
            }
            if (!webSocket.send(text)) throw new IOException("Socket closed, not sent: " + text);
        }
    }

    private void stopHeartbeat() {
        if (heartbeat != null) heartbeat.cancel();
        heartbeat = null;
    }

    private final class Listener extends WebSocketListener {
        /** Events from a WebSocket this Socket has since closed or replaced are dropped. */
        private boolean stale(WebSocket ws) {
            synchronized (Socket.this) { return ws != webSocket; }
        }

        @Override public void onOpen(WebSocket ws, Response response) {
            synchronized (Socket.this) {
                if (ws != webSocket) return;
                open = true;
                for (String text : sendBuffer) ws.send(text);
                sendBuffer.clear();
                heartbeat = new TimerTask() {
                    @Override public void run() {
                        try {
                            push(new Envelope("phoenix", "heartbeat", MAPPER.createObjectNode(), makeRef()));
                        } catch (IOException ignored) {
                        }
                    }
                };
                TIMER.schedule(heartbeat, HEARTBEAT_INTERVAL_MS, HEARTBEAT_INTERVAL_MS);
            }
            for (ISocketOpenCallback callback : openCallbacks) callback.onOpen();
        }

        @Override public void onMessage(WebSocket ws, String text) {
            if (stale(ws)) return;
            Envelope envelope;
            try {
                envelope = Envelope.fromJson(MAPPER.readTree(text));
            } catch (IOException e) {
                return;
            }
            for (IMessageCallback callback : messageCallbacks) callback.onMessage(envelope);
            for (Channel channel : channels) {
                if (channel.getTopic().equals(envelope.getTopic())) channel.trigger(envelope);
            }
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); }

        @Override public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (Socket.this) {
                if (ws == webSocket) {
                    webSocket = null;
                    open = false;
                    stopHeartbeat();
                }
            }
            for (ISocketCloseCallback callback : closeCallbacks) callback.onClose();
        }

        @Override public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (Socket.this) {
                if (ws != webSocket) return;
                webSocket = null;
                open = false;
                stopHeartbeat();
            }
            for (IErrorCallback callback : errorCallbacks) callback.onError(String.valueOf(t));
            for (Channel channel : channels) {
                channel.trigger(new Envelope(channel.getTopic(), ChannelEvent.ERROR.getPhxEvent(), MAPPER.createObjectNode().put("reason", String.valueOf(t)), null));
            }
            if (reconnectOnFailure) {
                TIMER.schedule(new TimerTask() {
                    @Override public void run() { connectSafely(); }
                }, RECONNECT_INTERVAL_MS);
            }
        }
    }
}
