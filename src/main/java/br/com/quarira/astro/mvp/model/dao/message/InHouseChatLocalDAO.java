/*
 * Room access to the local chat_message table: history per interlocutor sorted by created_at,
 * upserting inserts, and single or full deletes.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import java.util.List;

@Dao
public interface InHouseChatLocalDAO {

  /**
   * created_at is stored as text, so the ordering follows string comparison.
   */
  @Query("SELECT * FROM chat_message WHERE interlocutor_id IN (:interlocutorId) ORDER BY created_at")
  List<ChatMessage> fetchChatHistory(long interlocutorId);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(ChatMessage... chatMessages);

  @Delete
  void delete(ChatMessage chatMessage);

  @Query("DELETE FROM chat_message")
  void deleteAll();
}
