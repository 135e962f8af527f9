/*
 * Keeps one Phoenix channel connection per instance for sharing live walking locations.
 * connectToSocket tears down any previous socket, builds a new one with the session token and,
 * once it opens, joins the topic from the SocketChannelTypeBuilder. sendLocationSocket pushes the
 * device location on that channel, and for a WalkingSocketType channel incoming new_location
 * events reach the Listener. The socket and channel fields are shared state under the instance
 * lock, cleared by disconnect, and socket errors schedule a delayed full rebuild.
 */
package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.dog_walking.UserLocation;
import br.com.quarira.astro.mvp.exceptions.message.SocketConnectionException;
import br.com.quarira.astro.mvp.exceptions.message.SocketJoinException;
import br.com.quarira.astro.mvp.helpers.dog_walking.SocketChannelTypeBuilder;
import br.com.quarira.astro.mvp.helpers.dog_walking.WalkingSocketType;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IErrorCallback;
import org.phoenixframework.channels.IMessageCallback;
import org.phoenixframework.channels.ISocketCloseCallback;
import org.phoenixframework.channels.ISocketOpenCallback;
import org.phoenixframework.channels.Socket;

public class WalkingSocketBO {

    /**
     * Key of the join parameter that carries the session token when the channel is joined.
     */
    private static final String SOCKET_PARAMETER_TOKEN = "token";

    private static final String CHANNEL_ATTRIBUTE_USER_ID = "user_id";
    private static final String CHAT_SOCKET_URL_TEMPLATE = "wss://maps.example/socket/websocket?token=%s";

    private static final String TAG_MY_SOCKET = "[INT-SOCKET-WALKER]";
    /**
     * Event name used both for outgoing location pushes and for the incoming listener on walking
     * channels.
     */
    private static final String CHANNEL_EVENT_NEW_LOCATION = "new_location";

    /**
     * Keys of the pushed location payload; the vertical, bearing and speed accuracy keys are
     * filled only on Android O and later.
     */
    private static final String CHANNEL_ATTRIBUTE_LATITUDE = "latitude";
    private static final String CHANNEL_ATTRIBUTE_LONGITUDE = "longitude";
    private static final String CHANNEL_ATTRIBUTE_ALTITUDE = "altitude";
    private static final String CHANNEL_ATTRIBUTE_ACCURACY = "accuracy";
    private static final String CHANNEL_ATTRIBUTE_VERTICAL_ACCURACY = "vertical_accuracy";
    private static final String CHANNEL_ATTRIBUTE_BEARING = "bearing";
    private static final String CHANNEL_ATTRIBUTE_BEARING_ACCURACY = "bearing_accuracy";
    private static final String CHANNEL_ATTRIBUTE_SPEED = "speed";
    private static final String CHANNEL_ATTRIBUTE_SPEED_ACCURACY = "speed_accuracy";

    /**
     * Wait after a socket error before the socket is rebuilt, as long as the library's own
     * reconnect waits.
     */
    private static final long RECONNECT_DELAY_IN_MILLISECONDS = 5000;

    /**
     * Both are null while disconnected; they are set during connect and join and cleared together
     * by disconnectUnchecked.
     */
    private Socket socket = null;
    private Channel channel = null;
    /**
     * Bound to the main looper, so rebuilds posted by handleSocketError run on the main thread;
     * disconnect clears every pending post.
     */
    private final Handler mReconnectHandler = new Handler(Looper.getMainLooper());

    /**
     * Supplies the channel topic at join time, and its exact runtime class decides whether
     * location events are listened for.
     */
    private final SocketChannelTypeBuilder mSocketType;
    /**
     * May be null when the single-argument constructor is used; received locations are then
     * dropped.
     */
    private final Listener mListener;

    public interface Listener {

        void didReceiveNewLocation(UserLocation userLocation);
    }

    public WalkingSocketBO(SocketChannelTypeBuilder socketType, Listener listener) {
        this.mSocketType = socketType;
        this.mListener = listener;
    }

