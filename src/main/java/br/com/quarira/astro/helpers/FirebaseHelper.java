package br.com.quarira.astro.helpers;

import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;

import br.com.quarira.astro.models.Session;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Helps with Firebase tasks such as, DataBase, RealTime, Storage, etc.
 */
public class FirebaseHelper {
    /**
     * These are cached after the first successful lookup. A failed lookup leaves them null and is
     * retried on the next call.
     */
    private static DatabaseReference mDatabase;
    private static StorageReference mStorage;

    /**
     * Return an instance of the Firebase DataBase
     * @return Firebase DataBase
     */
    private static DatabaseReference getDBInstance() {
        // When the lookup throws, the error is rethrown as IllegalStateException with its cause.
        try {
            if (mDatabase == null) {
                mDatabase = FirebaseDatabase.getInstance().getReference();
            }
            return mDatabase;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Return an instance of the Instadog Firebase DataBase
     * @return Returns instadog firebase database
     */
    public static DatabaseReference getInstadogDBInstance() {
        return getDBInstance().child("photos");
    }

    /**
     * Return an instance of the Logs Firebase DataBase
     * @return Returns logs firebase database
     */
    public static DatabaseReference getLogsInstance() {
        return getDBInstance().child("logs");
    }

    /**
     * Return an instance of the Firebase Storage
     * @return Returns firebase storage
     */
    private static StorageReference getStorageInstance() {
        try{
            if(mStorage == null){
                mStorage = FirebaseStorage.getInstance().getReference();
            }
            return mStorage;

        }catch (Exception e){
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Return an instance of the Instadog Firebase Storage
     * @return Returns instadog firebase storage
     */
    public static StorageReference getInstadogStorageInstance(){
        return getStorageInstance().child("feed");
    }

    /**
     * Upload a file to Firebase storage
     *
     * @param fileUri       Uri of the file
     * @param description   File description
     * @param callback      File upload handler
     */
    public static void uploadFileToFirebase(Uri fileUri, final String description, final OnSendFileToFirebaseDB callback){
        // The file is stored as feed/<last path segment>, so two uploads with the same file name
        // write to the same object.
        StorageReference storageRef = getInstadogStorageInstance().child(fileUri.getLastPathSegment());
        UploadTask uploadTask = storageRef.putFile(fileUri);

        uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The callback gets the download URL and the description it was given, and a null
                // callback is allowed.
                String url = taskSnapshot.getDownloadUrl().toString();
                if(callback != null){
                    callback.onSentFileToFirebaseSuccess(url, description);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The cause of the failure is not passed to the callback.
                if(callback != null){
                    callback.onSentFileToFirebaseFailure();
                }
            }
        });
    }

    /**
     * Send a log report to firebase database
     *
     * @param reportName    Name for report
     * @param params        Parameters for report
     */
    public static void sendLogToFirebase(String reportName, HashMap<String, String> params) {
        // Adds fields to the caller's map in place and overwrites any existing keys with the same
        // names.
        addBasicInfoToMap(params);
        /*This is the path of the log on firebase: logs > reportName > pushKey > params*/
        String pushKey = FirebaseHelper.getLogsInstance().child(reportName).push().getKey();
        // push() creates a new unique key, so each report is stored as its own child and never
        // replaces an earlier one.
        FirebaseHelper.getLogsInstance().child(reportName).child(pushKey).setValue(params);
    }

    /**
     * Adds basic information to report params such as, userId, currentTime, etc
     * @param params Parameters for report
     */
    private static void addBasicInfoToMap(HashMap<String, String> params) {
        if (params != null) {
            // userId is added only when a user is logged in and a user instance exists.
            if (Session.getInstance().isUserLogged() && Session.getUserInstance() != null) {
                params.put("userId", String.valueOf(Session.getUserInstance().id));
            }

            params.put("platform", "Android");
            params.put("platformVersion", String.valueOf(Build.VERSION.SDK_INT));

            params.put("osVersion", Build.VERSION.RELEASE);

            params.put("model", Build.MODEL);
            // This is a fixed literal and does not come from the build, so it must be updated by
            // hand on each release.
            params.put("appVersion", "3.22.2");
            // The time comes from Calendar.getInstance, so it uses the device's default time zone.
            params.put("createdAt", DateTimeHelper.calendarToString(Calendar.getInstance(), "MMM dd, yyyy, HH:mm"));
        }
    }

    public interface OnSendFileToFirebaseDB {
        void onSentFileToFirebaseSuccess(String fileUrl, String description);
        void onSentFileToFirebaseFailure();
    }

    public interface OnSendDataToFirebaseDB {
        void onSentDataToFirebaseDBSuccess();
        void onSentDataToFirebaseDBFailure();
    }
}
