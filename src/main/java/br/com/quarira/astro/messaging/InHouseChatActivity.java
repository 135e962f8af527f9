/*
 * Runs a one-to-one chat screen over a presenter: it forwards user actions such as sending text
 * and typing to InHouseChatPresenter and shows what the presenter reports back as messages,
 * failures and the other side's typing. A RecyclerView adapter is created on first use and then
 * reused for every later message update. The chat connects in setupChat and disconnects in onStop;
 * onStart reconnects only after setupChat has run once. A shared Handler and Runnable hide the
 * typing indicator five seconds after the last typing event.
 */
package br.com.quarira.astro.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.quarira.astro.mvp.ui.activities.message.AbstractChatActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.presenter.message.InHouseChatPresenter;
import br.com.quarira.astro.mvp.view.helper.widget.RecyclerViewHelper;
import br.com.quarira.astro.mvp.view.message.InHouseChatView;
import br.com.quarira.astro.mvp.view.message.adapter.InHouseChatAdapterListener;
import br.com.quarira.astro.mvp.view.message.adapter.InHouseChatRecyclerViewAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pl.tajchert.waitingdots.DotsTextView;

public class InHouseChatActivity extends AbstractChatActivity implements InHouseChatView, InHouseChatAdapterListener {

    /**
     * Created lazily by getExistingPresenter, so every callback and lifecycle step talks to the
     * same presenter instance.
     */
    private InHouseChatPresenter inHouseChatPresenter = null;
    /**
     * Each typing event pushes the hide back by this many milliseconds after that event.
     */
    public static final int TYPING_TIME_UNTIL_HIDE_IN_MILLISECONDS = 5000;

    /**
     * Stays false until setupChat runs, so onStart cannot open a connection before the first
     * setup.
     */
    private boolean hasCalledSetupChatOnce = false;
    private Handler typingHandler = null;
    private Runnable typingRunnable = null;
    private View sendButton;
    private TextWatcher typingWatcher = null;

    public static Intent newIntent(Context context, Dialog dhDialog) {
        Intent intent = new Intent(context, InHouseChatActivity.class);
        Bundle bundle = new Bundle();
        // The dialog is passed as a Serializable extra, so Dialog must implement Serializable.
        bundle.putSerializable("DHDialog", dhDialog);

        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_in_house_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout manager is set before the dialog check, so it is in place even when the
        // screen finishes at once.
        RecyclerViewHelper.setLinearLayoutManager(this, (RecyclerView) findViewById(R.id.messagesContainer));

        // Without a dialog there is nothing to load, so the activity closes instead of starting
        // presenter work.
        if (dhDialog == null) {
            finish();
        }
        else {
            setKeyboardHiddenWhenFocusIsLost();
            getExistingPresenter().loadLocalChatData(dhDialog);
            super.loadReservationAndCurrencies();
        }
    }

