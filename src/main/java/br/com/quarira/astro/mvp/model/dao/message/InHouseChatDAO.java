/*
 * Talks to the in-house chat service through the public network helper and keeps per-conversation
 * sync state in shared preferences. fetchChatHistoryAfterLastDate reads the stored created_at of
 * the last known message for that interlocutor and, when one exists, sends it as created_after, so
 * the result holds only messages past that point. If the stored date is not updated after a fetch,
 * the next fetch uses the same filter again. sendChatMessage nests the Gson form of a message
 * under a message key and posts it. A single time of last typing, shared across conversations, is
 * stored as well.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.entity.result.InHouseChatResult;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;

import com.google.gson.Gson;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class InHouseChatDAO {

  public static final String API_PARAMETER_CREATED_AFTER = "created_after";
  public static final String API_ATTRIBUTE_MESSAGE = "message";

  public static final String URL_IN_HOUSE_CHAT = "https://chat-api.example/api/messages/%s";
  public static final String URL_IN_HOUSE_CHAT_SEND_MESSAGE = "https://chat-api.example/api/messages/%s/send";

  /**
   * Static helper that maps a raw JSON string to a ChatMessage with Gson, so no DAO instance is
   * needed.
   */
  public static ChatMessage toChatMessage(String json) {
    return new Gson().fromJson(json, ChatMessage.class);
  }

  public InHouseChatDAO() {
  }

  public InHouseChatResult fetchChatHistoryAfterLastDate(long interlocutorId) {

    String url = String.format(QuariRaApplication.getBaseURL(URL_IN_HOUSE_CHAT), interlocutorId);

    JSONObject parameters = buildChatHistoryParameters(interlocutorId);

    JSONObject json = NetworkHelper.publicNetwork().GET(url, parameters);

    return new Gson().fromJson(json.toString(), InHouseChatResult.class);
  }

  private JSONObject buildChatHistoryParameters(long interlocutorId) {
    JSONObject parameters = new JSONObject();

    String filter = fetchDateOfLastMessage(interlocutorId);

    // When the stored date is empty or blank, which is the default before anything has been saved,
    // no created_after filter is sent at all.
    if (filter != null && !filter.trim().isEmpty()) {
      try {
        parameters.put(API_PARAMETER_CREATED_AFTER, filter);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }

    return parameters;
  }

  public void saveDateOfLastMessage(long interlocutorId, String createdAt) {
    String key = getDateOfLastMessageKey(interlocutorId);

    SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>(key, createdAt)}, true);
  }

  private String getDateOfLastMessageKey(long interlocutorId) {
    // Keys are per interlocutor: id 42 gives chat_dialog_last_message_42.
    return String.format("chat_dialog_last_message_%s", String.valueOf(interlocutorId));
  }

  public String fetchDateOfLastMessage(long interlocutorId) {
    String key = getDateOfLastMessageKey(interlocutorId);

    return SharedPreferenceDefault.INSTANCE.getString(key, "");
  }

  public void sendChatMessage(long interlocutorId, ChatMessage chatMessage) {
    String url = String.format(QuariRaApplication.getBaseURL(URL_IN_HOUSE_CHAT_SEND_MESSAGE), interlocutorId);

    NetworkHelper.publicNetwork().POST(url, buildSendChatMessageParameter(chatMessage));
  }

  private JSONObject buildSendChatMessageParameter(ChatMessage chatMessage) {

    try {
      JSONObject chatMessageParent = new JSONObject();

      // The message is serialized by Gson and then re-parsed into a JSONObject, so it nests as an
      // object under message rather than as a quoted string.
      chatMessageParent.put(API_ATTRIBUTE_MESSAGE, new JSONObject(new Gson().toJson(chatMessage)));

      return chatMessageParent;
    } catch (JSONException e) {
      throw new InvalidAPIParameterException();
    }
  }

  public void saveDateOfLastTyping(long dateOfLastTyping) {
    SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>("chat_dialog_last_typing", dateOfLastTyping)}, true);
  }

  /**
   * Returns 0 when no typing time has been saved.
   */
  public long getDateOfLastTyping() {
    return SharedPreferenceDefault.INSTANCE.getLong("chat_dialog_last_typing", 0L);
  }
}
