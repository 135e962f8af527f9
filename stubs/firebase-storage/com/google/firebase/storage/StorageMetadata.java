// Stand-in for firebase-storage (not served by Maven Central): only what the app calls; files stay where they are and their own Uri is the download URL.
package com.google.firebase.storage;

public class StorageMetadata {
    private final StorageReference reference;

    StorageMetadata(StorageReference reference) { this.reference = reference; }

    public StorageReference getReference() { return reference; }
}
