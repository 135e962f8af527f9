package br.com.quarira.astro.mvp.entity.message;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import com.google.gson.annotations.SerializedName;

/**
 * A message of the in-house chat: from the API / socket (Gson) and cached in the chat_message
 * table (Room). uniqueHash is made by the sender, so the echo of a sent message replaces it.
 * kind is "message", "image" or "state_transition" (then stateTo holds the reservation's state).
 */
@Entity(tableName = "chat_message")
public class ChatMessage {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "unique_hash")
    @SerializedName("unique_hash")
    public String uniqueHash = "";

    @ColumnInfo(name = "remote_id")
    @SerializedName("id")
    public long remoteId;

    @ColumnInfo(name = "sender_id")
    @SerializedName("sender_id")
    public long senderId;

    @ColumnInfo(name = "kind")
    @SerializedName("kind")
    public String kind;

    @ColumnInfo(name = "body")
    @SerializedName("body")
    public String body;

    /** ISO 8601, in GMT. */
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    public String createdAt;

    @ColumnInfo(name = "interlocutor_id")
    @SerializedName("interlocutor_id")
    public long interlocutorId;

    @ColumnInfo(name = "read")
    @SerializedName("read")
    public boolean read;

    @ColumnInfo(name = "sent")
    @SerializedName("sent")
    public boolean sent;

    @ColumnInfo(name = "image_url")
    @SerializedName("image_url")
    public String imageURL;

    @ColumnInfo(name = "image_thumbnail_url")
    @SerializedName("image_thumbnail_url")
    public String imageThumbnailURL;

    @ColumnInfo(name = "state_to")
    @SerializedName("state_to")
    public String stateTo;

    @ColumnInfo(name = "reservation_id")
    @SerializedName("reservation_id")
    public long reservationId;

    /** The product the message was sent about (not cached). */
    @Ignore
    @SerializedName("product_id")
    public Long productId;

    @Ignore
    @SerializedName("product_type")
    public InboxProductType productType;

    /** Local time of createdAt for the bubble, set by ChatHelper (neither sent nor cached). */
    @Ignore
    private transient String formattedCreatedAtTime;

    public boolean isStateTransition() {
        return "state_transition".equals(kind);
    }

    public String getFormattedCreatedAtTime() {
        return formattedCreatedAtTime;
    }

    public void setFormattedCreatedAtTime(String formattedCreatedAtTime) {
        this.formattedCreatedAtTime = formattedCreatedAtTime;
    }

    @Override
    public String toString() {
        return "ChatMessage{uniqueHash=" + uniqueHash + ", remoteId=" + remoteId + ", senderId=" + senderId
                + ", kind=" + kind + ", body=" + body + ", createdAt=" + createdAt + ", sent=" + sent + "}";
    }
}
