/*
 * Defines the SQLite schema for the app's local cache and hands out one shared helper per process.
 * The four tables hold conversation lists, single conversations, reservation lists and user
 * locations. Each table has an INTEGER PRIMARY KEY _id plus text or real columns, and the DAOs
 * build their queries from the public name constants here. Schema changes work by dropping and
 * recreating every table, so raising the version discards all stored rows.
 */
package br.com.quarira.astro.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static DBHelper instance;

    /**
     * Synchronized so concurrent first calls create only one helper. The application context of
     * the first call is the one kept for the life of the process.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (DBHelper.instance == null) {
            DBHelper.instance = new DBHelper(context.getApplicationContext());
        }
        return DBHelper.instance;
    }

    public static final String DATABASE_NAME = "QuariRa.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open of an older file, which
     * wipes all four tables.
     */
    private static final int DATABASE_VERSION = 4;

    public static final String CONVERSATIONS_LIST_TABLE_NAME = "conversations_list";
    public static final String CONVERSATIONS_LIST_COLUMN_ID = "_id";
    public static final String CONVERSATIONS_LIST_COLUMN_CONTENT = "content";
    public static final String CONVERSATIONS_LIST_COLUMN_UPDATED_AT = "updated_at";

    public static final String CONVERSATION_TABLE_NAME = "conversation";
    public static final String CONVERSATION_COLUMN_ID = "_id";
    public static final String CONVERSATION_COLUMN_CONTENT = "content";
    public static final String CONVERSATION_COLUMN_UPDATED_AT = "updated_at";

    public static final String RESERVATIONS_LIST_TABLE_NAME = "reservations_list";
    public static final String RESERVATIONS_LIST_COLUMN_ID = "_id";
    public static final String RESERVATIONS_LIST_COLUMN_CONTENT = "content";
    public static final String RESERVATIONS_LIST_COLUMN_UPDATED_AT = "updated_at";

    public static final String USER_LOCATIONS_TABLE_NAME = "user_locations";
    public static final String USER_LOCATIONS_COLUMN_ID = "_id";
    public static final String USER_LOCATIONS_COLUMN_LAT = "lat";
    public static final String USER_LOCATIONS_COLUMN_LNG = "lng";
    public static final String USER_LOCATIONS_COLUMN_DEVICE_TIME = "device_time";
    public static final String USER_LOCATIONS_COLUMN_CREATED_AT = "created_at";


    /**
     * The constructor is public, so helpers other than the singleton can be created for the same
     * file.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. The _id column aliases SQLite's
        // rowid, so an insert without an id gets the next free value.
        db.execSQL("CREATE TABLE " + CONVERSATIONS_LIST_TABLE_NAME + "(" +
                CONVERSATIONS_LIST_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                CONVERSATIONS_LIST_COLUMN_CONTENT + " TEXT, " +
                CONVERSATIONS_LIST_COLUMN_UPDATED_AT + " DATETIME)");

        db.execSQL("CREATE TABLE " + CONVERSATION_TABLE_NAME + "(" +
                CONVERSATION_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                CONVERSATION_COLUMN_CONTENT + " TEXT, " +
                CONVERSATION_COLUMN_UPDATED_AT + " DATETIME)");

        db.execSQL("CREATE TABLE " + RESERVATIONS_LIST_TABLE_NAME + "(" +
                RESERVATIONS_LIST_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                RESERVATIONS_LIST_COLUMN_CONTENT + " TEXT, " +
                RESERVATIONS_LIST_COLUMN_UPDATED_AT + " DATETIME)");

        // Coordinates are stored as REAL. The DATETIME columns get numeric affinity under SQLite's
        // type rules, and text values are kept as given.
        db.execSQL("CREATE TABLE " + USER_LOCATIONS_TABLE_NAME + "(" +
                USER_LOCATIONS_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                USER_LOCATIONS_COLUMN_LAT + " REAL, " +
                USER_LOCATIONS_COLUMN_LNG + " REAL, " +
                USER_LOCATIONS_COLUMN_DEVICE_TIME + " DATETIME, " +
                USER_LOCATIONS_COLUMN_CREATED_AT + " DATETIME)");

        db.execSQL("CREATE INDEX conversation_list_index ON " + CONVERSATIONS_LIST_TABLE_NAME + "(" + CONVERSATIONS_LIST_COLUMN_ID + ");");
        db.execSQL("CREATE INDEX conversation_index ON " + CONVERSATION_TABLE_NAME + "(" + CONVERSATION_COLUMN_ID + ");");
        db.execSQL("CREATE INDEX reservations_list_index ON " + RESERVATIONS_LIST_TABLE_NAME + "(" + RESERVATIONS_LIST_COLUMN_ID + ");");
        db.execSQL("CREATE INDEX user_locations_index ON " + USER_LOCATIONS_TABLE_NAME + "(" + USER_LOCATIONS_COLUMN_ID + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Ignores both version numbers. An upgrade from any older version drops everything and
        // rebuilds through onCreate, losing all cached rows.
        db.execSQL("DROP TABLE IF EXISTS " + CONVERSATIONS_LIST_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + CONVERSATION_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + RESERVATIONS_LIST_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + USER_LOCATIONS_TABLE_NAME);

        onCreate(db);
    }

    /**
     * Empties every table but keeps the schema and indexes. Because the tables are not
     * AUTOINCREMENT, new rows can start again from low id values.
     */
    public void resetDatabase() {
        SQLiteDatabase db = getWritableDatabase();

        db.execSQL("DELETE FROM " + CONVERSATIONS_LIST_TABLE_NAME);
        db.execSQL("DELETE FROM " + CONVERSATION_TABLE_NAME);
        db.execSQL("DELETE FROM " + RESERVATIONS_LIST_TABLE_NAME);
        db.execSQL("DELETE FROM " + USER_LOCATIONS_TABLE_NAME);
    }
}
