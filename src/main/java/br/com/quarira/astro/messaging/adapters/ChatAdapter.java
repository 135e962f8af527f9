/*
 * Builds ListView rows for QuickBlox chat messages and keeps the backing list of messages. getView
 * picks the outgoing or opponent layout for each message, reuses a recycled row only when its
 * ViewHolder has the same direction, and lets the holder render the message together with the one
 * before it. The activity adds, removes, deduplicates and sorts messages through the adapter's
 * helper methods. Currency and reservation settings are read only when a ViewHolder is created.
 */
package br.com.quarira.astro.messaging.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.messaging.ChatActivity;
import br.com.quarira.astro.messaging.core.ChatImageBubbleHandler;
import br.com.quarira.astro.messaging.core.ChatService;
import br.com.quarira.astro.messaging.core.ResendMessageHandler;
import br.com.quarira.astro.messaging.viewholders.ViewHolder;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatAdapter extends BaseAdapter implements ChatImageBubbleHandler {

    /**
     * The list is shared with the caller and changed in place by the add, remove and sort methods;
     * the caller is expected to refresh the list after changes.
     */
    private final List<QBChatMessage> chatMessages;
    private ChatActivity context;
    private String other_user_image_url;
    private boolean otherUserIsHost;
    private long dhCurrentUserId;
    private ResendMessageHandler resendMessageHandler;
    /**
     * Both currencies and reservationEnabled are applied only when a ViewHolder is created, so
     * rows that already exist keep the values they were built with.
     */
    private String myHostCurrency = null;
    private String otherHostCurrency = null;
    private boolean reservationEnabled;


    public ChatAdapter(ChatActivity context,
                       List<QBChatMessage> chatMessages,
                       String other_user_image_url,
                       boolean otherUserIsHost,
                       long dhCurrentUserId,
                       ResendMessageHandler resendMessageHandler) {
        this.context = context;
        this.chatMessages = chatMessages;
        this.other_user_image_url = other_user_image_url;
        this.otherUserIsHost = otherUserIsHost;
        this.dhCurrentUserId = dhCurrentUserId;
        this.resendMessageHandler = resendMessageHandler;
    }

    public List<QBChatMessage> getMessages() {
        return this.chatMessages;
    }

    /**
     * Returns the URL of the first attachment, or an empty string when the message has no
     * attachments.
     */
    public String getAttachmentUrlFromMessage(int position) {
        String url = "";
        QBChatMessage message = chatMessages.get(position);

        if (message.getAttachments() != null && message.getAttachments().size() > 0) {
            for (QBAttachment attachment : message.getAttachments()) {
                url = attachment.getUrl();
                break;
            }
        }
        return url;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows and getItem returns null.
        return chatMessages != null ? chatMessages.size() : 0;
    }

    @Override
    public QBChatMessage getItem(int position) {
        return chatMessages != null ? chatMessages.get(position) : null;
    }

    /**
     * Linear search that returns the first message whose id equals messageId, or null when none
     * matches.
     */
    public QBChatMessage getItem(String messageId) {

        if (chatMessages != null) {
            QBChatMessage message = null;
            for (int i = 0; i < chatMessages.size(); i++) {
                if (chatMessages.get(i).getId().equals(messageId)) {
                    message = chatMessages.get(i);
                    break;
                }
            }

            return message;
        } else {
            return null;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Reports both enum constants to the ListView, even though getItemViewType below gives
        // every row the Message type.
        return ChatItemType.values().length;
    }


    @Override
    public int getItemViewType(int position) {
        return ChatItemType.Message.ordinal();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        final QBChatMessage chatMessage = getItem(position);

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final QBUser qbCurrentUser = ChatService.getInstance().getCurrentUser();
        boolean outgoing = checkIsOutgoing(chatMessage, qbCurrentUser);

        // A recycled row is reused only if it was built for the same direction; otherwise the
        // other layout is inflated, since outgoing and opponent rows use different layouts.
        if (convertView == null || outgoing != getViewHolder(convertView).isOutgoing) {

            if (outgoing) {
                v = vi.inflate(R.layout.list_item_message, parent, false);
            } else {
                v = vi.inflate(R.layout.list_item_message_opponent, parent, false);
            }
            // The holder gets the QuickBlox current user id and the QuariRa user id together, plus
            // the current currency settings.
            viewHolder = ViewHolder.create(v, context, outgoing, other_user_image_url, otherUserIsHost, qbCurrentUser.getId(), dhCurrentUserId, myHostCurrency, otherHostCurrency, this);
            viewHolder.reservationEnabled = reservationEnabled;
            v.setTag(viewHolder);
        } else {
            viewHolder = getViewHolder(convertView);
        }

        // Rows after the first are rendered with their predecessor, so the holder can compare with
        // the previous message; the first row has none.
        if (position > 0) {
            QBChatMessage previousMessage = getItem(position - 1);
            viewHolder.process(chatMessage, previousMessage);
        } else {
            viewHolder.process(chatMessage);
        }

        // Rows whose message carries an "error" property become tappable and hand the message to
        // the resend handler, if one was given.
        if (chatMessage.getProperty("error") != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (resendMessageHandler != null) {
                        resendMessageHandler.resendMessage(chatMessage);
                    }
                }
            });
        } else {
            v.setOnClickListener(null);
            // setOnClickListener marks a view clickable even when given null, so clickable is
            // reset to keep recycled rows from reacting to taps.
            v.setClickable(false);
        }

        return v;
    }

    private ViewHolder getViewHolder(View convertView) {
        return (ViewHolder) convertView.getTag();
    }

    private boolean checkIsOutgoing(QBChatMessage chatMessage, QBUser qbCurrentUser) {
        // A message with no sender id counts as outgoing, as does one whose sender matches the
        // current QuickBlox user.
        boolean outgoing = chatMessage.getSenderId() == null
                || chatMessage.getSenderId().equals(qbCurrentUser.getId());

        String messageKind = (String) chatMessage.getProperty("kind");
        // A reservation message counts as outgoing when its agent_id, stored as a string, equals
        // the current QuariRa user id.
        if (messageKind != null && messageKind.contentEquals("reservation")) {
            // agent_id must hold a decimal number string, or Long.parseLong throws.
            long agentId = Long.parseLong((String) chatMessage.getProperty("agent_id"));
            if (agentId == this.dhCurrentUserId) {
                outgoing = true;
            }
        }
        return outgoing;
    }

    public void add(QBChatMessage message) {
        chatMessages.add(message);
    }

    public void addFirst(QBChatMessage message) {
        // Only prepending checks for duplicates; both add methods append without checking.
        if (!containsMessage(message.getId())) {
            chatMessages.add(0, message);
        }
    }

    public void add(List<QBChatMessage> messages) {
        chatMessages.addAll(messages);
    }

    private boolean containsMessage(String messageId) {
        boolean contains = false;

        for (int i = 0; i < chatMessages.size(); i++) {
            QBChatMessage message = chatMessages.get(i);
            if (messageId.contentEquals(message.getId())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    public void removeByMessageId(String messageId) {

        // After a removal the index steps back so the element that moved into that slot is also
        // checked: removing "a" from [a, a, b] leaves [b].
        for (int i = 0; i < chatMessages.size(); i++) {
            QBChatMessage message = chatMessages.get(i);
            if (messageId.contentEquals(message.getId())) {
                chatMessages.remove(i);
                i--;
            }
        }
    }

    public void removeFakeMessageByMessageId(String messageId) {

        for (int i = 0; i < chatMessages.size(); i++) {
            QBChatMessage message = chatMessages.get(i);
            // Same scan, but only messages marked with a "fake" property are removed; a real
            // message with the same id stays.
            if (message.getProperty("fake") != null && messageId.contentEquals(message.getId())) {
                chatMessages.remove(i);
                i--;
            }
        }
    }

    /**
     * Sorts the shared list in place by send time, oldest first; Collections.sort is stable, so
     * messages sent in the same second keep their current order.
     */
    public void sortMessagesByDate() {

        final Calendar cal1 = Calendar.getInstance();
        final Calendar cal2 = Calendar.getInstance();

        Collections.sort(chatMessages, new Comparator<QBChatMessage>() {
            @Override
            public int compare(QBChatMessage qbChatMessage1, QBChatMessage qbChatMessage2) {
                // getDateSent is in seconds and is scaled to milliseconds: 1 s becomes 1000 ms.
                cal1.setTimeInMillis(qbChatMessage1.getDateSent() * 1000L);
                cal2.setTimeInMillis(qbChatMessage2.getDateSent() * 1000L);
                return cal1.getTime().compareTo(cal2.getTime());
            }
        });
    }

    private enum ChatItemType {
        Message,
        Attachment
    }

    //here is the user image click
    @Override
    public void onImageClicked() {
        // Delegates to the chat activity to open host details; a null context makes the tap do
        // nothing.
        if (context != null) context.openHostListDetails();
    }

    /**
     * Set these before rows are created, because only new ViewHolders receive the values.
     */
    public void setMyHostCurrency(String currency) {
        myHostCurrency = currency;
    }

    public void setOtherHostCurrency(String currency) {
        otherHostCurrency = currency;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        this.reservationEnabled = reservationEnabled;
    }
}
