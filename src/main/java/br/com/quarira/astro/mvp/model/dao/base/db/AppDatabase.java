package br.com.quarira.astro.mvp.model.dao.base.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.model.dao.message.DialogLocalDAO;
import br.com.quarira.astro.mvp.model.dao.message.InHouseChatLocalDAO;

/**
 * Local cache of the chat dialogs and the in-house chat messages. A new schema version drops the
 * cached rows instead of migrating them, since the server holds the originals.
 */
@Database(entities = {Dialog.class, ChatMessage.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "quarira_database";

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract DialogLocalDAO dialogLocalDAO();

    public abstract InHouseChatLocalDAO chatMessageDAO();
}
