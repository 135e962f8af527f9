/*
 * Room queries over the local dialogs table: four listings filtered by the is_archived and
 * last_message_read flags, lookups by dialog id or interlocutor id, a bulk upsert and a full wipe.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.quarira.astro.models.Dialog;

import java.util.List;

@Dao
public interface DialogLocalDAO {

    @Query("SELECT * FROM dialogs WHERE is_archived = 0")
    List<Dialog> fetchUnarchivedDialogs();

    /**
     * Together with fetchUnreadDialogs, this splits the unarchived rows by their last_message_read
     * flag.
     */
    @Query("SELECT * FROM dialogs WHERE is_archived = 0 AND last_message_read = 1")
    List<Dialog> fetchReadDialogs();

    @Query("SELECT * FROM dialogs WHERE is_archived = 0 AND last_message_read = 0")
    List<Dialog> fetchUnreadDialogs();

    @Query("SELECT * FROM dialogs WHERE is_archived = 1")
    List<Dialog> fetchArchivedDialogs();

    @Query("SELECT * FROM dialogs WHERE id IN (:dialogId)")
    List<Dialog> getByDialogId(long dialogId);

    @Query("SELECT * FROM dialogs WHERE interlocutor_id IN (:interlocutorId)")
    List<Dialog> getByInterlocutorId(long interlocutorId);

    /**
     * With REPLACE, a dialog that conflicts with a stored row overwrites that row instead of
     * making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Dialog... dialogs);

    @Query("DELETE FROM dialogs")
    void deleteAll();
}
