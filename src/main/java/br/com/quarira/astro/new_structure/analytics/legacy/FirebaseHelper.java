/*
 * Provides lazily cached root references into Firebase Realtime Database and Firebase Storage,
 * plus child references under fixed paths. It also uploads a file under the storage "feed" path
 * and reports the outcome asynchronously through an OnSendFileToFirebaseDB handler, which may be
 * null.
 */
package br.com.quarira.astro.new_structure.analytics.legacy;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public class FirebaseHelper {

    public interface OnSendFileToFirebaseDB {
        void onSentFileToFirebaseSuccess(String url, String description);
        void onSentFileToFirebaseFailure();
    }

    public interface OnSendDataToFirebaseDB {
        void onSentDataToFirebaseDBSuccess();
        void onSentDataToFirebaseDBFailure();
    }

    /**
     * Cached roots, created on the first request and reused by every later call.
     */
    private static DatabaseReference mDatabase;
    private static StorageReference mStorage;

    /**
     * Returns null when obtaining the Firebase instance throws; the exception is only printed.
     */
    private static DatabaseReference getDBInstance() {
        try {
            if (mDatabase == null) {
                mDatabase = FirebaseDatabase.getInstance().getReference();
            }
            return mDatabase;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DatabaseReference getInstadogDBInstance() {
        return getDBInstance().child("photos");
    }

    public static DatabaseReference getLogsInstance() {
        return getDBInstance().child("logs");
    }

    private static StorageReference getStorageInstance() {
        try {
            if (mStorage == null) {
                mStorage = FirebaseStorage.getInstance().getReference();
            }
            return mStorage;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static StorageReference getInstadogStorageInstance() {
        return getStorageInstance().child("feed");
    }

    public static void uploadFileToFirebase(Uri file, final String description, final OnSendFileToFirebaseDB handler) {
        // The file is stored under feed using the last segment of its URI, so a URI whose path
        // ends in images/42 is stored at feed/42; a second upload with the same last segment
        // targets the same object.
        final StorageReference photoStorageRef = getInstadogStorageInstance().child(file.getLastPathSegment());
        photoStorageRef.putFile(file).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL is read from the upload snapshot and passed to the handler
                // along with the description given to this call.
                String url = taskSnapshot.getDownloadUrl().toString();
                if (handler != null) {
                    handler.onSentFileToFirebaseSuccess(url, description);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The handler receives no failure details, because the exception e is not passed
                // on.
                if (handler != null) {
                    handler.onSentFileToFirebaseFailure();
                }
            }
        });
    }
}
