// Stand-in for SnappyDB (its native library is built for Android devices only): only the members the app calls.
package com.snappydb;

public class SnappydbException extends Exception {
    public SnappydbException(String message, Throwable cause) {
        super(message, cause);
    }
}
