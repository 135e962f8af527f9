package br.com.quarira.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Phoenix channels, protocol v1 (frames {"topic","event","payload","ref"}), for the sockets of the chat
 * and the live walks: joins and leaves are answered "ok", the "phoenix" heartbeat too; what a member
 * pushes on a topic goes to the topic's other members, and new_location pushed on "walker:{userId}"
 * also goes to the "walking:{id}" topics that walkingTopics names for that walker.
 */
public class Phoenix {
    private final Map<String, Set<WebSocket>> topics = new ConcurrentHashMap<>();
    /** The "walking:{id}" topics a walker's locations go to (walker user id, payload); none until set. */
    public volatile BiFunction<Long, JsonObject, List<String>> walkingTopics = (walkerId, payload) -> Collections.emptyList();
    /** Pushes the server answers instead of relaying them as sent: event -> (user, payload) -> what the other members get (null: nothing). */
    public final Map<String, BiFunction<JsonObject, JsonElement, JsonElement>> relay = new ConcurrentHashMap<>();

    /** The listener of one socket, opened by the given user. */
    WebSocketListener listener(JsonObject user) {
        return new WebSocketListener() {
            @Override public void onMessage(WebSocket socket, String text) {
                JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
                receive(socket, user, frame.get("topic").getAsString(), frame.get("event").getAsString(),
                        frame.has("payload") ? frame.get("payload") : new JsonObject(), frame.get("ref"));
            }

            @Override public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override public void onClosed(WebSocket socket, int code, String reason) {
                topics.values().forEach(members -> members.remove(socket));
            }

            @Override public void onFailure(WebSocket socket, Throwable t, Response response) {
                topics.values().forEach(members -> members.remove(socket));
            }
        };
    }

    private void receive(WebSocket socket, JsonObject user, String topic, String event, JsonElement payload, JsonElement ref) {
        Set<WebSocket> members = topics.computeIfAbsent(topic, t -> ConcurrentHashMap.newKeySet());
        switch (event) {
            case "heartbeat":
                break;
            case "phx_join":
                members.add(socket);
                break;
            case "phx_leave":
                members.remove(socket);
                break;
            default:
                if (!members.contains(socket)) {
                    reply(socket, topic, ref, "error", "unmatched topic");
                    return;
                }
                BiFunction<JsonObject, JsonElement, JsonElement> relayer = relay.get(event);
                JsonElement relayed = relayer == null ? payload : relayer.apply(user, payload);
                if (relayed != null) broadcastFrom(socket, topic, event, relayed);
                if (topic.startsWith("walker:") && event.equals("new_location") && payload.isJsonObject()) {
                    for (String walking : walkingTopics.apply(user.get("id").getAsLong(), payload.getAsJsonObject())) {
                        broadcast(walking, event, payload);
                    }
                }
        }
        reply(socket, topic, ref, "ok", null);
    }

    private void reply(WebSocket socket, String topic, JsonElement ref, String status, String reason) {
        JsonObject response = new JsonObject();
        if (reason != null) response.addProperty("reason", reason);
        JsonObject payload = new JsonObject();
        payload.addProperty("status", status);
        payload.add("response", response);
        socket.send(frame(topic, "phx_reply", payload, ref == null ? JsonNull.INSTANCE : ref).toString());
    }

    private static JsonObject frame(String topic, String event, JsonElement payload, JsonElement ref) {
        JsonObject frame = new JsonObject();
        frame.addProperty("topic", topic);
        frame.addProperty("event", event);
        frame.add("payload", payload);
        frame.add("ref", ref);
        return frame;
    }

    /** Sends the event to every member of the topic (as the server does when a REST call stores something). */
    public void broadcast(String topic, String event, JsonElement payload) {
        broadcastFrom(null, topic, event, payload);
    }

    private void broadcastFrom(WebSocket sender, String topic, String event, JsonElement payload) {
        String text = frame(topic, event, payload, JsonNull.INSTANCE).toString();
        for (WebSocket member : new ArrayList<>(topics.getOrDefault(topic, Collections.emptySet()))) {
            if (member != sender) member.send(text);
        }
    }
}