    private void setKeyboardHiddenWhenFocusIsLost() {
        final EditText editText = (EditText) findViewById(R.id.new_message_text);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Hides the soft keyboard whenever the message field loses focus.
                if (!hasFocus) ActivityHelper.hideSoftKeyboard(editText);
            }
        });
    }

    @Override
    public void showReservationInChat() {
    }

    @Override
    public void hideReservationInChat() {
    }

    @Override
    public void showLoading() {
        ViewHelper.setVisibility(View.VISIBLE, findViewById(R.id.progressBar));
    }

    @Override
    public void hideLoading() {
        ViewHelper.setVisibility(View.GONE, findViewById(R.id.progressBar));
    }

    @Override
    protected void setupViews() {
        sendButton = findViewById(R.id.new_message_send_button);
        final EditText editText = (EditText) findViewById(R.id.new_message_text);

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the send button only while the field has text: typing "a" shows it, and
                // deleting back to an empty field hides it again.
                ViewHelper.setVisibility(charSequence.toString().length() > 0 ? View.VISIBLE : View.GONE,
                        sendButton);
            }
        });
    }

    @Override
    protected void setupChat() {
        // Reconnects with the same dialog on every call, including each call made from onStart
        // after a stop.
        getExistingPresenter().connectChat(dhDialog);

        // Each call replaces the typing watcher on the field.
        setupTyping();
        hasCalledSetupChatOnce = true;
    }

    private void setupTyping() {
        loadUserImage();

        EditText editText = (EditText) findViewById(R.id.new_message_text);
        // Removing the previous watcher keeps repeated setup from stacking listeners that would
        // each send a typing event per keystroke.
        if (typingWatcher != null) editText.removeTextChangedListener(typingWatcher);
        typingWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every text change, including the reset made by clearMessageField.
                getExistingPresenter().sendTyping();
            }
        };
        editText.addTextChangedListener(typingWatcher);
    }

    private void loadUserImage() {
        // Skips the request when the URL is null, empty or only whitespace.
        if (dhDialog != null && dhDialog.picture_url != null && !dhDialog.picture_url.trim().isEmpty()) {
            loadUserImageSafely();
        }
    }

    private void loadUserImageSafely() {
        // Any exception from Picasso or the view cast is caught and printed, so a failed avatar
        // load does not end the screen; the placeholder drawable shows until the image arrives.
        try {
            Picasso.with(this)
                    .load(dhDialog.picture_url)
                    .placeholder(R.drawable.avatardog_placeholder_100)
                    .into((ImageView) findViewById(R.id.in_house_chat_messages_img_interlocutor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private InHouseChatPresenter getExistingPresenter() {
        if (inHouseChatPresenter == null) {
            inHouseChatPresenter = new InHouseChatPresenter(this);
        }

        return inHouseChatPresenter;
    }

    @Override
    public void showMessages(List<ChatMessage> bunchOfMessages, long quariRaCurrentUser_id) {
        // The user id matters only when the adapter is first created; later calls reuse the
        // existing adapter and ignore it.
        InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(quariRaCurrentUser_id);
        adapter.updateMessagesAndNotify(bunchOfMessages);
    }

    @Nullable
    private InHouseChatRecyclerViewAdapter getExistingAdapter(long quariRaCurrentUser_id) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.messagesContainer);
        InHouseChatRecyclerViewAdapter adapter = (InHouseChatRecyclerViewAdapter) recyclerView.getAdapter();

        // The first call builds the adapter with an empty list and attaches it; every later call
        // returns the adapter already on the RecyclerView.
        if (adapter == null) {
            adapter = new InHouseChatRecyclerViewAdapter(new ArrayList<ChatMessage>(), quariRaCurrentUser_id, dhDialog, this);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void addMessage(final ChatMessage chatMessage, long quariRaCurrentUser_id) {
        final InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(quariRaCurrentUser_id);

        adapter.addMessageAndNotify(chatMessage);
        // The scroll waits 400 ms, and the item count is read when it runs, so it targets the last
        // row even if more messages arrived during the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InHouseChatActivity.this.scrollRecyclerViewToPosition(adapter.getItemCount() - 1);
            }
        }, 400);

        // A message that marks a reservation state change also refreshes the reservation cards for
        // its reservation id.
        if (chatMessage.isStateTransition()) {
            updateReservationCards(chatMessage.reservationId);
        }
    }

    @Override
    public void addMessages(List<ChatMessage> bunchOfMessages, long quariRaCurrentUser_id) {
        InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(quariRaCurrentUser_id);
        adapter.addMessagesAndNotify(bunchOfMessages);
    }

    @Override
    public void showFailureMessageOnSendChatText() {
        Toast.makeText(this, R.string.inhouse_chat_message_failure_on_send_chat_text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailureMessageOnLoadChatData() {
        Toast.makeText(this, R.string.fail_message_check_connection_and_try_again, Toast.LENGTH_LONG).show();
    }

    @Override
    public void clearMessageField() {
        ((EditText) findViewById(R.id.new_message_text)).setText("");
    }

    private void scrollRecyclerViewToPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.messagesContainer);
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onSendButtonClick() {
        String messageText = ((EditText) findViewById(R.id.new_message_text)).getText().toString();
        // Sends the field's raw text; clearing the field and reporting a failure are left to
        // presenter callbacks.
        getExistingPresenter().sendMessage(dhDialog, messageText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first connection is made by setupChat outside this method; after that, every restart
        // reconnects and rebuilds the typing watcher.
        if (hasCalledSetupChatOnce) setupChat();
    }

    @Override
    protected void onStop() {
        // Disconnects before the superclass stop, so no chat events are handled while the activity
        // is in the background.
        getExistingPresenter().disconnectChat();
        super.onStop();
    }

    @Override
    public void onStateTransitionClick(ChatMessage chatMessage) {
        showReservation(chatMessage.reservationId);
    }

    @Override
    public void onImageClick(ChatMessage chatMessage) {
        goToImageGallery(chatMessage.imageURL, true);
    }

    @Override
    public void showTyping() {
        // No view work is done once the activity is finishing.
        if (isFinishing()) return;

        View interlocutorTypingContainer = findViewById(R.id.in_house_chat_messages_typing_container);

        // When the indicator is already showing, only the pending hide is cancelled, so the dots
        // keep animating instead of restarting.
        if (interlocutorTypingContainer.getVisibility() == View.VISIBLE) {
            getTypingHandler().removeCallbacks(getTypingRunnable());
        } else {
            ViewHelper.setVisibility(View.VISIBLE, interlocutorTypingContainer);
            DotsTextView txtTjpingDots = (DotsTextView) findViewById(R.id.in_house_chat_messages_txt_typing_dots);
            txtTjpingDots.showAndPlay();
        }

        // Posts one hide per event: typing at 0 s and again at 3 s cancels the first hide and
        // hides at 8 s.
        getTypingHandler().postDelayed(getTypingRunnable(), TYPING_TIME_UNTIL_HIDE_IN_MILLISECONDS);
    }

    private Handler getTypingHandler() {
        if (typingHandler == null) {
            typingHandler = new Handler();
        }

        return typingHandler;
    }

    private Runnable getTypingRunnable() {
        // A single Runnable instance is reused so removeCallbacks in showTyping cancels exactly
        // the hide that was posted earlier.
        if (typingRunnable == null) {
            typingRunnable = new Runnable() {
                @Override
                public void run() {
                    InHouseChatActivity.this.hideTyping();
                }
            };
        }
        return typingRunnable;
    }

    @Override
    public void hideTyping() {
        // Also runs from the delayed Runnable, so the finishing check keeps it from touching views
        // of a closing activity.
        if (isFinishing()) return;

        DotsTextView txtTjpingDots = (DotsTextView) findViewById(R.id.in_house_chat_messages_txt_typing_dots);
        txtTjpingDots.hideAndStop();

        ViewHelper.setVisibility(View.GONE, findViewById(R.id.in_house_chat_messages_typing_container));
    }
}
