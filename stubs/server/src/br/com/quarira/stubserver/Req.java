package br.com.quarira.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request as the routes see it, Rails-style: params merges the query, the body (JSON, form or
 * multipart; "k[]=v" and "k[sub]=v" keys nest) and the path params; "_method" among them overrides
 * the method. The user is the one whose token the "Authentication" header carries.
 */
public class Req {
    private static final Pattern FIELD = Pattern.compile("name=\"([^\"]*)\"");

    public final String method;
    public final String path;
    public final JsonObject params = new JsonObject();
    /** The body parsed as JSON (JsonNull when it is not JSON). */
    public final JsonElement body;
    /** Files of a multipart body, by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The body as sent. */
    public final byte[] bytes;
    public final RecordedRequest raw;
    private final Store store;

    public Req(RecordedRequest raw, Store store) {
        this.raw = raw;
        this.store = store;
        HttpUrl url = raw.getRequestUrl();
        path = URLDecoder.decode(url.encodedPath().replace("+", "%2B"), StandardCharsets.UTF_8);
        for (int i = 0; i < url.querySize(); i++) putParam(params, url.queryParameterName(i), url.queryParameterValue(i));
        String type = String.valueOf(raw.getHeader("Content-Type"));
        bytes = raw.getBody().readByteArray();
        String text = new String(bytes, StandardCharsets.UTF_8);
        JsonElement json = JsonNull.INSTANCE;
        if (type.contains("multipart/form-data")) {
            parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + text);
            for (int i = 0; i < form.querySize(); i++) putParam(params, form.queryParameterName(i), form.queryParameterValue(i));
        } else if (!text.trim().isEmpty()) {
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                // left as JsonNull
            }
        }
        body = json;
        if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        String override = str("_method");
        method = override != null ? override.toUpperCase() : raw.getMethod();
    }

    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = FIELD.matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                putParam(params, name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Puts "a[b][]=v" as {"a":{"b":["v"]}}. */
    static void putParam(JsonObject root, String key, String value) {
        List<String> parts = new ArrayList<>();
        int open = key.indexOf('[');
        parts.add(open < 0 ? key : key.substring(0, open));
        while (open >= 0) {
            int close = key.indexOf(']', open);
            if (close < 0) break;
            parts.add(key.substring(open + 1, close));
            open = key.indexOf('[', close);
        }
        JsonElement node = root;
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            boolean last = i == parts.size() - 1;
            JsonElement child = last ? new JsonPrimitive(value) : parts.get(i + 1).isEmpty() ? new JsonArray() : new JsonObject();
            if (node.isJsonArray()) {
                JsonArray array = node.getAsJsonArray();
                JsonElement tail = array.size() == 0 ? null : array.get(array.size() - 1);
                if (!last && tail != null && tail.isJsonObject() && !tail.getAsJsonObject().has(parts.get(i + 1))) {
                    child = tail;
                } else {
                    array.add(child);
                }
            } else {
                JsonObject object = node.getAsJsonObject();
                JsonElement existing = object.get(part);
                if (last || existing == null || existing.isJsonPrimitive() || existing.isJsonArray() != child.isJsonArray()) object.add(part, child);
                else child = existing;
            }
            node = child;
        }
    }

    public String header(String name) {
        return raw.getHeader(name);
    }

    /** A param as text (null when absent or not a plain value). */
    public String str(String key) {
        JsonElement value = params.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    public long id(String key) {
        try {
            return Long.parseLong(str(key));
        } catch (RuntimeException e) {
            throw new Router.HttpError(404, "Not found");
        }
    }

    /** A param that holds an object (an empty one when absent). */
    public JsonObject obj(String key) {
        JsonElement value = params.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    public String token() {
        return header("Authentication");
    }

    /** The signed-in user, or null. */
    public JsonObject user() {
        return store.userByToken("api", token());
    }

    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new Router.HttpError(401, "You need to sign in before continuing");
        return user;
    }
}
