// Stand-in for firebase-database (not served by Maven Central): only what the app calls; an in-memory database of this process.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {}
}
