package br.com.quarira.astro.mvp.entity.result;

import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the in-house chat history, oldest message first.
 */
public class InHouseChatResult {

    @SerializedName("messages")
    public List<ChatMessage> bunchOfMessages;
}
