/*
 * Stores conversation payloads as text rows in the SQLite conversation table, keyed by an id the
 * caller supplies, through the process-wide DBHelper singleton.
 */
package br.com.quarira.astro.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class ConversationDAO {
    DBHelper mDB;

    public ConversationDAO(Context context) {
        mDB = DBHelper.getInstance(context);
    }

    /**
     * The id is written explicitly, so the caller chooses the primary key. The method returns true
     * whatever db.insert reports, including an insert that fails on a duplicate id.
     */
    public boolean insertConversation(long id, String content, String updated_at) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBHelper.CONVERSATION_COLUMN_ID, id);
        contentValues.put(DBHelper.CONVERSATION_COLUMN_CONTENT, content);
        contentValues.put(DBHelper.CONVERSATION_COLUMN_UPDATED_AT, updated_at);
        db.insert(DBHelper.CONVERSATION_TABLE_NAME, null, contentValues);
        return true;
    }

    public int numberOfRows() {
        SQLiteDatabase db = mDB.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, DBHelper.CONVERSATION_TABLE_NAME);
    }

    /**
     * Only content and updated_at change. A null id throws when it is unboxed to build the
     * argument.
     */
    public boolean updateConversation(Long id, String content, String updated_at) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBHelper.CONVERSATION_COLUMN_CONTENT, content);
        contentValues.put(DBHelper.CONVERSATION_COLUMN_UPDATED_AT, updated_at);
        db.update(DBHelper.CONVERSATION_TABLE_NAME, contentValues, DBHelper.CONVERSATION_COLUMN_ID + " = ? ", new String[]{Long.toString(id)});
        return true;
    }

    /**
     * Returns how many rows were removed, which is zero when no row has that id.
     */
    public Integer deleteConversation(long id) {
        SQLiteDatabase db = mDB.getWritableDatabase();
        return db.delete(DBHelper.CONVERSATION_TABLE_NAME,
                DBHelper.CONVERSATION_COLUMN_ID + " = ? ",
                new String[]{Long.toString(id)});
    }

    /**
     * Returns at most one row, since _id is the primary key. The caller owns the returned cursor
     * and must close it.
     */
    public Cursor getConversation(long id) {
        SQLiteDatabase db = mDB.getReadableDatabase();
        Cursor res = db.rawQuery("SELECT * FROM " + DBHelper.CONVERSATION_TABLE_NAME + " WHERE " +
                DBHelper.CONVERSATION_COLUMN_ID + "=?", new String[]{Long.toString(id)});
        return res;
    }

}
