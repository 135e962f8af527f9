/*
 * Fetches a message holding a share URL and sends recommendation requests to a list of e-mails,
 * each in a background task through RecommendationBO, bracketed by the view's loading state. If
 * the share message cannot be loaded, the screen shows an error and closes. A failed send keeps
 * the screen open and picks a message by the type of failure.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.model.business.host.RecommendationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.RecommendationView;

import java.util.List;

public class RecommendationPresenter {
    // PROPERTIES
    private RecommendationView view;

    private final RecommendationBO recommendationBO;

    public RecommendationPresenter(RecommendationView view) {
        this.view = view;

        this.recommendationBO = new RecommendationBO();
    }

    public void fetchShareURL() {
        view.showLoading();

        new CustomAsyncTask<String>() {

            @Override
            protected AsyncTaskResult<String> runTask() {
                String recommendationURLMessage = recommendationBO.getRecommendationURLMessage();
                return new AsyncTaskResult<>(recommendationURLMessage);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> result) {
                super.onPostExecute(result);

                // Loading is hidden before either branch; on error the screen is finished after
                // the message, since there is no message to share.
                view.hideLoading();
                if (result.hasError()) {
                    view.showErrorMessage();
                    view.finish();
                } else {
                    view.setMessage(result.getResult());
                }
            }

        }.executeTask();
    }

    public void sendRecommendationLinkToEmails(final List<String> bunchOfEmails) {
        view.showLoading();

        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                recommendationBO.sendRecommendationRequestToEmails(bunchOfEmails);

                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    handleSendRecommendationLinkToEmailsError(result);
                } else {
                    // Fields are cleared only after a successful send, so on failure the typed
                    // addresses stay for the user to correct.
                    view.clearEmailsFields();
                    view.showSuccessMessageOnSendRecommendationLink();
                }
            }

        }.executeTask();
    }

    /**
     * EmptyParameterException maps to the empty-e-mails message and InvalidAPIParameterException
     * to the invalid-e-mails message; any other error gets the generic error message.
     */
    private void handleSendRecommendationLinkToEmailsError(AsyncTaskResult<Void> result) {

        if (result.getError() instanceof EmptyParameterException) {
            view.showEmptyEmailsMessage();
        } else if (result.getError() instanceof InvalidAPIParameterException) {
            view.showInvalidEmailsMessage();
        } else {
            view.showErrorMessage();
        }
    }

}
