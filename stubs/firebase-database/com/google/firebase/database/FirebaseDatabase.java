// Stand-in for firebase-database (not served by Maven Central): only what the app calls; an in-memory database of this process.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Writing at the root path fails here, while Firebase lets a reference to the root be set like any
 * other.
 */
public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final JsonObject root = new JsonObject();

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() { return new DatabaseReference(""); }

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String part : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof JsonObject ? ((JsonObject) node).get(part) : null;
        }
        return node == null ? null : node.deepCopy();
    }

    synchronized void write(String path, JsonElement value) {
        if (path.isEmpty()) throw new IllegalArgumentException("The root is not writable here");
        String[] parts = path.split("/");
        JsonObject node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = node.get(parts[i]);
            if (!(next instanceof JsonObject)) node.add(parts[i], next = new JsonObject());
            node = (JsonObject) next;
        }
        if (value == null) node.remove(parts[parts.length - 1]);
        else node.add(parts[parts.length - 1], value);
    }
}
