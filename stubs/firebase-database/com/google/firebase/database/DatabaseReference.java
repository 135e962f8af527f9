// Stand-in for firebase-database (not served by Maven Central): only what the app calls; an in-memory database of this process.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    private static long lastPushKey;

    DatabaseReference(String path) { super(path, null, null, 0); }

    public DatabaseReference child(String pathString) { return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString); }

    /** A child under a new key; keys sort in the order they were made. */
    public DatabaseReference push() {
        long key;
        synchronized (DatabaseReference.class) {
            key = lastPushKey = Math.max(lastPushKey + 1, System.currentTimeMillis() * 1000);
        }
        return child(String.format("-%019d", key));
    }

    public String getKey() { return key(path); }

    /** Stores the value (as its JSON tree) at this path, replacing what was there. */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
        return Tasks.forResult(null);
    }
}
