/*
 * Asks the stories business object, inside a task, whether stories are available, and has the view
 * show the stories icon only when that check finishes without error. Otherwise nothing changes on
 * screen.
 */
package br.com.quarira.astro.mvp.presenter.stories;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.stories.StoriesBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.stories.StoriesHostView;

public class StoriesHostPresenter {

    private final StoriesHostView view;
    private final StoriesBO storiesBO;

    public StoriesHostPresenter(StoriesHostView view) {
        this.view = view;
        this.storiesBO = new StoriesBO();
    }

    public void checkStoriesAvailability() {

        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                storiesBO.validateStoriesIsAvailable();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                // validateStoriesIsAvailable returns nothing, so an error result is how a negative
                // answer arrives, and the icon then stays hidden.
                if(result.hasError()) {
                    return;
                }

                view.showStoriesIcon();
            }
        }.executeTask();
    }
}
