// Stand-in for SnappyDB (its native library is built for Android devices only): only the members the app calls.
package com.snappydb;

import android.content.Context;

import java.io.File;

public class DBFactory {
    public static DB open(Context context, String name) throws SnappydbException {
        return new DB(new File(context.getFilesDir(), name + ".snappydb"));
    }
}
