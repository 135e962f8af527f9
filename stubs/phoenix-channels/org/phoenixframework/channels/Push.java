// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A message sent on a channel; receive(status, callback) is called with the server's phx_reply of that status. */
public class Push {
    private final Channel channel;
    private final String event;
    private final JsonNode payload;
    private final Map<String, List<IMessageCallback>> hooks = new LinkedHashMap<>();
    private String ref;
    private Envelope reply;

    Push(Channel channel, String event, JsonNode payload) {
        this.channel = channel;
        this.event = event;
        this.payload = payload;
    }

    public Push receive(String status, IMessageCallback callback) {
        Envelope received;
        synchronized (this) {
            hooks.computeIfAbsent(status, s -> new ArrayList<>()).add(callback);
            received = reply;
        }
        if (received != null && status.equals(received.getResponseStatus())) callback.onMessage(received);
        return this;
    }

    String getRef() { return ref; }

    /** Sends it, first registering it (under its new ref) where the reply will be looked up. */
    void send(Map<String, Push> awaitingReply) throws IOException {
        ref = channel.getSocket().makeRef();
        awaitingReply.put(ref, this);
        channel.getSocket().push(new Envelope(channel.getTopic(), event, payload, ref));
    }

    void matchReply(Envelope envelope) {
        List<IMessageCallback> callbacks;
        synchronized (this) {
            reply = envelope;
            List<IMessageCallback> hooked = hooks.get(envelope.getResponseStatus());
            callbacks = hooked == null ? new ArrayList<>() : new ArrayList<>(hooked);
        }
        for (IMessageCallback callback : callbacks) callback.onMessage(envelope);
    }
}
