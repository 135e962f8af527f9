// Stand-in for firebase-storage (not served by Maven Central): only what the app calls; files stay where they are and their own Uri is the download URL.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** An upload that has already completed; listeners are called on the main thread. */
public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(TaskSnapshot snapshot) { task = Tasks.forResult(snapshot); }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public static class TaskSnapshot {
        private final StorageReference reference;
        private final Uri downloadUrl;

        TaskSnapshot(StorageReference reference, Uri downloadUrl) {
            this.reference = reference;
            this.downloadUrl = downloadUrl;
        }

        public Uri getDownloadUrl() { return downloadUrl; }
        public StorageMetadata getMetadata() { return new StorageMetadata(reference); }
    }
}
