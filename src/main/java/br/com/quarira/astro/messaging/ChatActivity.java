/*
 * Shows one QuickBlox chat dialog: it works out which dialog to open from the intent extras,
 * builds the message list, sends text and attachment messages, and tracks typing, delivery and
 * read state. The dialog is resolved along onCreate, findDialog, onDialogFound,
 * findDialogOnChatService and then fetchUserData; setupChat and setupViews, which override the
 * base activity, create the Chat object and the adapter. History loads newest-first in pages of
 * ten, either right after a private chat is created or after a group join succeeds, and older
 * pages load when the user scrolls near the top. A sent message appears at once as a "fake"
 * placeholder, which is replaced when a message with the same id reaches showMessage. The fields
 * dialog, dhDialog, chat and adapter are shared by most methods and stay null until their stage of
 * setup has run.
 */
package br.com.quarira.astro.messaging;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import br.com.quarira.astro.mvp.ui.activities.message.AbstractChatActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ConnectionBar;
import br.com.quarira.astro.helpers.ChatHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.messaging.adapters.ChatAdapter;
import br.com.quarira.astro.messaging.core.ApplicationSessionStateCallback;
import br.com.quarira.astro.messaging.core.Chat;
import br.com.quarira.astro.messaging.core.ChatService;
import br.com.quarira.astro.messaging.core.GroupChatImpl;
import br.com.quarira.astro.messaging.core.PrivateChatImpl;
import br.com.quarira.astro.messaging.core.ResendMessageHandler;
import br.com.quarira.astro.messaging.fragments.DialogsMasterFragment;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.presenter.message.ChatPresenter;

import com.crashlytics.android.Crashlytics;
import com.quickblox.chat.QBChat;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.json.JSONArray;
import org.json.JSONException;

