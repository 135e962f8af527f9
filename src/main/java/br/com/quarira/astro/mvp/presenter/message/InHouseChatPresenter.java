/*
 * Presenter for an in-house chat screen that ties InHouseChatView to a socket-based InHouseChatBO
 * and to DialogsBO. Cached and remote message loads, connecting, sending and typing signals each
 * run in a CustomAsyncTask, and private handle methods process the results. The presenter is also
 * the listener given to InHouseChatBO, so incoming messages and typing events arrive through
 * addMessage, addMessages and interlocutorIsTyping. The dialog loaders either pass the found
 * Dialog to the view or close the screen.
 */
package br.com.quarira.astro.mvp.presenter.message;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.business.message.DialogsBO;
import br.com.quarira.astro.mvp.model.business.message.InHouseChatBO;
import br.com.quarira.astro.mvp.model.business.message.InHouseChatSocketListener;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.InHouseChatView;
import br.com.quarira.astro.notifications.util.ThreadUtils;

import java.util.List;

public class InHouseChatPresenter implements InHouseChatSocketListener {

    private InHouseChatView view;
    private final InHouseChatBO inHouseChatBO;
    private final DialogsBO dialogBO;

    public InHouseChatPresenter(InHouseChatView view) {
        this.view = view;
        // Passing this makes the presenter the BO's socket listener, so the listener callbacks
        // below are where incoming socket events reach the view.
        inHouseChatBO = new InHouseChatBO(this);
        dialogBO = new DialogsBO();
    }

    /**
     * Shows locally stored messages for the dialog. It does not show loading itself but hides it
     * when done, and an error is dropped without telling the view.
     */
    public void loadLocalChatData(final Dialog dhDialog) {
        new CustomAsyncTask<List<ChatMessage>>() {

            @Override
            protected AsyncTaskResult<List<ChatMessage>> runTask() {
                return new AsyncTaskResult<>(inHouseChatBO.fetchLocalChatMessages(dhDialog));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<ChatMessage>> result) {
                super.onPostExecute(result);
                handleLoadLocalChatDataPostExecute(result);
            }
        }.executeTask();
    }

    private void handleLoadLocalChatDataPostExecute(AsyncTaskResult<List<ChatMessage>> result) {
        view.hideLoading();
        if (result.hasError()) {
            return;
        }
        // The current user's id is passed with the messages so the view can relate each message to
        // that user.
        view.showMessages(result.getResult(), Session.getUserInstance().getId());
    }

    /**
     * The history is fetched only after the socket connects. A connection error skips the fetch
     * and is shown.
     */
    public void connectChat(final Dialog dhDialog) {
        view.showLoading();
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                inHouseChatBO.connectSocket(dhDialog);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                handleConnectChatPostExecute(result, dhDialog);
            }
        }.executeTask();
    }

    /**
     * Loading from the connect step is hidden before loadChatData shows it again for the history
     * fetch.
     */
    private void handleConnectChatPostExecute(AsyncTaskResult<Void> result, Dialog dhDialog) {
        view.hideLoading();
        if (result.hasError()) {
            handleLoadChatDataError(result.getError());
            return;
        }
        loadChatData(dhDialog);
    }

    /**
     * Fetches the remote history through InHouseChatBO. Failures go through
     * handleLoadChatDataError, so an EmptyResultException leaves the screen without an error
     * message.
     */
    public void loadChatData(final Dialog dhDialog) {
        view.showLoading();
        new CustomAsyncTask<List<ChatMessage>>() {

            @Override
            protected AsyncTaskResult<List<ChatMessage>> runTask() {
                return new AsyncTaskResult<>(inHouseChatBO.fetchChatHistory(dhDialog));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<ChatMessage>> result) {
                super.onPostExecute(result);
                handleLoadChatDataPostExecute(result);
            }
        }.executeTask();
    }

    private void handleLoadChatDataPostExecute(AsyncTaskResult<List<ChatMessage>> result) {
        view.hideLoading();
        if (result.hasError()) {
            handleLoadChatDataError(result.getError());
            return;
        }
        view.showMessages(result.getResult(), Session.getUserInstance().getId());
    }

    /**
     * No new messages is no failure: the cached ones are already shown. Any other error tells the
     * view.
     */
    private void handleLoadChatDataError(Throwable error) {
        boolean isEmptyResult = error instanceof EmptyResultException;
        if (!isEmptyResult) {
            view.showFailureMessageOnLoadChatData();
        }
    }

    /**
     * There is no onPostExecute override, so the view hears nothing about how the disconnect went.
     */
    public void disconnectChat() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                inHouseChatBO.disconnectChat();
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }

    /**
     * The product is handed to InHouseChatBO along with the text. The input field is cleared only
     * after a send without error, so text from a failed send stays in place.
     */
    public void sendMessage(final Dialog dhDialog, final String message, Product product) {
        view.showLoading();
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                inHouseChatBO.sendMessage(dhDialog, message, product);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                handleSendMessagePostExecute(result);
            }
        }.executeTask();
    }

    private void handleSendMessagePostExecute(AsyncTaskResult<Void> result) {
        view.hideLoading();

        if (!result.hasError()) {
            view.clearMessageField();
            return;
        }

        if (result.getError() instanceof EmptyParameterException) {
            return; //Ignore empty message
        }

        view.showFailureMessageOnSendChatText();
    }

    /**
     * Sends the typing signal in the background, with no onPostExecute override and so no result
     * handling.
     */
    public void sendTyping() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                inHouseChatBO.sendTypingSignal();
                return new AsyncTaskResult<>();
            }

        }.executeTask();
    }

    @Override
    public void addMessage(final ChatMessage message) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User user = Session.getUserInstance();
                if (user != null) {
                    view.addMessage(message, user.getId());
                    view.hideTyping();
                }
            }
        });
    }

    @Override
    public void addMessages(final List<ChatMessage> bunchOfMessages) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User user = Session.getUserInstance();
                if (user != null) {
                    view.addMessages(bunchOfMessages, user.getId());
                    view.hideTyping();
                }
            }
        });
    }

    @Override
    public void interlocutorIsTyping() {
       ThreadUtils.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               view.showTyping();
           }
       });
    }

    /**
     * Both dialog loaders share handleLoadDialogResult: when no dialog can be loaded, the screen
     * is closed through view.finish().
     */
    public void loadDialog(final long dialogId) {
        new CustomAsyncTask<Dialog>() {

            @Override
            protected AsyncTaskResult<Dialog> runTask() {
                return new AsyncTaskResult<>(dialogBO.getDialog(dialogId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Dialog> result) {
                super.onPostExecute(result);
                handleLoadDialogResult(result);
            }
        }.executeTask();
    }

    /**
     * Looks the dialog up by an interlocutor id given as a String, unlike the long id taken by
     * loadDialog.
     */
    public void loadDialogByInterlocutor(final String interlocutorId) {
        new CustomAsyncTask<Dialog>() {

            @Override
            protected AsyncTaskResult<Dialog> runTask() {
                return new AsyncTaskResult<>(dialogBO.getDialogByInterlocutorId(interlocutorId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Dialog> result) {
                super.onPostExecute(result);
                handleLoadDialogResult(result);
            }
        }.executeTask();
    }

    private void handleLoadDialogResult(AsyncTaskResult<Dialog> result) {
        if (result.hasError()) {
            view.finish();
            return;
        }
        view.loadChatAndReservationData(result.getResult());
    }

}
