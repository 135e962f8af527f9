/*
 * Loads dialog lists into a DialogsView through a DialogsBO. Each BO call runs inside a
 * CustomAsyncTask, and the task's result is handed to the view in onPostExecute. Each public fetch
 * shows loading, runs its own BO getter, and passes the outcome to handlePostExecuteOfCachedCall.
 * That method then starts fetchDialogs with a fixed filter number, so one public call gives the
 * view two updates. Errors are split into an empty-result message and a generic one, and
 * updateLocally writes a dialog through the BO without any view feedback.
 */
package br.com.quarira.astro.mvp.presenter.message;

import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.message.DialogsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.DialogsView;

import java.util.List;

public class DialogsPresenter {

    private final DialogsView view;
    private final DialogsBO dialogsBO;

    public DialogsPresenter(DialogsView view) {

        this.view = view;
        // The BO is created here rather than passed in, so every task this presenter starts shares
        // this one instance.
        dialogsBO = new DialogsBO();
    }
    public void fetchArchivedDialogs() {
        view.showLoading();

        new CustomAsyncTask<List<Dialog>>() {
            @Override
            protected AsyncTaskResult<List<Dialog>> runTask() {
                return new AsyncTaskResult<>(dialogsBO.getArchivedDialogs());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Dialog>> result) {
                super.onPostExecute(result);
                // Filter 3 is what the follow-up dialogsBO.fetchDialogs call receives for archived
                // dialogs; unarchived passes 0, unread 1 and read 2.
                handlePostExecuteOfCachedCall(result, 3);
            }
        }.executeTask();
    }

    public void fetchUnarchivedDialogs() {

        view.showLoading();

        new CustomAsyncTask<List<Dialog>>() {
            @Override
            protected AsyncTaskResult<List<Dialog>> runTask() {
                return new AsyncTaskResult<>(dialogsBO.getUnarchivedDialogs());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Dialog>> result) {
                super.onPostExecute(result);
                handlePostExecuteOfCachedCall(result, 0);
            }
        }.executeTask();
    }

    public void fetchReadDialogs() {
        view.showLoading();

        new CustomAsyncTask<List<Dialog>>() {
            @Override
            protected AsyncTaskResult<List<Dialog>> runTask() {
                return new AsyncTaskResult<>(dialogsBO.getReadDialogs());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Dialog>> result) {
                super.onPostExecute(result);
                handlePostExecuteOfCachedCall(result, 2);
            }
        }.executeTask();
    }

    public void fetchUnreadDialogs() {
        view.showLoading();

        new CustomAsyncTask<List<Dialog>>() {
            @Override
            protected AsyncTaskResult<List<Dialog>> runTask() {
                return new AsyncTaskResult<>(dialogsBO.getUnreadDialogs());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Dialog>> result) {
                super.onPostExecute(result);
                handlePostExecuteOfCachedCall(result, 1);
            }
        }.executeTask();
    }

    /**
     * Ends with plain handlePostExecute rather than the cached variant, so the two-step sequence
     * stops here instead of chaining again. Loading is shown again even though the first step has
     * just hidden it.
     */
    private void fetchDialogs(final int filter) {
        view.showLoading();

        new CustomAsyncTask<List<Dialog>>() {
            @Override
            protected AsyncTaskResult<List<Dialog>> runTask() {
                return new AsyncTaskResult<>(dialogsBO.fetchDialogs(filter));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Dialog>> result) {
                super.onPostExecute(result);
                handlePostExecute(result);
            }
        }.executeTask();
    }

    // Shows the cached result first, then fetches fresh dialogs for the same filter
    private void handlePostExecuteOfCachedCall(AsyncTaskResult<List<Dialog>> result, int filter) {
        // handlePostExecute hides loading and shows the first list or message before fetchDialogs
        // shows loading again. The second fetch starts even when the first result was an error.
        handlePostExecute(result);
        fetchDialogs(filter);
    }

    /**
     * hideLoading runs before either branch, so success and failure both clear the indicator.
     * getResult is read only when hasError is false.
     */
    private void handlePostExecute(AsyncTaskResult<List<Dialog>> result) {
        view.hideLoading();
        if (result.hasError()) {
            handleError(result.getError());
        } else {
            view.showDialogs(result.getResult());
        }
    }

    /**
     * Only EmptyResultException gets its own message. Any other Throwable goes to the generic
     * message, and a null error would too, since instanceof is false for null.
     */
    private void handleError(Throwable error) {
        if (error instanceof EmptyResultException) {
            view.showEmptyResultMessageOnFetchDialogs();
        } else {
            view.showErrorMessageOnFetchDialogs();
        }
    }

    /**
     * There is no onPostExecute override, so the view never learns whether the local update
     * worked, and nothing in this class reads the empty AsyncTaskResult.
     */
    public void updateLocally(final Dialog dialog) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                dialogsBO.updateLocally(dialog);
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
}
