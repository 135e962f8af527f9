/*
 * Reads and writes rows of the conversations_list table, each holding a text payload and an update
 * time, through the shared DBHelper. Most methods are synchronized, which serializes calls on one
 * DAO instance only; other instances and numberOfRows are not covered by that lock.
 */
package br.com.quarira.astro.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class ConversationsListDAO {
    DBHelper mDB;

    public ConversationsListDAO(Context context) {
        mDB = DBHelper.getInstance(context);
    }

    /**
     * No id is given, so SQLite assigns the next rowid to the INTEGER PRIMARY KEY column. The
     * method returns true regardless of what the insert reports.
     */
    public synchronized boolean insertConversations(String content, String updated_at) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBHelper.CONVERSATIONS_LIST_COLUMN_CONTENT, content);
        contentValues.put(DBHelper.CONVERSATIONS_LIST_COLUMN_UPDATED_AT, updated_at);
        db.insert(DBHelper.CONVERSATIONS_LIST_TABLE_NAME, null, contentValues);
        return true;
    }

    public int numberOfRows() {
        SQLiteDatabase db = mDB.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, DBHelper.CONVERSATIONS_LIST_TABLE_NAME);
    }

    /**
     * Matches the row by its id converted to text. A null id throws on unboxing.
     */
    public synchronized boolean updateConversations(Integer id, String content, String updated_at) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBHelper.CONVERSATIONS_LIST_COLUMN_CONTENT, content);
        contentValues.put(DBHelper.CONVERSATIONS_LIST_COLUMN_UPDATED_AT, updated_at);
        db.update(DBHelper.CONVERSATIONS_LIST_TABLE_NAME, contentValues, DBHelper.CONVERSATIONS_LIST_COLUMN_ID + " = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    /**
     * Returns the number of rows removed.
     */
    public synchronized Integer deleteConversations(Integer id) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        return db.delete(DBHelper.CONVERSATIONS_LIST_TABLE_NAME,
                DBHelper.CONVERSATIONS_LIST_COLUMN_ID + " = ? ",
                new String[]{Integer.toString(id)});
    }

    public synchronized Cursor getConversations(int id) {
        SQLiteDatabase db = mDB.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM " + DBHelper.CONVERSATIONS_LIST_TABLE_NAME + " WHERE " +
                DBHelper.CONVERSATIONS_LIST_COLUMN_ID + "=?", new String[]{Integer.toString(id)});
        return res;
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them. The caller
     * must close the cursor.
     */
    public synchronized Cursor getAllConversations() {
        SQLiteDatabase db = mDB.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + DBHelper.CONVERSATIONS_LIST_TABLE_NAME, null);
    }

}
