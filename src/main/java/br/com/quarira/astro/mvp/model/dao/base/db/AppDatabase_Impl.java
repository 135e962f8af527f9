/*
 * Opens the SQLite database at schema version 1, creating the dialogs and chat_message tables on
 * first open and dropping them when Room falls back to a destructive migration. Registered
 * callbacks are notified on create, open and drop. Both DAOs are built on first request and then
 * reused, and clearAllTables empties both tables in one transaction before compacting the file.
 */
package br.com.quarira.astro.mvp.model.dao.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.quarira.astro.mvp.model.dao.message.DialogLocalDAO;
import br.com.quarira.astro.mvp.model.dao.message.DialogLocalDAO_Impl;
import br.com.quarira.astro.mvp.model.dao.message.InHouseChatLocalDAO;
import br.com.quarira.astro.mvp.model.dao.message.InHouseChatLocalDAO_Impl;

import java.util.HashMap;

/**
 * Room implementation of AppDatabase (Room.databaseBuilder loads it by name). The CREATE TABLE
 * statements must match the columns that DialogLocalDAO_Impl and InHouseChatLocalDAO_Impl read
 * and bind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on first call to its getter. volatile makes the unsynchronized fast-path read see a
  // fully published instance.
  private volatile DialogLocalDAO _dialogLocalDAO;

  private volatile InHouseChatLocalDAO _inHouseChatLocalDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version and matches version = 1 on the AppDatabase
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans are INTEGER NOT NULL columns holding 0 or 1, and dates are INTEGER epoch
        // milliseconds. The column order here is the order the DAO binds by position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogs` (`id` INTEGER NOT NULL, `chat_dialog_id` TEXT, `picture_url` TEXT, `name` TEXT, `is_archived` INTEGER NOT NULL, `interlocutor_archived` INTEGER NOT NULL, `interlocutor_id` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `user_list_id` INTEGER, `interlocutor_list_id` INTEGER, `unread_count` INTEGER, `last_message_read` INTEGER NOT NULL, `last_message_sent_at` TEXT, `last_message_body` TEXT, `version` TEXT, PRIMARY KEY(`id`))");
        // unique_hash is the primary key, so two messages with the same hash occupy one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`unique_hash` TEXT NOT NULL, `remote_id` INTEGER NOT NULL, `sender_id` INTEGER NOT NULL, `kind` TEXT, `body` TEXT, `created_at` TEXT, `interlocutor_id` INTEGER NOT NULL, `read` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `image_url` TEXT, `image_thumbnail_url` TEXT, `state_to` TEXT, `reservation_id` INTEGER NOT NULL, PRIMARY KEY(`unique_hash`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity string, which must equal the first string passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f3e0c2a9d4f7e8b5c1a2d3e4f5a6b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables before the destructive-migration callbacks run, so callbacks see the
        // database without them.
        _db.execSQL("DROP TABLE IF EXISTS `dialogs`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before the invalidation tracker is set up and before
        // the open callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f3e0c2a9d4f7e8b5c1a2d3e4f5a6b", "3c2b1a0f9e8d7c6b5a4f3e2d1c0b9a8f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks both tables for change notification. The two empty maps mean there are no shadow
    // tables and no views to follow.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "dialogs", "chat_message");
  }

  @Override
  public void clearAllTables() {
    // The deletes share one transaction, so either both tables are emptied or neither is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dialogs`");
      _db.execSQL("DELETE FROM `chat_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction because VACUUM cannot run inside a transaction. The checkpoint
      // first folds the write-ahead log into the main file, and VACUUM is skipped if an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the unlocked read returns an existing DAO, and the locked re-check
  // keeps two threads from building two DAOs.
  @Override
  public DialogLocalDAO dialogLocalDAO() {
    if (_dialogLocalDAO != null) {
      return _dialogLocalDAO;
    } else {
      synchronized(this) {
        if(_dialogLocalDAO == null) {
          _dialogLocalDAO = new DialogLocalDAO_Impl(this);
        }
        return _dialogLocalDAO;
      }
    }
  }

  @Override
  public InHouseChatLocalDAO chatMessageDAO() {
    if (_inHouseChatLocalDAO != null) {
      return _inHouseChatLocalDAO;
    } else {
      synchronized(this) {
        if(_inHouseChatLocalDAO == null) {
          _inHouseChatLocalDAO = new InHouseChatLocalDAO_Impl(this);
        }
        return _inHouseChatLocalDAO;
      }
    }
  }
}