public class ChatActivity extends AbstractChatActivity
		implements ApplicationSessionStateCallback, QBMessageListener, ResendMessageHandler, ChatService.MessageStatusHandler, Dialog.UpdateDialogsDelegate, Dialog.FindDialogDelegate {

	/**
	 * Extra holding a numeric dialog id, read with a default of 0 when the extra is absent.
	 */
	public static final String DIALOG_ID = "extra_dialog_id";
	public static final String QB_DIALOG_ID = "QBChatDialogIDExtra";
	public static final String QB_DIALOG = "QBChatDialog";
	/**
	 * Extra holding the interlocutor id as a string; onCreate prefers it over DIALOG_ID when it is
	 * not blank.
	 */
	public static final String INTERLOCUTOR_ID = "InterlocutorIDExtra";
	public static final String QUICKBLOX_ATTACHMENT_TYPE_PHOTO = "photo";
	public static final String IMAGE_TAKEN_VIA = "Image taken via my app";
	public static final String IMAGES_EMOTICONS = "📷 ";

	public static final String QUICKBLOX_SORT_DATE_SENT = "date_sent";
	public static final String QUICKBLOX_RESERVATION_LAST_MESSAGE_IDS = "reservation_last_message_ids_json";
	public static final String QUICKBLOX_PROPERTY_ERROR = "error";
	/**
	 * Property that marks a locally shown placeholder message; the adapter removes it by message
	 * id once the real copy arrives.
	 */
	public static final String QUICKBLOX_PROPERTY_FAKE = "fake";
	public static final String VALUE_TRUE = "true";

	private QBChatDialog dialog;
	private ChatAdapter adapter;
	private Chat chat;
	/**
	 * Set to "1" on every outgoing message so the server keeps it in the dialog history that
	 * loadChatHistory pages through.
	 */
	private final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";

	private ImageView btnSend;
	/**
	 * Set once a history page comes back with fewer than ten messages, after which
	 * scroll-triggered loads (skip > 0) stop.
	 */
	private boolean fetchedTotalMessages = false;
	/**
	 * Guards loadChatHistory so only one history request is in flight; each request callback
	 * clears it again.
	 */
	private boolean fetchingHistoryLock = false;
	private static final String TAG = ChatActivity.class.getSimpleName();


	/**
	 * Replaced on every edit, because a cancelled java.util.Timer cannot schedule new tasks.
	 */
	private Timer typingTimer = new Timer();

	/**
	 * Remembered so that setupViews can apply it when the adapter is built after the presenter has
	 * already called show or hide.
	 */
	private boolean reservationInChat = false;

	private ChatPresenter presenter = null;

	private String interlocutor_id;
	/**
	 * Only set when the interlocutor lookup throws, in which case the same string is retried as a
	 * chat dialog id.
	 */
	private String qb_dialog_id;

	/**
	 * Builds an intent from the dialog's interlocutor id, converted to a string to match what
	 * onCreate reads.
	 */
	public static Intent newIntent(Context context, Dialog dhDialog) {
		Intent intent =
				new Intent(context, ChatActivity.class );
		Bundle extras = new Bundle();
		extras.putString(INTERLOCUTOR_ID, String.valueOf(dhDialog.interlocutor_id));
		intent.putExtras(extras);
		return intent;
	}

	public static Intent newIntent(Context context, String interlocutor_id) {
		Intent intent = new Intent(context, ChatActivity.class);
		intent.putExtra(INTERLOCUTOR_ID, interlocutor_id);
		return intent;
	}

	/**
	 * Builds an intent from the numeric dialog id; onCreate uses it only when no interlocutor id
	 * is present.
	 */
	public static Intent newIntentWithDialogID(Context context, long dialog_id) {
		Intent intent = new Intent(context, ChatActivity.class);
		intent.putExtra(DIALOG_ID, dialog_id);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crashlytics.log(getString(R.string.crashlytics_log_app_opened_dialog));
		setSessionHandler(this);

		// A serialized QBChatDialog in the extras skips the lookup; otherwise the dialog is
		// resolved from the interlocutor id or the numeric id.
		Intent intent = getIntent();
		dialog = (QBChatDialog) intent.getSerializableExtra(QB_DIALOG);
		String interlocutor_id = intent.getStringExtra(INTERLOCUTOR_ID);
		long dialog_id = intent.getLongExtra(DIALOG_ID, 0);

		// Settings load in both branches, before any lookup callback can run.
		getExistingPresenter().loadSettings();

		if(dialog == null) {
			findDialog(interlocutor_id, dialog_id);
		} else {
			// With a dialog passed in, this step still needs dhDialog, and fetchUserData finishes
			// the activity when dhDialog is null.
			fetchUserData();
		}
	}

	private void findDialog(String interlocutor_id, long dialog_id) {
		// A null, empty or whitespace-only interlocutor id falls back to the numeric id, which is
		// 0 when the extra was missing.
		if(interlocutor_id == null || interlocutor_id.trim().equals("")) {
			findDialogById(dialog_id);
		} else {
			findDialogByInterlocutorId(interlocutor_id);
		}
	}

	private void findDialogByInterlocutorId(String interlocutor_id) {
		try {
			this.interlocutor_id = interlocutor_id;
			// The lookup reports back through onDialogFound or onDialogFoundError, because this
			// activity is passed as both delegates.
			Dialog.findDialogByInterlocutorId(this.interlocutor_id, this, this);
		} catch (Exception e) {
			// If the lookup throws, the same string is treated as a QuickBlox chat dialog id and
			// looked up that way instead.
			qb_dialog_id = interlocutor_id;
			Dialog.findDialogByChatDialogId(qb_dialog_id, this, this);
		}
	}

	private void findDialogById(long dialog_id) {
		Dialog.findDialogById(dialog_id, this, this);
	}

	/**
	 * Creates the presenter lazily on first use, so later calls share one instance.
	 */
	private ChatPresenter getExistingPresenter() {
		if(presenter == null) {
			presenter = new ChatPresenter(this);
		}
		return presenter;
	}

	@Override
	public void setupChat() {
		// Without an active session no Chat is created here; onFinishSessionRecreation calls
		// initChat later when a new session succeeds.
		boolean isSessionActive = isSessionActive();
		if (isSessionActive) {
			initChat();
		}
		// The send and media buttons stay disabled until a history page loads or a session is
		// re-created.
		enableButtons(false);
		// Both registrations are undone in onDestroy, so the singleton service does not keep
		// calling a destroyed activity.
		ChatService.getInstance().addConnectionListener(chatConnectionListener);
		ChatService.getInstance().setMessageStatusHandler(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rejoins a group chat that onPause released; it does nothing while chat is still null
		// during first setup.
		joinGroupChat();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Called before the listeners are removed, so the chat is released while the service still
		// reports to this activity.
		releaseChat();
		ChatService.getInstance().removeConnectionListener(chatConnectionListener);
		ChatService.getInstance().setMessageStatusHandler(null);
		Crashlytics.log(getString(R.string.crashlytics_log_app_closed_dialog));
	}

	@Override
	protected void onPause() {
		releaseChat();
		super.onPause();
	}

	private void releaseChat() {
		try {
			if(chat != null) chat.release();
			Log.d(TAG, "chat released");
		} catch (XMPPException e) {
			Log.e(TAG, "failed to release chat", e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 910 is the request code used when onDialogFound hands the dialog over to
		// InHouseChatActivity; when that returns, this activity closes too.
		if (requestCode == 910) {
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void setupViews() {
		// The views are wired only once a QBChatDialog is known, since the adapter needs dhDialog
		// and the rest of the setup state.
		if(dialog == null) {
			return;
		}

		ListView messagesContainer = (ListView) findViewById(R.id.messagesContainer);
		final EditText messageEditText = (EditText) findViewById(R.id.new_message_text);
		btnSend = (ImageView) findViewById(R.id.new_message_send_button);
				messageEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Each keystroke sends an "is typing" notification; any exception, including a failed
			// cast when the chat is private, is printed and ignored.
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				try {
					((GroupChatImpl) chat).sendIsTypingNotification();
				} catch (RuntimeException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The send button is shown only while the field holds text.
				if(charSequence.toString().length() > 0) {
					btnSend.setVisibility(View.VISIBLE);
				} else {
					btnSend.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// After every change the stop-typing countdown restarts, so "stopped typing" goes
				// out three seconds after the last keystroke.
				handleStopTypingNotification();

			}
		});

		// The adapter starts empty and fills from loadChatHistory and incoming messages; this
		// activity is passed as its resend handler.
		adapter = new ChatAdapter(this, new ArrayList<QBChatMessage>(), dhDialog.picture_url, dhDialog.otherUserIsHost(), Session.getUserInstance().id, this);
		adapter.setMyHostCurrency(myHostCurrency);
		adapter.setOtherHostCurrency(otherHostCurrency);
		// Applies any reservation visibility the presenter set before the adapter existed.
		adapter.setReservationEnabled(reservationInChat);
		messagesContainer.setAdapter(adapter);

		messagesContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if(adapter!=null && adapter.getCount()>0){

					// Only messages with a non-empty attachment URL open the image gallery; plain
					// text rows ignore taps.
					String pictureUrl = adapter.getAttachmentUrlFromMessage(position);
					if(pictureUrl != null && !pictureUrl.isEmpty()){
						goToImageGallery(pictureUrl, true);
					}
				}

			}
		});

		messagesContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {

			}

			@Override
			public void onScroll(AbsListView absListView, int i, int i2, int i3) {

				// i is the first visible row and i3 the total row count; an empty list never
				// triggers paging.
				if(i3 != 0) {

					// Near the top (first visible row 0 to 2), the next older page is requested by
					// skipping what is already loaded, for example skip 10 after the first page.
					if(i <=2) {

						if (adapter != null) {
							int totalItems = adapter.getCount();
							loadChatHistory(totalItems);
						}
					}
				}

			}
		});
	}

	private void enableButtons(boolean enable) {
		// Toggles the send button and the media button together.
		ViewHelper.setEnabled(enable, btnSend, findViewById(R.id.media_button));
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_chat;
	}

	private void sendChatMessage(String text) {
		QBChatMessage chatMessage = new QBChatMessage();
		chatMessage.setBody(text);
		// The message is markable so read receipts can come back through messageRead.
		chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
		chatMessage.setMarkable(true);
		// QuickBlox date_sent is in seconds, hence milliseconds divided by 1000.
		chatMessage.setDateSent(new Date().getTime() / 1000);
		try {
			chat.sendMessage(chatMessage);
		} catch (XMPPException e) {
			Log.e(TAG, "failed to send a message", e);
			// On a send failure the message is still shown, but flagged with the error property
			// for the adapter.
			chatMessage.setProperty(QUICKBLOX_PROPERTY_ERROR, VALUE_TRUE);
		} catch (SmackException sme){
			Log.e(TAG, "failed to send a message", sme);
			chatMessage.setProperty(QUICKBLOX_PROPERTY_ERROR, VALUE_TRUE);
		}

		EditText messageEditText = (EditText) findViewById(R.id.new_message_text);
		messageEditText.setText("");

		// Shown as a placeholder straight away; showMessage later swaps it for the copy with the
		// same id.
		showFakeMessage(chatMessage);
	}

	/**
	 * Also used to resend a failed message, so it stamps a fresh date and re-adds the placeholder
	 * each time.
	 */
	private void sendAttachmentMessage(QBChatMessage chatMessage) {
		chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
		chatMessage.setMarkable(true);
		chatMessage.setDateSent(new Date().getTime() / 1000);
		try {
			chat.sendMessage(chatMessage);
		} catch (XMPPException e) {
			Log.e(TAG, "failed to send a message", e);
		} catch (SmackException sme){
			Log.e(TAG, "failed to send a message", sme);
		}

		showFakeMessage(chatMessage);

	}

	private void updateArchivedChat() {
		// An outgoing message clears both archive flags through the delegates; it does nothing
		// when neither side has archived the dialog.
		if (dhDialog != null && (dhDialog.archived || dhDialog.interlocutor_archived)) {
			dhDialog.updateDialogArchived(false, false, this, this);
		}
	}


	private void handleStopTypingNotification() {

		typingTimer.cancel();
		typingTimer = new Timer();
		// Runs on the timer's own thread three seconds after the last edit; exceptions are printed
		// and dropped.
		typingTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					((GroupChatImpl) chat).sendStopTypingNotification();
				} catch (RuntimeException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 3000);
	}

	public void showIsTypingSubtitle() {
		// Posted to the UI thread so callers on any thread can change the toolbar.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				toolbar.setSubtitle(getString(R.string.message_is_typing));
			}
		});
	}

	public void hideIsTypingSubtitle() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				toolbar.setSubtitle(null);
			}
		});
	}

	private void initChat() {
		// A group dialog loads its history only after the join succeeds; a private dialog loads it
		// at once. Any other dialog type leaves chat unchanged.
		if (dialog.getType() == QBDialogType.GROUP) {
			chat = new GroupChatImpl(this);
			// The progress bar stays visible until the first history page loads.
			ViewHelper.setVisibility(View.VISIBLE, findViewById(R.id.progressBar));
			joinGroupChat();
		} else if (dialog.getType() == QBDialogType.PRIVATE) {
			Integer opponentID = ChatService.getInstance().getOpponentIDForPrivateDialog(dialog);
			chat = new PrivateChatImpl(this, opponentID);
			loadChatHistory();
		}
	}

	private void joinGroupChat() {

		Log.d(TAG,"join group chat:"+(chat!=null)+","+(chat!=null && ChatService.getInstance().isLoggedIn()));
		// Nothing to join before initChat has made a Chat; a private chat logged in does nothing
		// here.
		if (chat == null) {
			return;
		} else if(ChatService.getInstance().isLoggedIn() && chat instanceof GroupChatImpl) {
			((GroupChatImpl) chat).joinGroupChat(dialog,
					new QBEntityCallback<Void>() {
						@Override
						public void onSuccess(Void result, Bundle b) {
							// After a successful join, everything in the dialog is marked read and
							// the first page is loaded from skip 0.
							readAllMessages();
							loadChatHistory();
						}

						@Override
						public void onError(QBResponseException responseException) {
							// A failed join triggers a new session and a non-fatal report with
							// code "01".
							recreateSession();
							if(responseException != null) {
								Log.d("Quickblox", "error when join group chat: " + responseException.toString());
								sendErrorToCrashlytics("01", responseException.toString());
							} else {
								sendErrorToCrashlytics("01", "GroupChatManager null");
							}
						}
					}
			);
		} else if(!ChatService.getInstance().isLoggedIn()) {
			// When logged out, a new session is started, and onFinishSessionRecreation re-runs
			// initChat.
			recreateSession();
		}
	}

	private void loadChatHistory() {
		loadChatHistory(0);
	}

	private void loadChatHistory(final int skip) {
		// The lock is taken before the completion check, so the early return just below has to
		// release it as well.
		if(fetchingHistoryLock)
			return;
		else
			fetchingHistoryLock = true;

		final int limit = 10;

		// A reload from skip 0 always runs; only paging past the start stops once all history is
		// known to be loaded.
		if(skip > 0 && fetchedTotalMessages) {
			fetchingHistoryLock = false;
			return;
		}

		QBRequestGetBuilder customObjectRequestBuilder = new QBRequestGetBuilder();
		customObjectRequestBuilder.setLimit(limit);
		// Newest first, so skip n pages backwards through older messages, ten at a time.
		customObjectRequestBuilder.sortDesc(QUICKBLOX_SORT_DATE_SENT);
		customObjectRequestBuilder.setSkip(skip);

		QBRestChatService.getDialogMessages(dialog, customObjectRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatMessage>>() {
			@Override
			public void onSuccess(ArrayList<QBChatMessage> messages, Bundle args) {
				// The lock is released first, so a later scroll can request the next page even if
				// the adapter is missing.
				fetchingHistoryLock = false;
				if(adapter==null){
					sendErrorToCrashlytics("Custom 1","adapter is null");
				} else {
					for (int i = 0; i < messages.size(); i++) {
						QBChatMessage msg = messages.get(i);
						// Each message goes to the front, and the list is then re-sorted by date
						// so the page ends up in chronological order.
						adapter.addFirst(msg);
					}
					adapter.sortMessagesByDate();

					// Fetched fewer messages than the limit, so we have fetched
					// the total of messages on the chat
					if(skip+messages.size() < skip + limit){
						fetchedTotalMessages = true;
					}
					showMessage(false);

					// Tries to keep the reader near the rows that were on top before the page
					// arrived: 20 rows after skip 10 gives position 12. Values below zero are
					// clamped to 0.
					int scrollTo = adapter.getCount() - skip + 2;
					if(scrollTo < 0) scrollTo = 0;

					((ListView)findViewById(R.id.messagesContainer)).setSelection(scrollTo);

					ViewHelper.setVisibility(View.GONE, findViewById(R.id.progressBar));
					enableButtons(isSessionActive());
				}

			}

			@Override
			public void onError(QBResponseException errors) {
				fetchingHistoryLock = false;
				// Errors that arrive while the activity is finishing are ignored; otherwise the
				// session is re-created and the error reported with code "02".
				if(!(isFinishing())) {
					recreateSession();
					Log.d("Quickblox", "load chat history errors: " + errors);
					sendErrorToCrashlytics("02", errors.toString());
				}
			}
		});
	}

	private void sendErrorToCrashlytics(String errorCode, String errorMessage) {
		// Sends a non-fatal report whose message joins a short code with the error text.
		Crashlytics.logException(
				new Throwable("QuickbloxChatActivityFailure (" + errorCode + "): " + errorMessage)
		);
	}

	public void showMessage(QBChatMessage message) {
		// Before adding the server copy, its placeholder with the same id and any reservation
		// messages it replaces are removed.
		removeFakeMessageIfPresent(message);
		removeLastMessageIdsIfPresent(message);

		adapter.add(message);
		showMessage();
	}

	public void showFakeMessage(QBChatMessage message) {

		// Removing a placeholder with the same id first stops a resent message from appearing
		// twice.
		removeFakeMessageIfPresent(message);

		// Append sending fake message
		message.setProperty(QUICKBLOX_PROPERTY_FAKE, VALUE_TRUE);
		// Placeholders are always shown as sent by the current user.
		message.setSenderId(ChatService.getInstance().getCurrentUser().getId());
		adapter.add(message);
		showMessage();
	}

	public void showErrorFakeMessage(QBChatMessage message){
		message.setProperty(QUICKBLOX_PROPERTY_ERROR, VALUE_TRUE);
		showFakeMessage(message);
	}

	public void showMessage() {
		showMessage(true);
	}

	public void showMessage(boolean scroll) {

		// Refreshes the list 700 ms later instead of right away; every caller goes through this
		// delay.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			adapter.notifyDataSetChanged();
			}
		}, 700);



	}

	public void showMessageSent(QBChatMessage qbChatMessage) {

		QBUser currentUser = ChatService.getInstance().getCurrentUser();

		// A message with a null sender id counts as the user's own, so it too unarchives the
		// dialog and marks the dialog list for refresh.
		boolean isIncomeMessage = qbChatMessage.getSenderId() != null &&
				!qbChatMessage.getSenderId().equals(currentUser.getId());

		if(!isIncomeMessage){
			updateArchivedChat();
			DialogsMasterFragment.mShouldRefreshAfterUnarchive = true;
		}

		// Any message whose attachment list is not null hides the image upload indicator.
		if(qbChatMessage.getAttachments() != null){
			hideLoadingImageUpload();
		}

		showMessage(qbChatMessage);

		// Mark the message as read
		if(chat instanceof GroupChatImpl && ((GroupChatImpl)chat).getGroupChat() != null) {
			processMessage(((GroupChatImpl)chat).getGroupChat(), qbChatMessage);
		}

	}

	@Override
	public void onStartSessionRecreation() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ConnectionBar mConnectionBar = (ConnectionBar) findViewById(R.id.connection_bar);
				if(mConnectionBar!=null)
					mConnectionBar.showConnectingView();
			}
		});
	}

	@Override
	public void onFinishSessionRecreation(final boolean success) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ConnectionBar mConnectionBar = (ConnectionBar) findViewById(R.id.connection_bar);
				if (success) {
					if(mConnectionBar!=null)
						mConnectionBar.showConnectedView();

					// On success the chat is rebuilt if the QuickBlox dialog is known; otherwise
					// the lookup restarts from dhDialog.
					if(dialog != null){
						initChat();
					} else {
						if(dhDialog!= null){
							onDialogFound(dhDialog);
						}
					}

				} else {
					if(mConnectionBar!=null)
						mConnectionBar.showErrorView();
				}
				// Buttons follow the outcome, so a failed session leaves sending disabled.
				enableButtons(success);
			}
		});

	}

	private void removeFakeMessageIfPresent(QBChatMessage currentMessage) {
		adapter.removeFakeMessageByMessageId(currentMessage.getId());
	}

	private void removeLastMessageIdsIfPresent(QBChatMessage currentMessage){

		// The property holds a JSON array of message ids that this reservation message replaces.
		String lastMessageIds = (String)currentMessage.getProperty(QUICKBLOX_RESERVATION_LAST_MESSAGE_IDS);

		if(lastMessageIds!=null){

			try {
				JSONArray json = new JSONArray(lastMessageIds);
				for(int i =0; i< json.length(); i++){
					String mId = json.optString(i);

					// Blank entries and the message's own id are skipped; for ["a","b"] on message
					// "b", only "a" is removed. Malformed JSON removes nothing.
					if(!mId.isEmpty() && !currentMessage.getId().contentEquals(mId)){
						adapter.removeByMessageId(mId);
					}
				}
			} catch (JSONException e) {
				//Do nothing
			}

		}

	}

	private void readAllMessages() {
		// A null id list marks every message in the dialog as read; the outcome is only printed.
		QBRestChatService.markMessagesAsRead(dialog.getDialogId(), null).performAsync(new QBEntityCallback<Void>() {
			@Override
			public void onSuccess(Void aVoid, Bundle bundle) {
				System.out.println("TODAS LIDAS");
			}

			@Override
			public void onError(QBResponseException e) {
				System.out.println("ERRO TODAS LIDAS");
			}
		});
	}

	@Override
	public void processMessage(QBChat chat, QBChatMessage chatMessage) {

		// Only markable messages get a read receipt; send failures are ignored.
		if(chatMessage.isMarkable()){
			try {
				chat.readMessage(chatMessage);
			} catch (XMPPException | SmackException.NotConnectedException e) {
			}
		}
	}

	@Override
	public void processError(QBChat chat, QBChatException error, QBChatMessage originMessage) {

	}


	@Override
	public void messageDelivered(final String messageId, String dialogId, Integer userId) {

		// An empty id is ignored, and so is an id the adapter does not hold.
		if (!messageId.isEmpty()) {
			// Add id to message delivered
			QBChatMessage message = adapter.getItem(messageId);

			if (message != null) {

				// An existing list is appended to, so the same user may be recorded more than
				// once.
				if (message.getDeliveredIds() != null) {
					message.getDeliveredIds().add(userId);
				} else {
					// Only the first delivery of a message, when it has no delivered list yet,
					// also marks that single message as read through REST.
					List<Integer> ids = new ArrayList<>();
					ids.add(userId);
					message.setDeliveredIds(ids);

					StringifyArrayList<String> messagesIDs = new StringifyArrayList<>();
					messagesIDs.add(messageId);

					QBRestChatService.markMessagesAsRead(dialogId,messagesIDs)
							.performAsync(new QBEntityCallback<Void>() {
								@Override
								public void onSuccess(Void aVoid, Bundle bundle) {
									Log.d("READ MESSAGE", "READ MESSAGE RECEIVED");
								}

								@Override
								public void onError(QBResponseException e) {
									Log.d("READ MESSAGE", "READ MESSAGE ERROR");
								}
							});
				}

				// Force elements to rerender
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
					}
				});
			}

		}

	}

	@Override
	public void messageRead(final String messageId, String dialogId, Integer userId) {
		if (!messageId.isEmpty()) {
			// Add id to message read
			QBChatMessage message = adapter.getItem(messageId);

			if (message != null) {

				// Same pattern as messageDelivered, but it only records the reader's id, with no
				// REST call.
				if (message.getReadIds() != null) {
					message.getReadIds().add(userId);
				} else {
					List<Integer> ids = new ArrayList<>();
					ids.add(userId);
					message.setReadIds(ids);
				}

				// Force elements to rerender
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
					}
				});
			}
		}
	}


	@Override
	public void onDialogFound(final Dialog dhDialog) {
		// Stored before branching, so onFinishSessionRecreation can restart from it.
		this.dhDialog = dhDialog;
		// In-house dialogs move to InHouseChatActivity, and the result with code 910 closes this
		// activity.
		if(ChatHelper.isInHouseVersion(dhDialog)){
			Intent intent = InHouseChatActivity.newIntent(ChatActivity.this, dhDialog);
			startActivityForResult(intent, 910);
		} else {
			findDialogOnChatService(dhDialog);
		}
	}

	private void findDialogOnChatService(Dialog dhDialog) {
		// Turns the app-level dialog's chat_dialog_id into a QBChatDialog; a lookup failure
		// re-creates the session and prints the error.
		ChatService.getInstance().findDialog(dhDialog.chat_dialog_id, new QBEntityCallback() {
			@Override
			public void onSuccess(Object result, Bundle params) {
				dialog = (QBChatDialog) result;
				fetchUserData();
			}

			@Override
			public void onError(QBResponseException e) {
				recreateSession();
				e.printStackTrace();
			}
		});
	}

	private void fetchUserData() {
		if(dhDialog == null) {
			finish();
		} else {
			// Continues setup by loading reservation and currency data; the chat is not created
			// here.
			loadReservationAndCurrencies();
		}
	}

	@Override
	public void onDialogFoundError() {
		// With no dialog found there is nothing to show, so the user is told and the activity
		// closes.
		Toast.makeText(this, getString(R.string.messaging_dialog_not_found_error), Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	public void resendMessage(final QBChatMessage message) {
		showResendConfirmationDialog(message);
	}

	private void showResendConfirmationDialog(final QBChatMessage message){

		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.message_resend))
				.setPositiveButton(getString(R.string.yes_resend), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The old placeholder is removed and both flags are cleared, so the resent
						// message starts from a clean state and shows as a new placeholder.
						removeFakeMessageIfPresent(message);
						message.removeProperty(QUICKBLOX_PROPERTY_FAKE);
						message.removeProperty(QUICKBLOX_PROPERTY_ERROR);
						sendAttachmentMessage(message);
					}
				})
				.setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						//Dismisses itself by default
					}
				})
				.show();
	}

	@Override
	public void showReservationInChat() {
		// The flag is kept even while the adapter is null, and the adapter is updated when it
		// exists.
		reservationInChat = true;
		updateReservationInChatToAdapter();
	}

	@Override
	public void hideReservationInChat() {
		reservationInChat = false;
		updateReservationInChatToAdapter();
	}

	private void updateReservationInChatToAdapter(){
		if(adapter != null) {
			adapter.setReservationEnabled(reservationInChat);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSendButtonClick() {
		EditText messageEditText = (EditText) findViewById(R.id.new_message_text);
		String messageText = messageEditText.getText().toString();
		// Empty input is ignored; in a group chat "stopped typing" is sent before the message
		// itself.
		if (!TextUtils.isEmpty(messageText)) {
			if (chat instanceof GroupChatImpl) {
				((GroupChatImpl)chat).sendStopTypingNotification();
			}
			sendChatMessage(messageText);
		}
	}

	/**
	 * Tears down the group chat when the connection drops with an error and rejoins it after
	 * reconnecting; the other callbacks only log.
	 */
	ConnectionListener chatConnectionListener = new ConnectionListener
			() {
		@Override
		public void connected(XMPPConnection connection) {
			Log.i(TAG, "connected");

		}

		@Override
		public void authenticated(XMPPConnection connection, boolean b) {
			Log.i(TAG, "authenticated");

		}

		@Override
		public void connectionClosed() {
			Log.i(TAG, "connectionClosed");
		}

		@Override
		public void connectionClosedOnError(Exception e) {
			Log.i(TAG, "connectionClosedOnError: " + e.getLocalizedMessage());

			// Assumes dialog is set by the time the connection changes; leaving the group runs on
			// the UI thread, and its errors are printed.
			if (dialog.getType() == QBDialogType.GROUP) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							((GroupChatImpl)chat).leave();
						} catch (Exception leaveExc) {
							leaveExc.printStackTrace();
						}
					}
				});
			}
		}

		@Override
		public void reconnectingIn(int seconds) {
			// Logs only at multiples of five seconds, so 10 is logged and 7 is not.
			if (seconds % 5 == 0) {
				Log.i(TAG, "reconnectingIn: " + seconds);
			}
		}

		@Override
		public void reconnectionSuccessful() {
			Log.i(TAG, "reconnectionSuccessful");
			// Rejoining goes through joinGroupChat, which also reloads the history from skip 0
			// once the join succeeds.
			if (dialog.getType() == QBDialogType.GROUP) {

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						joinGroupChat();
					}
				});
			}
		}

		@Override
		public void reconnectionFailed(Exception e) {
			Log.i(TAG, "reconnectionFailed: " + e.getLocalizedMessage());
		}
	};


}