    public WalkingSocketBO(SocketChannelTypeBuilder socketType) {
        this(socketType, null);
    }

    /**
     * Called from the socket's error callback. After RECONNECT_DELAY_IN_MILLISECONDS it rebuilds
     * the socket from scratch and swallows failures so nothing is thrown back into the library.
     * With the library's own reconnect turned off, this is the retry path; a disconnect cancels a
     * rebuild that is still waiting.
     */
    private synchronized void handleSocketError() {
        // Each error posts its own rebuild; the first to run calls disconnect, which removes the
        // others still waiting, so several errors in a row lead to one rebuild.
        mReconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    connectToSocket();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, RECONNECT_DELAY_IN_MILLISECONDS);
    }

    /**
     * Any failure here, including a push before a channel exists, is printed and swallowed, so
     * that location is dropped instead of thrown to the caller.
     */
    public void sendLocationSocket(Location location) {
        try {
            Log.d(TAG_MY_SOCKET, String.format("logging...%s %s => %s, %s => %s", CHANNEL_EVENT_NEW_LOCATION, CHANNEL_ATTRIBUTE_LATITUDE, String.valueOf(location.getLatitude()), CHANNEL_ATTRIBUTE_USER_ID, String.valueOf(Session.getUserInstance().getId())));

            ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance)
                    .put(CHANNEL_ATTRIBUTE_LATITUDE, location.getLatitude())
                    .put(CHANNEL_ATTRIBUTE_LONGITUDE, location.getLongitude())
                    .put(CHANNEL_ATTRIBUTE_ALTITUDE, location.getAltitude())
                    .put(CHANNEL_ATTRIBUTE_BEARING, location.getBearing())
                    .put(CHANNEL_ATTRIBUTE_ACCURACY, location.getAccuracy())
                    .put(CHANNEL_ATTRIBUTE_SPEED, location.getSpeed())
                    .put(CHANNEL_ATTRIBUTE_USER_ID, Session.getUserInstance().getId());

            // The three accuracy getters exist only from API 26, so older devices send the payload
            // without those keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                objectNode.put(CHANNEL_ATTRIBUTE_VERTICAL_ACCURACY, location.getVerticalAccuracyMeters())
                        .put(CHANNEL_ATTRIBUTE_BEARING_ACCURACY, location.getBearingAccuracyDegrees())
                        .put(CHANNEL_ATTRIBUTE_SPEED_ACCURACY, location.getSpeedAccuracyMetersPerSecond());
            }

            channel.push(CHANNEL_EVENT_NEW_LOCATION, objectNode);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Any error while building and connecting is rethrown as SocketConnectionException; join
     * failures happen later inside the open callback and are only logged.
     */
    public synchronized void connectToSocket() {
        // Cancels pending rebuilds and drops the old channel and socket first, so a repeated call
        // replaces the old socket instead of adding a second one.
        disconnect();

        // The template goes through getBaseURL before the token is formatted into its %s
        // placeholder.
        final String url = String.format(QuariRaApplication.getBaseURL(CHAT_SOCKET_URL_TEMPLATE), Session.getInstance().getAuthenticationToken());

        // the url carries the auth token, so only the template is logged
        Log.d(TAG_MY_SOCKET, String.format("socket url: %s", CHAT_SOCKET_URL_TEMPLATE));

        try {
            connectToSocketWithoutCheck(url);
        } catch (Throwable t) {
            throw new SocketConnectionException();
        }
        Log.d(TAG_MY_SOCKET, "socket called");
    }

    /**
     * Callbacks are registered before connectSafely is called; the channel is joined only from
     * onOpen, not here.
     */
    private void connectToSocketWithoutCheck(String url) {
        socket = Socket.Companion.build(url);
        socket.onOpen(new ISocketOpenCallback() {

            @Override
            public void onOpen() {
                Log.d(TAG_MY_SOCKET, "socket opened");
                simpleChannelConnection();
            }
        });
        socket.onClose(new ISocketCloseCallback() {
            @Override
            public void onClose() {
                Log.d(TAG_MY_SOCKET, "socket closed");
            }
        });
        socket.onError(new IErrorCallback() {
            @Override
            public void onError(String reason) {
                Log.d(TAG_MY_SOCKET, "socket error - " + reason);
                handleSocketError();
            }
        });
        socket.onMessage(new IMessageCallback() {
            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "socket message - " + envelope.toString());
            }
        });

        // Turns off the library's automatic reconnect, leaving handleSocketError as the only retry
        // path.
        socket.reconectOnFailure(false);
        socket.connectSafely();
    }

    /**
     * Runs inside the socket's open callback; every error from joining, including
     * SocketJoinException and a SocketConnectionException from a restart, is logged here and not
     * rethrown into the library.
     */
    private void simpleChannelConnection() {
        try {
            channelConnectionWithoutCheck();
        } catch (Throwable t) {
            Log.e(TAG_MY_SOCKET, "socket with exception", t);
            t.printStackTrace();
        }
    }

    private void channelConnectionWithoutCheck() {
        final String channelType = this.mSocketType.build();
        ObjectNode parameters = JsonNodeFactory.instance.objectNode();
        parameters.put(SOCKET_PARAMETER_TOKEN, Session.getInstance().getAuthenticationToken());
        connectSocketOrJoinChannel(channelType, parameters);
    }

    private synchronized void connectSocketOrJoinChannel(final String channelType, ObjectNode parameters) {
        // A null socket here means a disconnect happened before the open callback ran; then
        // nothing is joined.
        if (socket == null) {
            Log.d(TAG_MY_SOCKET, "socket already disconnected");
        } else {
            channel = socket.chan(channelType, parameters);
            joinChannelAndSetListeners();
        }
    }

    private void joinChannelAndSetListeners() {
        // With no channel the whole connection is rebuilt, which disconnects the current socket
        // first.
        if (channel == null) {
            connectToSocket();
            return;
        }
        // The ok and ignore replies are only logged; an IOException from join becomes
        // SocketJoinException.
        try {
            Log.d(TAG_MY_SOCKET, "channel.join()");
            channel.join()
                    .receive("ok", new IMessageCallback() {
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
            throw new SocketJoinException();
        }

        // Channel close and error events are only logged and start no reconnect; only a
        // socket-level error does.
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

        // Exact class comparison: a subclass of WalkingSocketType, or any other builder, gets no
        // new_location listener.
        if (mSocketType.getClass() != WalkingSocketType.class) {
            return;
        }

        channel.on(CHANNEL_EVENT_NEW_LOCATION, new IMessageCallback() {
            @Override
            public void onMessage(Envelope envelope) {
                Log.d(TAG_MY_SOCKET, "NEW_LOCATION: " + envelope.toString());
                receivedNewLocation(envelope);
            }
        });
    }

    /**
     * Converts the envelope payload to its JSON text and hands the parsed UserLocation to the
     * listener; without a listener the event is ignored.
     */
    private void receivedNewLocation(Envelope envelope) {
        if (mListener == null) {
            return;
        }

        String data = envelope.getPayload().toString();
        UserLocation userLocation = new UserLocation(data);

        mListener.didReceiveNewLocation(userLocation);
    }

    /**
     * Can be called when already disconnected: the null checks skip leave and disconnect, and
     * errors are printed, not thrown.
     */
    public synchronized void disconnect() {
        // Passing null removes every pending runnable on this handler, cancelling a rebuild that
        // has not run yet.
        mReconnectHandler.removeCallbacksAndMessages(null);
        try {
            disconnectUnchecked();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Leaves the channel before closing the socket; the finally block still disconnects and clears
     * both fields when leave throws.
     */
    private void disconnectUnchecked() throws IOException {
        Log.d(TAG_MY_SOCKET, "Disconnect Chat");
        try {
            if (channel != null) {
                channel.leave();
            }
        } finally {
            if (socket != null) {
                socket.disconnect();
            }

            channel = null;
            socket = null;
        }
    }
}
