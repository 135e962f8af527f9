// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.IOException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A topic on a socket: join, push (held back until the join is answered "ok"), receive events, leave. */
public class Channel {
    private final String topic;
    private final JsonNode payload;
    private final Socket socket;
    private final List<SimpleEntry<String, IMessageCallback>> bindings = new CopyOnWriteArrayList<>();
    private final Map<String, Push> awaitingReply = new ConcurrentHashMap<>();
    private final List<Push> pushBuffer = new ArrayList<>();
    private boolean joined;
    private Push joinPush;

    Channel(String topic, JsonNode payload, Socket socket) {
        this.topic = topic;
        this.payload = payload;
        this.socket = socket;
    }

    public String getTopic() { return topic; }

    Socket getSocket() { return socket; }

    public Push join() throws IOException {
        if (joinPush != null) throw new IllegalStateException("Tried to join multiple times: " + topic);
        joinPush = new Push(this, ChannelEvent.JOIN.getPhxEvent(), payload).receive("ok", envelope -> {
            List<Push> buffered;
            synchronized (this) {
                joined = true;
                buffered = new ArrayList<>(pushBuffer);
                pushBuffer.clear();
            }
            for (Push push : buffered) sendSafely(push);
        });
        send(joinPush);
        return joinPush;
    }

    public Channel on(String event, IMessageCallback callback) {
        bindings.add(new SimpleEntry<>(event, callback));
        return this;
    }

    /**
     * A push made before join() is buffered and sent once the join is answered "ok";
     * JavaPhoenixChannels throws IllegalStateException when the channel was never joined.
     */
    public Push push(String event, JsonNode payload) throws IOException {
        Push push = new Push(this, event, payload);
        synchronized (this) {
            if (!joined) {
                pushBuffer.add(push);
                return push;
            }
        }
        send(push);
        return push;
    }

    public Push leave() throws IOException {
        synchronized (this) {
            joined = false;
            pushBuffer.clear();
        }
        Push leave = new Push(this, ChannelEvent.LEAVE.getPhxEvent(), Socket.MAPPER.createObjectNode());
        send(leave);
        socket.remove(this);
        // CLOSE fires right after the leave is sent, without waiting for the server's reply as
        // JavaPhoenixChannels does.
        trigger(new Envelope(topic, ChannelEvent.CLOSE.getPhxEvent(), Socket.MAPPER.createObjectNode(), leave.getRef()));
        return leave;
    }

    private void send(Push push) throws IOException {
        push.send(awaitingReply);
    }

    private void sendSafely(Push push) {
        try {
            send(push);
        } catch (IOException e) {
            trigger(new Envelope(topic, ChannelEvent.ERROR.getPhxEvent(), Socket.MAPPER.createObjectNode().put("reason", e.toString()), null));
        }
    }

    /** Called by the socket for every envelope of this topic: replies go to their push, events to the bindings. */
    void trigger(Envelope envelope) {
        if (ChannelEvent.REPLY.getPhxEvent().equals(envelope.getEvent()) && envelope.getRef() != null) {
            Push push = awaitingReply.remove(envelope.getRef());
            if (push != null) push.matchReply(envelope);
        }
        if (ChannelEvent.ERROR.getPhxEvent().equals(envelope.getEvent()) || ChannelEvent.CLOSE.getPhxEvent().equals(envelope.getEvent())) {
            // An error or close only marks the channel unjoined; JavaPhoenixChannels also
            // schedules a rejoin after an error.
            synchronized (this) { joined = false; }
        }
        for (SimpleEntry<String, IMessageCallback> binding : bindings) {
            if (binding.getKey().equals(envelope.getEvent())) binding.getValue().onMessage(envelope);
        }
    }
}
