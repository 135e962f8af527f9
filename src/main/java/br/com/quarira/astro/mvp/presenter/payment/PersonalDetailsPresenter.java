/*
 * Saves personal details in the background and reports the outcome to a PersonalDetailsView.
 * savePersonalDetails shows loading and runs the business save in a CustomAsyncTask. It then hides
 * loading and either reports success or passes the error to handlePersonalDetailsError.
 */
package br.com.quarira.astro.mvp.presenter.payment;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.payment.PersonalDetails;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsException;
import br.com.quarira.astro.mvp.model.business.payment.PersonalDetailsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.payment.PersonalDetailsView;

public class PersonalDetailsPresenter {
    private final PersonalDetailsView view;
    private final PersonalDetailsBO personalDetailsBO;

    public PersonalDetailsPresenter(PersonalDetailsView view) {
        this.view = view;
        personalDetailsBO = new PersonalDetailsBO();
    }

    public void savePersonalDetails(final PersonalDetails personalDetails) {
        view.showLoading();

        new CustomAsyncTask<PersonalDetails>() {
            @Override
            protected AsyncTaskResult<PersonalDetails> runTask() {
                PersonalDetails details = personalDetailsBO.savePersonalDetails(personalDetails);
                return new AsyncTaskResult<PersonalDetails>(details);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PersonalDetails> result) {
                super.onPostExecute(result);

                // Loading is hidden before either branch, so the indicator does not stay up once
                // the task reports back.
                view.hideLoading();

                if (result.hasError()) {
                    handlePersonalDetailsError(result.getError());

                } else {
                    view.onSavePersonalDetailsSuccess();
                }
            }
        }.executeTask();
    }

    private void handlePersonalDetailsError(Throwable error) {
        // A PersonalDetailsException is passed to the view whole, so the view can read its own
        // details. Any other throwable gets only the generic error.
        if (error instanceof PersonalDetailsException) {
            view.onSavePersonalDetailsError((PersonalDetailsException) error);
            return;
        }

        view.showGenericError();
    }

}
