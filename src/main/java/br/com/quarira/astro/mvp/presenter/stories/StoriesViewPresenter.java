/*
 * Drives the story viewer screen: each public method starts its own task against the user or
 * stories business object and maps the outcome onto view callbacks. Loading a host's stories also
 * decides, in a separate task, whether owner or visitor actions are offered. Deleting runs the
 * stories delete with no reply to the view.
 */
package br.com.quarira.astro.mvp.presenter.stories;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.model.business.stories.StoriesBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.stories.StoriesViewActionView;

import java.util.List;

public class StoriesViewPresenter {

    private final StoriesViewActionView view;
    private final UserBO userBO;
    private final StoriesBO storiesBO;

    public StoriesViewPresenter(StoriesViewActionView view) {
        this.view = view;
        this.userBO = new UserBO();
        this.storiesBO = new StoriesBO();
    }

    /**
     * Opens the message screen when the logged-in check passes, otherwise the login screen first.
     * Any error, not only a logged-out one, takes the login route.
     */
    public void validateLoggedUserToOpenMessageActivity() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult runTask() {
                userBO.validateIfUserIsLogged();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                if(result.hasError()) {
                    view.openLoginActivityBeforeOpenMessageActivity();
                    return;
                }
                view.openMessageActivity();
            }

        }.executeTask();
    }

    public void fetchStories(final HostList host) {

        // The ownership check and the story load below run as two independent tasks, so nothing
        // here orders the action callbacks against showStories.
        checkIfIsSameUser(host);

        new CustomAsyncTask<List<Story>>() {

            @Override
            protected AsyncTaskResult<List<Story>> runTask() {
                return new AsyncTaskResult<>(storiesBO.loadStories(host));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<Story>> result) {
                super.onPostExecute(result);

                if(result.hasError()) {
                    view.showErrorMessage();
                    return;
                }

                view.showStories(result.getResult());
            }
        }.executeTask();
    }

    /**
     * Uses the same-host validation as a yes or no: an error means the host is someone else and
     * visitor actions are shown, while a clean pass shows the owner's actions.
     */
    private void checkIfIsSameUser(final HostList host) {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.validateIfUserIsSameHost(host);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                if(result.hasError()) {
                    view.showOtherHostStoriesActions();
                    return;
                }

                view.showOwnStoriesActions();
            }
        }.executeTask();
    }

    /**
     * Nothing here reports the delete's outcome to the view, so success and failure look the same
     * from this presenter.
     */
    public void deleteStories(final Story story) {

        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                storiesBO.delete(story);
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
}
