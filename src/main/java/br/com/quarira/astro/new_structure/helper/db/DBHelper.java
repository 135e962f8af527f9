/*
 * Opens the local SQLite cache database. It has three tables that store content keyed by _id with
 * an update time, and one table of location fixes with per-fix accuracy fields. Any schema upgrade
 * drops all four tables and recreates them, which discards cached rows. getInstance shares one
 * helper built on the application context, while the public constructor still allows separate
 * instances. The column constants are public for code that queries these tables.
 */
package br.com.quarira.astro.new_structure.helper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Changing this name opens a different database file instead of the existing one.
     */
    public static final String DATABASE_NAME = "QuariRa.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
     * every table.
     */
    private static final int DATABASE_VERSION = 4;

    public final static String CONVERSATIONS_LIST_TABLE_NAME        = "conversations_list";
    public final static String CONVERSATIONS_LIST_COLUMN_ID         = "_id";
    public final static String CONVERSATIONS_LIST_COLUMN_CONTENT    = "content";
    public final static String CONVERSATIONS_LIST_COLUMN_UPDATED_AT = "updated_at";

    public final static String CONVERSATION_TABLE_NAME        = "conversation";
    public final static String CONVERSATION_COLUMN_ID         = "_id";
    public final static String CONVERSATION_COLUMN_CONTENT    = "content";
    public final static String CONVERSATION_COLUMN_UPDATED_AT = "updated_at";

    public final static String RESERVATIONS_LIST_TABLE_NAME         = "reservations_list";
    public final static String RESERVATIONS_LIST_COLUMN_ID          = "_id";
    public final static String RESERVATIONS_LIST_COLUMN_CONTENT     = "content";
    public final static String RESERVATIONS_LIST_COLUMN_UPDATED_AT  = "updated_at";

    public final static String USER_LOCATIONS_TABLE_NAME                = "user_locations";
    public final static String USER_LOCATIONS_COLUMN_ID                 = "_id";
    public final static String USER_LOCATIONS_COLUMN_LAT                = "lat";
    public final static String USER_LOCATIONS_COLUMN_LNG                = "lng";
    public final static String USER_LOCATIONS_COLUMN_ACCURACY           = "accuracy";
    public final static String USER_LOCATIONS_COLUMN_SPEED              = "speed";
    public final static String USER_LOCATIONS_COLUMN_ALTITUDE           = "altitude";
    public final static String USER_LOCATIONS_COLUMN_BEARING            = "bearing";
    public final static String USER_LOCATIONS_COLUMN_BEARING_ACCURACY   = "bearing_accuracy";
    public final static String USER_LOCATIONS_COLUMN_SPEED_ACCURACY     = "speed_accuracy";
    public final static String USER_LOCATIONS_COLUMN_VERTICAL_ACCURACY  = "vertical_accuracy";
    public final static String USER_LOCATIONS_COLUMN_DEVICE_TIME        = "device_time";
    public final static String USER_LOCATIONS_COLUMN_CREATED_AT         = "created_at";

    /**
     * Created lazily and only inside the synchronized getInstance, so concurrent first calls build
     * a single helper.
     */
    private static DBHelper instance;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (null == instance) {
            // Uses the application context so the long-lived singleton does not hold on to an
            // Activity.
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes _id an alias for SQLite's rowid, so an insert without an id is
        // assigned one.
        db.execSQL("CREATE TABLE " + DBHelper.CONVERSATIONS_LIST_TABLE_NAME
                + "(" + DBHelper.CONVERSATIONS_LIST_COLUMN_ID + " INTEGER PRIMARY KEY"
                + ", " + DBHelper.CONVERSATIONS_LIST_COLUMN_CONTENT + " TEXT"
                + ", " + DBHelper.CONVERSATIONS_LIST_COLUMN_UPDATED_AT + " DATETIME" + ")");

        db.execSQL("CREATE TABLE " + DBHelper.CONVERSATION_TABLE_NAME
                + "(" + DBHelper.CONVERSATION_COLUMN_ID + " INTEGER PRIMARY KEY"
                + ", " + DBHelper.CONVERSATION_COLUMN_CONTENT + " TEXT"
                + ", " + DBHelper.CONVERSATION_COLUMN_UPDATED_AT + " DATETIME" + ")");

        db.execSQL("CREATE TABLE " + DBHelper.RESERVATIONS_LIST_TABLE_NAME
                + "(" + DBHelper.RESERVATIONS_LIST_COLUMN_ID + " INTEGER PRIMARY KEY"
                + ", " + DBHelper.RESERVATIONS_LIST_COLUMN_CONTENT + " TEXT"
                + ", " + DBHelper.RESERVATIONS_LIST_COLUMN_UPDATED_AT + " DATETIME" + ")");

        // The DATETIME columns get NUMERIC affinity under SQLite's type rules; the measurement
        // columns are REAL.
        db.execSQL("CREATE TABLE " + DBHelper.USER_LOCATIONS_TABLE_NAME
                + "(" + DBHelper.USER_LOCATIONS_COLUMN_ID + " INTEGER PRIMARY KEY"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_LAT + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_LNG + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_ACCURACY + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_SPEED + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_ALTITUDE + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_BEARING + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_BEARING_ACCURACY + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_SPEED_ACCURACY + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_VERTICAL_ACCURACY + " REAL"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_DEVICE_TIME + " DATETIME"
                + ", " + DBHelper.USER_LOCATIONS_COLUMN_CREATED_AT + " DATETIME" + ")");

        // The indexes are built in onCreate, so the recreate in onUpgrade rebuilds them along with
        // their tables.
        db.execSQL("CREATE INDEX conversation_list_index ON "
                + DBHelper.CONVERSATIONS_LIST_TABLE_NAME
                + "(" + DBHelper.CONVERSATIONS_LIST_COLUMN_ID + ");");

        db.execSQL("CREATE INDEX conversation_index ON "
                + DBHelper.CONVERSATION_TABLE_NAME
                + "(" + DBHelper.CONVERSATION_COLUMN_ID + ");");

        db.execSQL("CREATE INDEX reservations_list_index ON "
                + DBHelper.RESERVATIONS_LIST_TABLE_NAME
                + "(" + DBHelper.RESERVATIONS_LIST_COLUMN_ID + ");");

        db.execSQL("CREATE INDEX user_locations_index ON "
                + DBHelper.USER_LOCATIONS_TABLE_NAME
                + "(" + DBHelper.USER_LOCATIONS_COLUMN_ID + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when a table is absent. oldVersion is not
        // consulted, so an upgrade from any version wipes everything.
        db.execSQL("DROP TABLE IF EXISTS " + DBHelper.CONVERSATIONS_LIST_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DBHelper.CONVERSATION_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DBHelper.RESERVATIONS_LIST_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DBHelper.USER_LOCATIONS_TABLE_NAME);
        // Reusing onCreate keeps a fresh install and an upgraded one on an identical schema.
        onCreate(db);
    }
}
