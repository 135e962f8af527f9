// Stand-in for firebase-storage (not served by Maven Central): only what the app calls; files stay where they are and their own Uri is the download URL.
package com.google.firebase.storage;

import android.net.Uri;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StorageReference {
    private static final Map<String, Uri> STORED = new ConcurrentHashMap<>();

    private final String path;

    StorageReference(String path) { this.path = path; }

    public StorageReference child(String pathString) { return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString); }

    /** Stores the file under this path (replacing what was there). */
    public UploadTask putFile(Uri uri) {
        STORED.put(path, uri);
        return new UploadTask(new UploadTask.TaskSnapshot(this, uri));
    }

    /** The stored file's Uri, or null if nothing is stored here. */
    public Uri getDownloadUrl() { return STORED.get(path); }
}
