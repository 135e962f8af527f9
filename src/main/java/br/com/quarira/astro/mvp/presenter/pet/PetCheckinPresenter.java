/*
 * Loads and saves a pet's check-in through PetCheckinBO and shows the outcome on a PetCheckinView.
 * The two fetch overloads differ only in whether a reservation narrows the lookup. Both pass their
 * result to handleFetchPetCheckin, which hides loading and shows either the loaded record or, for
 * an empty result or a settings error, a fresh check-in built for the pet. Saving has two modes:
 * saveFullCategory, with loading and a validation warning on failure, and saveSingleStep, which
 * reports nothing.
 */
package br.com.quarira.astro.mvp.presenter.pet;

import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.base.SettingsException;
import br.com.quarira.astro.mvp.model.business.pets.PetCheckinBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.pet.PetCheckinView;

public class PetCheckinPresenter {
    private PetCheckinView view;
    private final PetCheckinBO petCheckinBO;

    public PetCheckinPresenter(PetCheckinView view) {
        this.view = view;
        petCheckinBO = new PetCheckinBO();
    }

    public void fetchPetCheckin(final long petId) {
        // Loading is shown here and hidden in handleFetchPetCheckin, so every fetch path has to
        // end there.
        view.showLoading();

        new CustomAsyncTask<PetCheckin>() {

            @Override
            protected AsyncTaskResult<PetCheckin> runTask() {
                PetCheckin petcheckin = petCheckinBO.getPetCheckinByPet(petId);
                return new AsyncTaskResult<PetCheckin>(petcheckin);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PetCheckin> result) {
                super.onPostExecute(result);
                handleFetchPetCheckin(result, petId);
            }
        }.executeTask();
    }

    public void fetchPetCheckin(final long petId, final long reservationId) {
        view.showLoading();

        new CustomAsyncTask<PetCheckin>() {

            @Override
            protected AsyncTaskResult<PetCheckin> runTask() {
                PetCheckin petcheckin = petCheckinBO.getPetCheckinByPetAndReservation(petId, reservationId);
                return new AsyncTaskResult<PetCheckin>(petcheckin);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<PetCheckin> result) {
                super.onPostExecute(result);
                // Only petId is passed on, because a blank check-in is built from the pet alone
                // even when a reservation was given.
                handleFetchPetCheckin(result, petId);
            }
        }.executeTask();
    }

    // <<<< Handle Fetch Methods >>>>

    private void handleFetchPetCheckin(AsyncTaskResult<PetCheckin> result, long petId) {
        // Both fetch overloads share this method, so their loading and result handling stay
        // identical.
        view.hideLoading();
        if (result.hasError()) {
            handleFetchPetCheckinError(result.getError(), petId);

        } else {
            PetCheckin petCheckin = result.getResult();
            view.showLoadedPetCheckin(petCheckin);
        }
    }

    private void handleFetchPetCheckinError(Throwable exception, long petId) {
        // A missing stored check-in or a SettingsException is not shown as a failure. For pet 42,
        // the view gets PetCheckin.build(42) and starts a new record. Every other error shows a
        // warning.
        if (exception instanceof EmptyResultException || exception instanceof SettingsException) {
            view.showNewPetCheckin(PetCheckin.build(petId));

        } else {
            view.warningError();
        }
    }

    // <<<< Save PetCheckin Methods >>>>

    public void saveFullCategory(final PetCheckin petCheckin, final long petID) {
        // Only a failure reaches the view here, as warningNotValid. On success the view sees
        // nothing beyond loading being hidden.
        view.showLoading();

        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                petCheckinBO.savePetCheckinLastStep(petCheckin, petID);
                return new AsyncTaskResult<Void>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                view.hideLoading();
                if (result.hasError()) {

                    view.warningNotValid();
                }
            }
        }.executeTask();
    }

    public void saveSingleStep(final PetCheckin petCheckin, final long petID) {
        // No loading indicator is shown and onPostExecute is not overridden, so the view never
        // hears the outcome of this save.
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                petCheckinBO.savePetCheckin(petCheckin, petID);
                return new AsyncTaskResult<Void>();
            }

        }.executeTask();
    }
}
