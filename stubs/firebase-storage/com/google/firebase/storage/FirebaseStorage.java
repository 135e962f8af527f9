// Stand-in for firebase-storage (not served by Maven Central): only what the app calls; files stay where they are and their own Uri is the download URL.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() { return INSTANCE; }

    public StorageReference getReference() { return new StorageReference(""); }
}
