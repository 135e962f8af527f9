/*
 * Writes dialogs into the dialogs table and reads them back as Dialog objects. Every read goes
 * through the private query helper, which binds at most one long argument, maps each cursor row
 * field by field and frees the cursor and statement afterwards. Writes bind fields by position
 * through the insertion adapter, using two small helpers to turn null fields into SQL NULL. Each
 * write runs in its own transaction on the RoomDatabase passed to the constructor.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quarira.astro.models.Dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of DialogLocalDAO. Column names and bind positions must match the dialogs
 * table and the Dialog fields. Dates are stored as epoch milliseconds; last_message_read is
 * derived from the unread count when a dialog is written (no unread message means read).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogLocalDAO_Impl implements DialogLocalDAO {
  private final RoomDatabase __db;

  // Compiled once and reused for every insertAll; the statement text and bind positions live here.
  private final EntityInsertionAdapter<Dialog> __insertionAdapterOfDialog;

  // One shared DELETE statement, acquired and released around each deleteAll so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DialogLocalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialog = new EntityInsertionAdapter<Dialog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on the primary key id means re-inserting a dialog with an existing id
        // overwrites the whole row instead of failing.
        return "INSERT OR REPLACE INTO `dialogs` (`id`,`chat_dialog_id`,`picture_url`,`name`,`is_archived`,`interlocutor_archived`,`interlocutor_id`,`created_at`,`updated_at`,`user_list_id`,`interlocutor_list_id`,`unread_count`,`last_message_read`,`last_message_sent_at`,`last_message_body`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dialog value) {
        // Bind positions 1 to 16 follow the column list above, so adding or reordering a column
        // means changing both together.
        stmt.bindLong(1, value.id);
        bindString(stmt, 2, value.chat_dialog_id);
        bindString(stmt, 3, value.picture_url);
        bindString(stmt, 4, value.name);
        stmt.bindLong(5, value.archived ? 1 : 0);
        stmt.bindLong(6, value.interlocutor_archived ? 1 : 0);
        stmt.bindLong(7, value.interlocutor_id);
        // Dates are stored as epoch milliseconds, and a null date becomes SQL NULL. The query
        // helper rebuilds them with new Date(millis).
        bindLong(stmt, 8, value.created_at == null ? null : value.created_at.getTime());
        bindLong(stmt, 9, value.updated_at == null ? null : value.updated_at.getTime());
        bindLong(stmt, 10, value.user_list_id);
        bindLong(stmt, 11, value.interlocutor_list_id);
        // unreadCount is widened to long for binding, and a null count stays NULL.
        bindLong(stmt, 12, value.unreadCount == null ? null : value.unreadCount.longValue());
        // Derived flag with no Dialog field of its own. For example, an unreadCount of null or 0
        // gives 1 (read) and 3 gives 0. The query helper never reads it back; it only drives
        // fetchReadDialogs and fetchUnreadDialogs.
        stmt.bindLong(13, (value.unreadCount == null || value.unreadCount == 0) ? 1 : 0);
        bindString(stmt, 14, value.lastMessageSentAt);
        bindString(stmt, 15, value.lastMessageBody);
        bindString(stmt, 16, value.version);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialogs";
        return _query;
      }
    };
  }

  // SupportSQLiteStatement binds only non-null values, so a null must go through bindNull or the
  // column would not become NULL.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // All dialogs go in one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful and the whole batch rolls back. An empty array commits nothing.
  @Override
  public void insertAll(final Dialog... dialogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialog.insert(dialogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, so a failed delete still returns it for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Dialog> fetchUnarchivedDialogs() {
    return query("SELECT * FROM dialogs WHERE is_archived = 0", null);
  }

  @Override
  public List<Dialog> fetchReadDialogs() {
    // Read and unread exclude archived dialogs, which appear only in fetchArchivedDialogs.
    return query("SELECT * FROM dialogs WHERE is_archived = 0 AND last_message_read = 1", null);
  }

  @Override
  public List<Dialog> fetchUnreadDialogs() {
    return query("SELECT * FROM dialogs WHERE is_archived = 0 AND last_message_read = 0", null);
  }

  @Override
  public List<Dialog> fetchArchivedDialogs() {
    return query("SELECT * FROM dialogs WHERE is_archived = 1", null);
  }

  @Override
  public List<Dialog> getByDialogId(final long dialogId) {
    // IN with a single placeholder acts as equality on the primary key, so the list holds at most
    // one dialog and is empty when none matches.
    return query("SELECT * FROM dialogs WHERE id IN (?)", dialogId);
  }

  @Override
  public List<Dialog> getByInterlocutorId(final long interlocutorId) {
    // interlocutor_id is not unique, so several dialogs may come back.
    return query("SELECT * FROM dialogs WHERE interlocutor_id IN (?)", interlocutorId);
  }

  // A null _arg means the SQL has no placeholder, so the acquired statement gets zero arguments.
  // Otherwise exactly one long is bound at position 1. Callers pass a primitive long, so it is
  // never null for them.
  private List<Dialog> query(final String _sql, final Long _arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg == null ? 0 : 1);
    if (_arg != null) {
      _statement.bindLong(1, _arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once per query, and the lookup throws if the table lacks
      // the column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_dialog_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
      final int _cursorIndexOfInterlocutorArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "interlocutor_archived");
      final int _cursorIndexOfInterlocutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "interlocutor_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUserListId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_list_id");
      final int _cursorIndexOfInterlocutorListId = CursorUtil.getColumnIndexOrThrow(_cursor, "interlocutor_list_id");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfLastMessageSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_at");
      final int _cursorIndexOfLastMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_body");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Sized from the row count, so the list need not grow while rows are added.
      final List<Dialog> _result = new ArrayList<Dialog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Dialog _item = new Dialog();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.chat_dialog_id = _cursor.isNull(_cursorIndexOfChatDialogId) ? null : _cursor.getString(_cursorIndexOfChatDialogId);
        _item.picture_url = _cursor.isNull(_cursorIndexOfPictureUrl) ? null : _cursor.getString(_cursorIndexOfPictureUrl);
        _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        // 0 or 1 from the INTEGER columns becomes false or true.
        _item.archived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        _item.interlocutor_archived = _cursor.getInt(_cursorIndexOfInterlocutorArchived) != 0;
        _item.interlocutor_id = _cursor.getLong(_cursorIndexOfInterlocutorId);
        _item.created_at = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : new Date(_cursor.getLong(_cursorIndexOfCreatedAt));
        _item.updated_at = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : new Date(_cursor.getLong(_cursorIndexOfUpdatedAt));
        // Nullable columns are tested with isNull first, because getLong on NULL would yield 0
        // rather than null.
        _item.user_list_id = _cursor.isNull(_cursorIndexOfUserListId) ? null : _cursor.getLong(_cursorIndexOfUserListId);
        _item.interlocutor_list_id = _cursor.isNull(_cursorIndexOfInterlocutorListId) ? null : _cursor.getLong(_cursorIndexOfInterlocutorListId);
        _item.unreadCount = _cursor.isNull(_cursorIndexOfUnreadCount) ? null : _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.lastMessageSentAt = _cursor.isNull(_cursorIndexOfLastMessageSentAt) ? null : _cursor.getString(_cursorIndexOfLastMessageSentAt);
        _item.lastMessageBody = _cursor.isNull(_cursorIndexOfLastMessageBody) ? null : _cursor.getString(_cursorIndexOfLastMessageBody);
        _item.version = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping throws, so the cursor is never left open and the pooled
      // statement is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because dates and booleans are converted by hand in bind and query.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
