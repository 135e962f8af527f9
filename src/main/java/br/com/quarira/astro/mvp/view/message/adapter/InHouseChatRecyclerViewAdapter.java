/*
 * Feeds a RecyclerView with a chat conversation: a shared list of ChatMessage items plus one
 * trailing footer row. getItemViewType picks one of eleven row kinds from the item's class, its
 * kind string, whether the current user sent it, and whether the previous item has the same
 * sender. onCreateViewHolder maps each kind to a holder and layout, and onBindViewHolder hands the
 * item over. Incoming messages get date formatting and day-header insertion before they enter the
 * list, and every public method that changes the list is synchronized and ends with a full
 * data-set refresh.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ChatHelper;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.message.ChatDateMessage;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import java.util.Calendar;
import java.util.List;

public class InHouseChatRecyclerViewAdapter extends RecyclerView.Adapter<ChatMessageViewHolder> {

    /**
     * View type codes. FIRST variants start a run of items from one sender and NEXT variants
     * continue it, and each of these kinds gets its own layout.
     */
    public static final int VIEW_TYPE_CONTACT_FIRST_MESSAGE = 0;
    public static final int VIEW_TYPE_CONTACT_NEXT_MESSAGE = 1;
    public static final int VIEW_TYPE_MY_FIRST_MESSAGE = 2;
    public static final int VIEW_TYPE_MY_NEXT_MESSAGE = 3;
    public static final int VIEW_TYPE_CONTACT_FIRST_IMAGE = 4;
    public static final int VIEW_TYPE_CONTACT_NEXT_IMAGE = 5;
    public static final int VIEW_TYPE_MY_FIRST_IMAGE = 6;
    public static final int VIEW_TYPE_MY_NEXT_IMAGE = 7;
    public static final int VIEW_TYPE_FOOTER = 8;
    public static final int VIEW_TYPE_DATE = 9;
    public static final int VIEW_TYPE_STATE_TRANSITION = 10;

    /**
     * Backing list, kept as the same instance for the adapter's whole life: updates clear and
     * refill it rather than replace it, and getBunchOfMessages hands out this very list.
     */
    private final List<ChatMessage> bunchOfMessages;
    /**
     * Compared with each message's senderId to decide whether a row is drawn as the user's own or
     * as the contact's.
     */
    private long userId;
    /**
     * Passed only to holders for the contact's rows, never to the user's own rows.
     */
    private final  Dialog dhDialog;
    private InHouseChatAdapterListener listener;

    public InHouseChatRecyclerViewAdapter(List<ChatMessage> messages, long userId, Dialog dhDialog, InHouseChatAdapterListener listener) {
        this.bunchOfMessages = messages;
        this.userId = userId;
        this.dhDialog = dhDialog;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last message is the footer. It is checked first because
        // getItem returns null there, and reading kind from null would fail.
        if (position == bunchOfMessages.size()) {
            return VIEW_TYPE_FOOTER;
        }
        final ChatMessage message = getItem(position);
        // Date headers are recognised by class before any kind string is read.
        if (message instanceof ChatDateMessage) {
            return VIEW_TYPE_DATE;
        }
        if (message.kind.equals("state_transition")) {
            return VIEW_TYPE_STATE_TRANSITION;
        }
        if (message.kind.equals("image")) {
            return getItemViewTypeForImage(position, message);
        }
        return getItemViewTypeForMessage(position, message);
    }

    private int getItemViewTypeForImage(int position, ChatMessage message) {
        if (userId == message.senderId) {
            return isFirstMessage(message, position)
                    ? VIEW_TYPE_MY_FIRST_IMAGE
                    : VIEW_TYPE_MY_NEXT_IMAGE;
        }

        return isFirstMessage(message, position)
                ? VIEW_TYPE_CONTACT_FIRST_IMAGE
                : VIEW_TYPE_CONTACT_NEXT_IMAGE;
    }

    private int getItemViewTypeForMessage(int position, ChatMessage message) {
        if (userId == message.senderId) {
            return isFirstMessage(message, position)
                    ? VIEW_TYPE_MY_FIRST_MESSAGE
                    : VIEW_TYPE_MY_NEXT_MESSAGE;
        }
        return isFirstMessage(message, position)
                ? VIEW_TYPE_CONTACT_FIRST_MESSAGE
                : VIEW_TYPE_CONTACT_NEXT_MESSAGE;
    }

    /**
     * A row starts a new run when it is at the top or when its sender differs from the previous
     * item's sender. For example, senders 5, 5, 7 give first, next, first.
     */
    private boolean isFirstMessage(ChatMessage message, int position) {
        return position == 0 || message.senderId != getItem(position - 1).senderId;
    }

    @Override
    public ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Message types are tried first, then image types. Each helper returns null for codes it
        // does not own, and any code that is neither footer nor state transition becomes a date
        // row, VIEW_TYPE_DATE included.
        final ChatMessageViewHolder holderToMessage = createViewHolderToMessage(parent, viewType);
        if (holderToMessage != null) {
            return holderToMessage;
        }

        final ChatMessageViewHolder holderToImage = createViewHolderToImage(parent, viewType);
        if (holderToImage != null) {
            return holderToImage;
        }

        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(parent);
        }
        if (viewType == VIEW_TYPE_STATE_TRANSITION) {
            return new ChatStateTransitionViewHolder(parent, listener);
        }
        return new ChatDateViewHolder(parent);
    }

    private ChatMessageViewHolder createViewHolderToMessage(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MY_FIRST_MESSAGE) {
            return new ChatMessageViewHolder(parent, R.layout.item_chat_first_message_from_me, listener);
        } else if (viewType == VIEW_TYPE_MY_NEXT_MESSAGE) {
            return new ChatMessageViewHolder(parent, R.layout.item_chat_message_from_me, listener);
        } else if (viewType == VIEW_TYPE_CONTACT_FIRST_MESSAGE) {
            return new ChatMessageViewHolder(parent, R.layout.item_chat_first_message_to_me, listener, dhDialog);
        } else if (viewType == VIEW_TYPE_CONTACT_NEXT_MESSAGE) {
            return new ChatMessageViewHolder(parent, R.layout.item_chat_message_to_me, listener, dhDialog);
        }
        return null;
    }

    private ChatMessageViewHolder createViewHolderToImage(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MY_FIRST_IMAGE) {
            return new ChatImageViewHolder(parent, R.layout.item_chat_first_image_from_me, listener);
        } else if (viewType == VIEW_TYPE_MY_NEXT_IMAGE) {
            return new ChatImageViewHolder(parent, R.layout.item_chat_image_from_me, listener);
        } else if (viewType == VIEW_TYPE_CONTACT_FIRST_IMAGE) {
            return new ChatImageViewHolder(parent, R.layout.item_chat_first_image_to_me, listener, dhDialog);
        } else if (viewType == VIEW_TYPE_CONTACT_NEXT_IMAGE) {
            return new ChatImageViewHolder(parent, R.layout.item_chat_image_to_me, listener, dhDialog);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ChatMessageViewHolder holder, int position) {
        // At the footer position getItem yields null, so the footer holder is bound with null.
        holder.onBind(getItem(position));
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, so an empty conversation still shows one row.
        return bunchOfMessages.size() + 1;
    }

    private ChatMessage getItem(int position) {
        return (position < bunchOfMessages.size()) ? bunchOfMessages.get(position) : null;
    }

    /**
     * The incoming list gets its date headers first and is modified in place by that step. Its
     * contents then replace those of the shared backing list.
     */
    public synchronized void updateMessagesAndNotify(List<ChatMessage> bunchOfMessages) {
        setupVisualData(bunchOfMessages);
        this.bunchOfMessages.clear();
        this.bunchOfMessages.addAll(bunchOfMessages);
        notifyDataSetChangedChecked();
    }

    private void setupVisualData(List<ChatMessage> bunchOfMessages) {
        Calendar previousDay = null;
        // Inserts a ChatDateMessage before each message whose day differs from the previous
        // message's day. For example, messages on days 1, 1, 2 become header1, m1, m2, header2,
        // m3.
        for (int index = 0, size = bunchOfMessages.size(); index < size; index++) {
            // Setando campo de visualização exclusivo do App
            final ChatMessage message = bunchOfMessages.get(index);
            ChatHelper.formatCreatedDate(message);
            // Se necessário, cria a mensagem do dia e insere na posição correspondente
            final Calendar calendar = ChatHelper.dateToCalendar(message);
            // A message with no calendar gets no header and resets previousDay to null, so the
            // next dated message always gets a header.
            if ((previousDay == null || !DateTimeHelper.isSameDay(previousDay, calendar)) && calendar != null) {
                // Adding at index pushes the message to index+1. The post-increment moves index
                // onto the message, so the loop step then goes past it, and size grows to cover
                // the inserted header.
                bunchOfMessages.add(index++, ChatDateMessage.build(ChatHelper.getFormattedDate(calendar), message));
                size++;
            }
            previousDay = calendar;
        }
    }

    public synchronized void addMessageAndNotify(ChatMessage message) {
        addMessage(message);
        notifyDataSetChangedChecked();
    }

    public synchronized void addMessagesAndNotify(List<ChatMessage> bunchOfMessages) {
        for (final ChatMessage message : bunchOfMessages) {
            addMessage(message);
        }
        notifyDataSetChangedChecked();
    }

    /**
     * mergeMessage places the message in the backing list and reports its index. That index
     * decides whether a day header goes in just before the message.
     */
    private void addMessage(ChatMessage message) {
        ChatHelper.formatCreatedDate(message);
        final int index = ChatHelper.mergeMessage(this.bunchOfMessages, message);
        addDateIfNecessary(message, index);
    }

    private void addDateIfNecessary(ChatMessage message, int position) {
        // Se necessário, cria a mensagem do dia e insere na posição correspondente
        if (needToAddDate(position, message)) {
            final Calendar calendar = ChatHelper.dateToCalendar(message);
            // Inserting at position shifts the message to position+1, so the header sits directly
            // above it.
            this.bunchOfMessages.add(position, ChatDateMessage.build(ChatHelper.getFormattedDate(calendar), message));
        }
    }

    /**
     * A header is considered only for a message at the last index: with 4 items, index 3 is
     * checked and index 2 returns false. A null calendar also skips the header. Otherwise a header
     * is needed when there is no previous item or the previous item falls on another day.
     */
    private boolean needToAddDate(int position, ChatMessage message) {
        if (position != (bunchOfMessages.size() - 1)) {
            return false;
        }

        final Calendar currentCalendar = ChatHelper.dateToCalendar(message);
        if (currentCalendar == null) {
            return false;
        }

        final ChatMessage previousMessage = (position == 0) ? null : bunchOfMessages.get(position - 1);
        return (previousMessage == null || !DateTimeHelper.isSameDay(currentCalendar, ChatHelper.dateToCalendar(previousMessage)));
    }

    protected void notifyDataSetChangedChecked() {
        // Any Throwable from the refresh is printed and not rethrown, so callers carry on after a
        // failed notify.
        try {
            notifyDataSetChanged();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it get no date formatting
     * and no notification.
     */
    public List<ChatMessage> getBunchOfMessages(){
        return bunchOfMessages;
    }
}
