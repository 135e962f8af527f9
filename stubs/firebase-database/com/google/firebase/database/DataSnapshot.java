// Stand-in for firebase-database (not served by Maven Central): only what the app calls; an in-memory database of this process.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public <T> T getValue(Class<T> valueType) { return value == null ? null : FirebaseDatabase.GSON.fromJson(value, valueType); }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> child : ((JsonObject) value).entrySet()) children.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return children;
    }
}
