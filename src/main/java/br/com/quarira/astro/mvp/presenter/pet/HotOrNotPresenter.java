/*
 * Loads nearby pets for a HotOrNotView and records thumbs-up or thumbs-down votes, each through a
 * HotOrNotBO call run inside a CustomAsyncTask. A fetch shows loading, then in onPostExecute hides
 * it and either shows the list or maps the error to one of three view messages.
 */
package br.com.quarira.astro.mvp.presenter.pet;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.pets.PetNearby;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.base.OnboardingNotShowedException;
import br.com.quarira.astro.mvp.model.business.pets.HotOrNotBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.pet.HotOrNotView;

import java.util.List;

public class HotOrNotPresenter {

    private HotOrNotView view;

    private final HotOrNotBO hotOrNotBO;

    public HotOrNotPresenter(HotOrNotView view) {
        this.view = view;
        this.hotOrNotBO = new HotOrNotBO();
    }

    public void fetchPetsNearby() {
        view.showLoading();

        new CustomAsyncTask<List<PetNearby>>() {
            @Override
            protected AsyncTaskResult<List<PetNearby>> runTask() {
                return new AsyncTaskResult<>(hotOrNotBO.getPetsNearby());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<PetNearby>> result) {
                super.onPostExecute(result);
                view.hideLoading();
                if (result.hasError()) {
                    handleFetchPetsNearbyError(result.getError());
                } else {
                    view.showPetsNearby(result.getResult());
                }
            }
        }.executeTask();
    }

    /**
     * The checks run in order and the first match wins. A missing onboarding opens the onboarding
     * screen instead of an error, an empty result shows the not-found message, and anything else
     * shows the generic message.
     */
    private void handleFetchPetsNearbyError(Throwable error) {
        if (error instanceof OnboardingNotShowedException) {
            view.showHotOrNotOnBoarding();
        } else if (error instanceof EmptyResultException) {
            view.showPetsNotFoundMessage();
        } else {
            view.showGenericErrorMessage();
        }
    }

    /**
     * The vote goes through one of two BO calls chosen by thumbsUp. The task has no onPostExecute,
     * so a failed vote never reaches the view.
     */
    public void createUserLikeAboutPet(final PetNearby petNearby, final boolean thumbsUp) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                if (thumbsUp) {
                    hotOrNotBO.thumbsUp(petNearby);
                } else {
                    hotOrNotBO.thumbsDown(petNearby);
                }
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
}
