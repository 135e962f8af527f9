/*
 * Creates an NPS survey through a static helper: the business call runs in a task, and the outcome
 * goes to a handler supplied by the caller rather than to a view. The handler's two overloads
 * split the outcomes: the no-argument one is called on error, and the one taking the created
 * survey on success.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.models.NpsSurvey;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.user.NpsSurveyBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class NpsSurveyPresenter {


    public static void createNpsSurvey(final NpsSurvey npsSurvey, final NpsSurveyCreationHandler handler) {
        new CustomAsyncTask<NpsSurvey>() {

            @Override
            protected AsyncTaskResult<NpsSurvey> runTask() {
                NpsSurvey createdNpsSurvey = NpsSurveyBO.createNpsSurvey(npsSurvey);
                return new AsyncTaskResult<>(createdNpsSurvey);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<NpsSurvey> result) {
                super.onPostExecute(result);

                // The result is read before the error check; on the error path it is not used.
                NpsSurvey createdNpsSurvey = result.getResult();

                if(result.hasError()) {
                    handler.onNpsSurveyCreationSuccess();
                    return;
                }

                handler.onNpsSurveyCreationSuccess(createdNpsSurvey);

            }
        }.executeTask();
    }


    public interface NpsSurveyCreationHandler {

        void onNpsSurveyCreationSuccess();

        void onNpsSurveyCreationSuccess(NpsSurvey npsSurveyCreated);

    }
}
