// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** One frame of the v1 protocol: {"topic", "event", "payload", "ref"}. */
public class Envelope {
    private final String topic, event, ref;
    private final JsonNode payload;

    public Envelope(String topic, String event, JsonNode payload, String ref) {
        this.topic = topic;
        this.event = event;
        this.payload = payload;
        this.ref = ref;
    }

    static Envelope fromJson(JsonNode node) {
        JsonNode ref = node.get("ref");
        return new Envelope(node.path("topic").asText(), node.path("event").asText(), node.get("payload"),
                ref == null || ref.isNull() ? null : ref.asText());
    }

    ObjectNode toJson() {
        ObjectNode node = Socket.MAPPER.createObjectNode().put("topic", topic).put("event", event).put("ref", ref);
        node.set("payload", payload == null ? Socket.MAPPER.createObjectNode() : payload);
        return node;
    }

    public String getTopic() { return topic; }
    public String getEvent() { return event; }
    public JsonNode getPayload() { return payload; }
    public String getRef() { return ref; }

    /** The "status" of a phx_reply payload ("ok", "error", ...), or null. */
    public String getResponseStatus() {
        JsonNode status = payload == null ? null : payload.get("status");
        return status == null ? null : status.asText();
    }

    @Override public String toString() { return "Envelope" + toJson(); }
}
