/*
 * Manages one shared SnappyDB handle that is opened on demand and closed by callers after each
 * operation. It wipes the whole store when the stored schema version is missing or older than the
 * current one.
 */
package br.com.quarira.astro.dao;

import android.content.Context;

import com.snappydb.DB;
import com.snappydb.DBFactory;

public class SnappyDBHelper {
    public static final String DATABASE_NAME = "QuariRa";

    private static DB instance;

    private static final String DATABASE_VERSION_KEY = "DBVersion";
    /**
     * Example: a stored value of 2 is below 3, so checkDBVersion destroys the store, while a
     * stored 3 keeps it.
     */
    private static final int DATABASE_VERSION_VALUE = 3;

    /**
     * Destroys every key, not only dialog keys, when the check fails. It then writes the current
     * version, so the next check keeps the data.
     */
    public static void checkDBVersion(Context context) {
        DB db = getInstance(context);
        try {
            boolean hasVersionInstalled = db.exists(DATABASE_VERSION_KEY);

            if (hasVersionInstalled) {
                int installedVersion = db.getInt(DATABASE_VERSION_KEY);

                if (installedVersion < DATABASE_VERSION_VALUE) {
                    db.destroy();
                }
            } else {
                db.destroy();
            }

            // Reopens the handle when destroy left it closed, so putInt writes into the fresh
            // store.
            if (!db.isOpen()) {
                db = getInstance(context);
            }

            db.putInt(DATABASE_VERSION_KEY, DATABASE_VERSION_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static DB getInstance(Context context) {
        try {
            // Reopens a handle that another caller closed. Returns null when opening fails, so
            // callers must handle null.
            if (instance == null || !instance.isOpen()) {
                instance = DBFactory.open(context, DATABASE_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return instance;
    }

    public static void closeInstance() {
        try {
            // Closes the handle that every caller shares. If the handle was never opened, the
            // resulting exception is only printed.
            instance.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void destroyInstance() {
        try {
            instance.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
