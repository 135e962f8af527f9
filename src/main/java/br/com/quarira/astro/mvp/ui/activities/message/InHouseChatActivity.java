/*
 * Chat screen that opens a dialog from one of four starting points, shows its messages, sends text
 * and typing signals, and shows the other side's typing dots. The static builders put a dialog
 * object, a dialog id, a product card id or an interlocutor id into the intent. onCreate closes
 * the screen when none of these is present, and handleInit picks a loader by priority. All chat
 * work goes through one lazily created presenter, which calls back into the view methods here to
 * show, append and clear messages and to show or hide typing. The chat connection is dropped in
 * onStop and rebuilt in onStart once setupChat has run.
 */
package br.com.quarira.astro.mvp.ui.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.PetCheckinSelectPetActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.presenter.message.InHouseChatPresenter;
import br.com.quarira.astro.mvp.view.helper.widget.RecyclerViewHelper;
import br.com.quarira.astro.mvp.view.message.InHouseChatView;
import br.com.quarira.astro.mvp.view.message.LoadDialogFromProductPushView;
import br.com.quarira.astro.mvp.view.message.adapter.InHouseChatAdapterListener;
import br.com.quarira.astro.mvp.view.message.adapter.InHouseChatRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard;

import java.util.ArrayList;
import java.util.List;

import pl.tajchert.waitingdots.DotsTextView;

public class InHouseChatActivity extends AbstractChatActivity implements InHouseChatView, InHouseChatAdapterListener, LoadDialogFromProductPushView {

    /**
     * Delay after the latest typing signal before the dots are hidden; each new signal restarts
     * it.
     */
    public static final int TYPING_TIME_UNTIL_HIDE_IN_MILLISECONDS = 5000;
    private InHouseChatPresenter inHouseChatPresenter = null;
    /**
     * Stays false until the first setupChat, so onStart does not connect before the initial setup.
     */
    private boolean hasCalledSetupChatOnce = false;
    /**
     * Kept so setupTyping can remove the previous watcher instead of stacking several that each
     * send typing.
     */
    private TextWatcher typingWatcher = null;
    private View sendButton;
    /**
     * The handler and runnable are created once and reused, so removeCallbacks in showTyping
     * cancels the same hide task that was posted.
     */
    private Handler typingHandler = null;
    private Runnable typingRunnable = null;

