/*
 * Stores device position samples in the user_locations SQLite table and reads them back as
 * UserLocation objects. Each data method gets its database from the shared DBHelper instance:
 * writable for inserts and deletes, readable for the count and the query. Rows are stamped with
 * created_at when inserted, read in full by retrieveAllLocations, and removed by _id through
 * clearWithIds.
 */
package br.com.quarira.astro.new_structure.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import br.com.quarira.astro.models.UserLocation;
import br.com.quarira.astro.new_structure.helper.db.DBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UserLocationsDAO {

    /**
     * Comes from DBHelper.getInstance; databases are opened from it on each call and never closed
     * here.
     */
    private DBHelper mDatabase;

    public UserLocationsDAO(Context context) {
        mDatabase = DBHelper.getInstance(context);
    }

    /**
     * Writes one full sample and returns true unless SQLiteDatabase.insert reports failure with
     * -1. created_at is the current time in the default time zone, formatted as yyyy-MM-dd
     * HH:mm:ss.
     */
    public boolean insertLocation (double lat, double lng,
                                   double accuracy, double speed, double altitude, double bearing, double bearing_accuracy, double speed_accuracy, double vertical_accuracy) {

        SQLiteDatabase db = mDatabase.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(new Date());

        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        contentValues.put("created_at", date);
        contentValues.put("accuracy", accuracy);
        contentValues.put("speed", speed);
        contentValues.put("altitude", altitude);
        contentValues.put("bearing", bearing);
        contentValues.put("bearing_accuracy", bearing_accuracy);
        contentValues.put("speed_accuracy", speed_accuracy);
        contentValues.put("vertical_accuracy", vertical_accuracy);

        long rowInserted = db.insert("user_locations", null, contentValues);

        if (rowInserted != -1) {
            return true;
        }
        return false;
    }

    /**
     * Stores a position without the accuracy, speed, altitude and bearing columns.
     */
    public boolean insertLocation(double lat, double lng) {
        // Columns left out here get whatever default the table defines. created_at uses the same
        // format as the full insert, so both kinds of row read back alike.
        ContentValues contentValues = new ContentValues();
        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        contentValues.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return mDatabase.getWritableDatabase().insert("user_locations", null, contentValues) != -1;
    }

    /**
     * Counts rows with DatabaseUtils.queryNumEntries and narrows the long result to int.
     */
    public int numberOfRows(){
        SQLiteDatabase db = mDatabase.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "user_locations");
    }

    public List<UserLocation> retrieveAllLocations(){

        SQLiteDatabase db = mDatabase.getReadableDatabase();
        StringBuilder query = new StringBuilder();

        query.append("Select * from ").append("user_locations");
        // WHERE 1 is always true, so every row is returned. There is no ORDER BY, so the order is
        // not guaranteed.
        query.append(" WHERE 1;");

        Cursor cursor = db.rawQuery(query.toString(), null);

        List<UserLocation> locations = new ArrayList<>();

        // moveToFirst is false for an empty table; the list then stays empty and the cursor is
        // still closed.
        if (cursor.moveToFirst()) {

            while (cursor.isAfterLast() == false) {

                // Each column is looked up by name, so the loop does not depend on the table's
                // column order.
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                double lat = cursor.getDouble(cursor.getColumnIndex("lat"));
                double lng = cursor.getDouble(cursor.getColumnIndex("lng"));
                double accuracy = cursor.getDouble(cursor.getColumnIndex("accuracy"));
                double speed = cursor.getDouble(cursor.getColumnIndex("speed"));
                double altitude = cursor.getDouble(cursor.getColumnIndex("altitude"));
                double bearing = cursor.getDouble(cursor.getColumnIndex("bearing"));
                double bearing_accuracy = cursor.getDouble(cursor.getColumnIndex("bearing_accuracy"));
                double speed_accuracy = cursor.getDouble(cursor.getColumnIndex("speed_accuracy"));
                double vertical_accuracy = cursor.getDouble(cursor.getColumnIndex("vertical_accuracy"));

                String created_at = cursor.getString(cursor.getColumnIndex("created_at"));

                // The argument before created_at is always null for rows read here.
                locations.add(new UserLocation(_id, lat, lng, accuracy, speed, altitude, bearing, bearing_accuracy, speed_accuracy, vertical_accuracy, null, created_at));

                cursor.moveToNext();
            }
        }

        cursor.close();
        return locations;
    }

    /**
     * Deletes rows whose _id is in ids by building IN (?, ?, ...) with one placeholder per id and
     * binding the ids as arguments. For example, three ids give IN (?, ?, ?), and an empty array
     * gives IN (), which SQLite accepts and which matches no row.
     */
    public void clearWithIds (String [] ids) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        StringBuilder query = new StringBuilder();
        query.append("DELETE FROM ").append("user_locations");
        query.append(" WHERE ").append("_id").append(" IN (%s);");

        // one bound parameter per id
        String[] placeholders = new String[ids.length];
        Arrays.fill(placeholders, "?");

        // String.format inserts only the placeholders, so the id values never become part of the
        // SQL text.
        db.execSQL(String.format(query.toString(), TextUtils.join(", ", placeholders)), ids);
    }
}
