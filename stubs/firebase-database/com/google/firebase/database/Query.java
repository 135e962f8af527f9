// Stand-in for firebase-database (not served by Maven Central): only what the app calls; an in-memory database of this process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** A read of the children at a path: ordered by one child's value (then key), filtered, limited. */
public class Query {
    final String path;
    private final String orderBy;
    private final JsonElement equalTo;
    private final int limitToLast;

    Query(String path, String orderBy, JsonElement equalTo, int limitToLast) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String child) { return new Query(path, child, equalTo, limitToLast); }
    public Query equalTo(boolean value) { return new Query(path, orderBy, new JsonPrimitive(value), limitToLast); }
    public Query limitToLast(int limit) { return new Query(path, orderBy, equalTo, limit); }

    /** Answers once, on the main thread, with what is stored now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(key(path), select(FirebaseDatabase.getInstance().read(path)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private JsonElement select(JsonElement data) {
        if (orderBy == null || !(data instanceof JsonObject)) return data;
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> child : ((JsonObject) data).entrySet()) {
            if (equalTo == null || equalTo.equals(orderValue(child.getValue()))) children.add(child);
        }
        // Children are sorted by the text of their value, so numbers compare as strings ("10"
        // before "9") and a missing value sorts as "null"; Firebase puts missing values first,
        // then booleans, numbers in numeric order, strings and objects.
        children.sort(Comparator.comparing((Map.Entry<String, JsonElement> c) -> String.valueOf(orderValue(c.getValue()))).thenComparing(Map.Entry::getKey));
        JsonObject selected = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children.subList(Math.max(0, limitToLast > 0 ? children.size() - limitToLast : 0), children.size())) {
            selected.add(child.getKey(), child.getValue());
        }
        return selected;
    }

    private JsonElement orderValue(JsonElement child) {
        return child instanceof JsonObject ? ((JsonObject) child).get(orderBy) : null;
    }

    static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
