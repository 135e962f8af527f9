package br.com.quarira.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server's memory: collections of JSON records (numeric "id", "created_at"/"updated_at" stamps),
 * config documents, and the tokens that name a user. Seeded from a JSON file: a top-level array
 * becomes a collection, an object a document. Reads hand out copies.
 */
public class Store {
    /** The collections the inbox lists as cards: they draw their ids from one sequence, as a card names its record by id alone. */
    private static final List<String> CARDS = Arrays.asList("reservations", "orders", "day_care_plans", "products", "walks", "offers");
    private final Map<String, LinkedHashMap<Long, JsonObject>> collections = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();

    public synchronized void seed(Path file) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement record : entry.getValue().getAsJsonArray()) insert(entry.getKey(), record.getAsJsonObject());
            } else {
                docs.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
    }

    public static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private LinkedHashMap<Long, JsonObject> coll(String name) {
        return collections.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    /**
     * Stores a copy of the record under the next id of the collection's sequence (or its own "id") and returns it.
     * An "id" of 0 is none: the app posts its new records with it.
     */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        JsonObject stored = record.deepCopy();
        String sequence = CARDS.contains(collection) ? "cards" : collection;
        long posted = stored.has("id") ? stored.get("id").getAsLong() : 0;
        long id = posted != 0 ? posted : lastIds.getOrDefault(sequence, 0L) + 1;
        lastIds.merge(sequence, id, Math::max);
        stored.addProperty("id", id);
        if (!stored.has("created_at")) stored.addProperty("created_at", now());
        stored.addProperty("updated_at", now());
        coll(collection).put(id, stored);
        return stored.deepCopy();
    }

    public synchronized JsonObject get(String collection, long id) {
        JsonObject record = coll(collection).get(id);
        return record == null ? null : record.deepCopy();
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : coll(collection).values()) if (test.test(record)) found.add(record.deepCopy());
        return found;
    }

    public List<JsonObject> all(String collection) {
        return where(collection, r -> true);
    }

    public JsonObject first(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = where(collection, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Sets the given members on the record (null members remove it); null when there is no such record. */
    public synchronized JsonObject update(String collection, long id, JsonObject changes) {
        JsonObject record = coll(collection).get(id);
        if (record == null) return null;
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (change.getValue().isJsonNull()) record.remove(change.getKey());
            else record.add(change.getKey(), change.getValue().deepCopy());
        }
        record.addProperty("updated_at", now());
        return record.deepCopy();
    }

    public synchronized boolean delete(String collection, long id) {
        return coll(collection).remove(id) != null;
    }

    /** A config document of the seed (empty when absent). */
    public synchronized JsonObject doc(String name) {
        JsonObject doc = docs.get(name);
        return doc == null ? new JsonObject() : doc.deepCopy();
    }

    /** A new token of the given kind ("api", "qualanix", ...) for the user. */
    public synchronized String newToken(String kind, long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(kind + ":" + token, userId);
        return token;
    }

    public synchronized JsonObject userByToken(String kind, String token) {
        Long userId = token == null ? null : tokens.get(kind + ":" + token);
        return userId == null ? null : get("users", userId);
    }

    public synchronized void dropToken(String kind, String token) {
        tokens.remove(kind + ":" + token);
    }
}