    /**
     * Carries a full dialog object, which handleInit uses before any id.
     */
    public static Intent newIntent(Context context, Dialog dhDialog) {
        Intent intent = new Intent(context, InHouseChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("DHDialog", dhDialog);
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Carries only an interlocutor id and a text; handleInit loads by interlocutor when no dialog,
     * dialog id or product card id is set.
     */
    public static Intent newIntentWithMessage(Context context, String interlocutorId, String inputMessage) {
        Intent intent = new Intent(context, InHouseChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("extra_interlocutor_id", interlocutorId);
        bundle.putString("extra_input_message", inputMessage);
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Stored as a long extra; onCreate treats -1 as no dialog id.
     */
    public static Intent newIntentWithDialogID(Context context, long dialogId) {
        Intent intent = new Intent(context, InHouseChatActivity.class);
        intent.putExtra("extra_dialog_id", dialogId);
        return intent;
    }

    public static Intent newIntentWithProductCardID(Context context, long productCardId) {
        Intent intent = new Intent(context, InHouseChatActivity.class);
        intent.putExtra("extra_product_card_id", productCardId);
        return intent;
    }

    /**
     * Builds a Product from the card's id, type and archived flag, reuses the dialog-id builder,
     * then adds the countdown. putExtras merges this bundle with the extras already on the intent,
     * so the product and dialog id are kept.
     */
    public static Intent newIntentWithDialogIDAndSelectedInboxCard(Context context, InboxCard inboxCard) {
        Product product = new Product(inboxCard.getProductId(), inboxCard.getProductType(), inboxCard.getProductArchived());
        Intent intent = newIntentWithDialogIDAndSelectedProduct(context, inboxCard.getDialogId(), product);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_countdown", inboxCard.getCountdown());
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newIntentWithDialogIDAndSelectedProduct(Context context, long dialogId, Product product) {
        Intent intent = newIntentWithDialogID(context, dialogId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_product", product);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView recyclerView = findViewById(R.id.messagesContainer);
        RecyclerViewHelper.setLinearLayoutManager(this, recyclerView);

        // The layout manager is set before this check. With no dialog, interlocutor, dialog id or
        // product card id there is nothing to load, so the screen closes at once.
        if (dhDialog == null && interlocutorId == null && dialogId == -1 && productCardId == -1) {
            finish();
            return;
        }

        setKeyboardHiddenWhenFocusIsLost();
        handleInit();
    }

    /**
     * The order decides which source wins when several are set: dialog object, then dialog id,
     * then product card id. The last branch runs only with a non-null interlocutorId, because
     * onCreate already finished when all four were absent.
     */
    private void handleInit() {
        if (dhDialog != null) {
            loadChatAndReservationData(dhDialog);
        } else if (dialogId != -1) {
            getExistingPresenter().loadDialog(dialogId);
        } else if (productCardId != -1) {
            // Passes this activity as the callback; loadDialogFromProductPush then loads by
            // dialogId.
            getProductCardById(productCardId, this);
        } else {
            getExistingPresenter().loadDialogByInterlocutor(interlocutorId);
        }
    }

    @Override
    public void loadChatAndReservationData(Dialog dhDialog) {
        // Stored first so the presenter, later sends, typing setup and adapter creation all see
        // the loaded dialog.
        this.dhDialog = dhDialog;
        getExistingPresenter().loadLocalChatData(dhDialog);
        super.loadReservationAndCurrencies();
    }

    private void setKeyboardHiddenWhenFocusIsLost() {
        final EditText editText = findViewById(R.id.new_message_text);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard only when focus is lost; gaining focus does nothing here.
                if (!hasFocus) {
                    ActivityHelper.hideSoftKeyboard(editText);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        View progressBar = findViewById(R.id.progressBar);
        ViewHelper.setVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        View progressBar = findViewById(R.id.progressBar);
        ViewHelper.setVisibility(View.GONE, progressBar);
    }

    @Override
    protected void setupViews() {
        sendButton = findViewById(R.id.new_message_send_button);
        EditText editText = findViewById(R.id.new_message_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "" gives length 0 and hides the send button; "a" gives length 1 and
                // shows it.
                boolean hasText = s.toString().length() > 0;
                int visibility = hasText ? View.VISIBLE : View.GONE;
                ViewHelper.setVisibility(visibility, sendButton);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setText fires the watcher above, so a prefilled message makes the send button visible
        // right away.
        editText.setText(mInputMessage);
    }

    @Override
    protected void setupChat() {
        getExistingPresenter().connectChat(dhDialog);
        // Each call replaces the typing watcher on the message field. onStart calls this method
        // again after every stop.
        setupTyping();
        hasCalledSetupChatOnce = true;
    }

    private void setupTyping() {
        loadUserImage();

        final EditText editText = findViewById(R.id.new_message_text);
        // Removing the old instance first keeps exactly one typing watcher after repeated onStart
        // calls.
        if (typingWatcher != null) editText.removeTextChangedListener(typingWatcher);
        typingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including programmatic ones such as clearMessageField
                // setting the text to "".
                getExistingPresenter().sendTyping();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(typingWatcher);

    }

    private void loadUserImage() {
        // Loads the avatar only for a non-blank URL; a null dialog or a null or whitespace-only
        // URL leaves the image view untouched.
        if (dhDialog != null && dhDialog.picture_url != null && !dhDialog.picture_url.trim().isEmpty()) {
            loadUserImageSafely();
        }
    }

    private void loadUserImageSafely() {
        // Any exception from the image load is caught and printed, so a failed avatar does not
        // stop chat setup.
        try {
            ImageLoaderHelper.loadImageToImageView(this, dhDialog.picture_url, (ImageView) findViewById(R.id.in_house_chat_messages_img_interlocutor), R.drawable.avatardog_placeholder_100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily created so every caller, from onCreate through onStop, shares one presenter instance.
     */
    private InHouseChatPresenter getExistingPresenter() {
        if (inHouseChatPresenter == null) {
            inHouseChatPresenter = new InHouseChatPresenter(this);
        }

        return inHouseChatPresenter;
    }

    @Override
    public void showMessages(final List<ChatMessage> bunchOfMessages, long currentUserId) {
        final InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(currentUserId);
        adapter.updateMessagesAndNotify(bunchOfMessages);
    }

    /**
     * Reuses the adapter already on the RecyclerView. Only the first call creates one, empty, with
     * that call's currentUserId and the current dhDialog, so later currentUserId values are
     * ignored.
     */
    private InHouseChatRecyclerViewAdapter getExistingAdapter(long currentUserId) {
        RecyclerView recyclerView = findViewById(R.id.messagesContainer);
        InHouseChatRecyclerViewAdapter adapter = (InHouseChatRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new InHouseChatRecyclerViewAdapter(new ArrayList<ChatMessage>(), currentUserId, dhDialog, this);
            recyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public void addMessage(final ChatMessage chatMessage, long currentUserId) {
        final InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(currentUserId);
        adapter.addMessageAndNotify(chatMessage);

        // Scrolls 400 ms later to the last index read at that moment; for example, with 10 items
        // it scrolls to position 9.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollRecyclerViewToPosition(adapter.getItemCount() - 1);
            }
        }, 400);

        // State-transition messages also refresh the reservation cards for that message's
        // reservation id.
        if (chatMessage.isStateTransition()) {
            updateReservationCards(chatMessage.reservationId);
        }
    }

    @Override
    public void addMessages(List<ChatMessage> bunchOfMessages, long currentUserId) {
        InHouseChatRecyclerViewAdapter adapter = getExistingAdapter(currentUserId);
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
        EditText editText = findViewById(R.id.new_message_text);
        editText.setText("");
    }

    private void scrollRecyclerViewToPosition(int position) {
        RecyclerView recyclerView = findViewById(R.id.messagesContainer);
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onSendButtonClick() {
        EditText editText = findViewById(R.id.new_message_text);
        String text = editText.getText().toString();
        // Sends the field text as is, untrimmed, together with the current dialog and product.
        getExistingPresenter().sendMessage(dhDialog, text, product);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnect the chat when coming back after it was disconnected in onStop
        if (hasCalledSetupChatOnce) {
            setupChat();
        }
    }

    @Override
    protected void onStop() {
        // The disconnect happens before super.onStop and pairs with the reconnect in onStart.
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
    public void setOnOpenPetCheckinClicked() {
        AnalyticsHelper.trackChatClickPetCheckin();
        Intent petCheckinIntent = PetCheckinSelectPetActivity.newIntent(this);
        startActivity(petCheckinIntent);
    }

    @Override
    public void showTyping() {

        // Does nothing while the activity is finishing, so no views are touched then.
        if (isFinishing()) {
            return;
        }
        
        DotsTextView txtTyping = findViewById(R.id.in_house_chat_messages_txt_typing_dots);

        View typingContainer = findViewById(R.id.in_house_chat_messages_typing_container);
        Handler typingHandler = getTypingHandler();
        // Example: signals arrive at 0 ms and 3000 ms. The second finds the container visible,
        // removes the pending hide and posts a new one, so the dots hide at 8000 ms instead of
        // 5000 ms. The dots animation starts only when the container was hidden.
        if(typingContainer.getVisibility() == View.VISIBLE) {
            typingHandler.removeCallbacks(getTypingRunnable());
        } else {
            ViewHelper.setVisibility(View.VISIBLE, typingContainer);
            txtTyping.showAndPlay();
        }

        typingHandler.postDelayed(getTypingRunnable(), TYPING_TIME_UNTIL_HIDE_IN_MILLISECONDS);
    }

    private Handler getTypingHandler() {
        if (typingHandler == null) {
            typingHandler = new Handler();
        }

        return typingHandler;
    }

    private Runnable getTypingRunnable() {
        if (typingRunnable == null) {
            typingRunnable = new Runnable() {
                @Override
                public void run() {
                    hideTyping();
                }
            };
        }

        return typingRunnable;
    }

    @Override
    public void hideTyping() {

        // This is the same guard as in showTyping, and it also covers the delayed runnable, which
        // can run after the screen has started finishing.
        if (isFinishing()) {
            return;
        }

        DotsTextView txtTyping = findViewById(R.id.in_house_chat_messages_txt_typing_dots);
        txtTyping.hideAndStop();

        View typingContainer = findViewById(R.id.in_house_chat_messages_typing_container);
        ViewHelper.setVisibility(View.GONE, typingContainer);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_in_house_chat;
    }


    @Override
    public void showReservationInChat() {

    }

    @Override
    public void hideReservationInChat() {

    }

    @Override
    public void sendPetCheckinLink() {
        // Sends the fixed text "/petcheckin" through the normal send path with the current dialog
        // and product.
        getExistingPresenter().sendMessage(dhDialog, "/petcheckin", product);
    }

    @Override
    public void loadDialogFromProductPush() {
        // Uses dialogId as it stands when the product card lookup calls back.
        getExistingPresenter().loadDialog(dialogId);
    }
}
