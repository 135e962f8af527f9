/*
 * Implements InHouseChatLocalDAO on a RoomDatabase. The constructor prepares three reusable
 * pieces: an INSERT OR REPLACE adapter that binds all thirteen ChatMessage fields, a delete
 * adapter keyed on unique_hash, and a shared delete-all statement. Each write method runs inside
 * its own transaction, and fetchChatHistory maps cursor rows back into ChatMessage objects column
 * by column. A field only round-trips if the column order in the insert SQL, the bind indexes and
 * the cursor lookups all agree.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InHouseChatLocalDAO_Impl implements InHouseChatLocalDAO {
  // The database all statements run on; it also owns the transactions that the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InHouseChatLocalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // bind fills the thirteen placeholders in the same order as the column list. A new
        // ChatMessage field therefore needs a column name, a placeholder and a matching bind index
        // here.
        return "INSERT OR REPLACE INTO `chat_message` (`unique_hash`,`remote_id`,`sender_id`,`kind`,`body`,`created_at`,`interlocutor_id`,`read`,`sent`,`image_url`,`image_thumbnail_url`,`state_to`,`reservation_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Nullable text fields bind SQL NULL explicitly rather than passing null to bindString.
        if (value.uniqueHash == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uniqueHash);
        }
        stmt.bindLong(2, value.remoteId);
        stmt.bindLong(3, value.senderId);
        if (value.kind == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.kind);
        }
        if (value.body == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.body);
        }
        if (value.createdAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdAt);
        }
        stmt.bindLong(7, value.interlocutorId);
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. fetchChatHistory reads any
        // nonzero value back as true.
        _tmp = value.read ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.sent ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.imageURL == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageURL);
        }
        if (value.imageThumbnailURL == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageThumbnailURL);
        }
        if (value.stateTo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.stateTo);
        }
        stmt.bindLong(13, value.reservationId);
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on unique_hash, so the message's other fields are ignored. A null
        // hash binds NULL, and in SQL = NULL matches no row.
        return "DELETE FROM `chat_message` WHERE `unique_hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        if (value.uniqueHash == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uniqueHash);
        }
      }
    };
    // Compiled once and shared: deleteAll acquires the statement and releases it back for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_message";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ChatMessage... chatMessages) {
    __db.assertNotSuspendingTransaction();
    // Running the whole array in one transaction makes the inserts all-or-nothing. If one row
    // throws, endTransaction runs without setTransactionSuccessful, and the rows already written
    // are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(chatMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the message's unique_hash and runs the DELETE. A message with no matching row
      // changes nothing.
      __deletionAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> fetchChatHistory(final long interlocutorId) {
    final String _sql = "SELECT * FROM chat_message WHERE interlocutor_id IN (?) ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, interlocutorId);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfUniqueHash = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfInterlocutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "interlocutor_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageThumbnailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnail_url");
      final int _cursorIndexOfStateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "state_to");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      // getCount sizes the list up front. An interlocutor with no stored messages yields an empty
      // list, not null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        // Each nullable text column is checked with isNull, so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfUniqueHash)) {
          _item.uniqueHash = null;
        } else {
          _item.uniqueHash = _cursor.getString(_cursorIndexOfUniqueHash);
        }
        // Primitive columns skip the null check because their fields cannot hold null.
        _item.remoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        _item.senderId = _cursor.getLong(_cursorIndexOfSenderId);
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _item.kind = null;
        } else {
          _item.kind = _cursor.getString(_cursorIndexOfKind);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.interlocutorId = _cursor.getLong(_cursorIndexOfInterlocutorId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _item.read = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSent);
        _item.sent = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _item.imageURL = null;
        } else {
          _item.imageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        if (_cursor.isNull(_cursorIndexOfImageThumbnailURL)) {
          _item.imageThumbnailURL = null;
        } else {
          _item.imageThumbnailURL = _cursor.getString(_cursorIndexOfImageThumbnailURL);
        }
        if (_cursor.isNull(_cursorIndexOfStateTo)) {
          _item.stateTo = null;
        } else {
          _item.stateTo = _cursor.getString(_cursorIndexOfStateTo);
        }
        _item.reservationId = _cursor.getLong(_cursorIndexOfReservationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every field maps to a plain text or integer
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
