/*
 * Asks the stories business object, inside a task, whether the stories explanation may be shown,
 * and tells the view to show it only when that check ends without error. A refused or failed check
 * ends silently.
 */
package br.com.quarira.astro.mvp.presenter.stories;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.stories.StoriesBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.stories.StoriesExplanationView;

public class StoriesExplanationPresenter {

    private final StoriesExplanationView view;
    private final StoriesBO storiesBO;

    public StoriesExplanationPresenter(StoriesExplanationView view) {
        this.view = view;
        this.storiesBO = new StoriesBO();
    }

    public void checkExplanationAvailability() {

        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                storiesBO.validateCanShowExplanation();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                // validateCanShowExplanation returns nothing, so an error result is the only way a
                // negative answer reaches here, and in that case the view is left untouched.
                if(result.hasError()) {
                    return;
                }

                view.showStoriesExplanation();
            }
        }.executeTask();
    }
}
