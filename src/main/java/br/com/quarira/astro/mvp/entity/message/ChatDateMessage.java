package br.com.quarira.astro.mvp.entity.message;

/**
 * The day header row shown above a message: its body is the formatted day. It has no sender, so
 * the message below it starts a new bubble group.
 */
public class ChatDateMessage extends ChatMessage {

    public static ChatDateMessage build(String formattedDate, ChatMessage message) {
        ChatDateMessage date = new ChatDateMessage();
        date.body = formattedDate;
        date.kind = "date";
        date.createdAt = message.createdAt;
        date.interlocutorId = message.interlocutorId;
        date.uniqueHash = "date#" + message.uniqueHash;
        return date;
    }
}
