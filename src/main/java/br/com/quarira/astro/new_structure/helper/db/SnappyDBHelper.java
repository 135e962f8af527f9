/*
 * Keeps one shared SnappyDB key-value store and versions it. checkDBVersion wipes the store when
 * its version key is missing or lower than 3, then writes 3. getInstance reopens the store
 * whenever it is absent or closed. Every method prints and swallows exceptions, and getInstance
 * returns null on failure.
 */
package br.com.quarira.astro.new_structure.helper.db;

import android.content.Context;

import com.snappydb.DB;
import com.snappydb.DBFactory;

public class SnappyDBHelper {

    private static final int DATABASE_VERSION_VALUE = 3;
    private static final String DATABASE_VERSION_KEY = "DBVersion";

    public static final String DATABASE_NAME = "QuariRa";

    private static DB instance;

    public static void checkDBVersion(Context context) {
        try {
            DB db = getInstance(context);

            if(db.exists(DATABASE_VERSION_KEY)) {
                // Example: a stored version of 2 destroys the store, while 3 or higher keeps it.
                if (db.getInt(DATABASE_VERSION_KEY) < DATABASE_VERSION_VALUE) {
                    db.destroy();
                }
            } else {
                // A missing key, as on a first launch, also destroys the store before the version
                // is written.
                db.destroy();
            }

            // A destroyed database is closed, so it has to be reopened before writing
            if (!db.isOpen())
                db = getInstance(context);

            // Writing the current version here lets the next launch keep the data.
            db.putInt(DATABASE_VERSION_KEY, DATABASE_VERSION_VALUE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static DB getInstance(Context context) {
        try {
            // Also reopens after closeInstance or destroy have left the store closed.
            if (null == instance || false == instance.isOpen()) {
                instance = DBFactory.open(context, DATABASE_NAME);
            }
            return instance;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static void closeInstance() {
        try {
            instance.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void destroyInstance() {
        try {
            instance.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
