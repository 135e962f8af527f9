/*
 * Loads a reservation's checklist into a photo checklist screen and saves it back with its photo
 * through ReservationChecklistBO, each step on a CustomAsyncTask that hides loading before
 * reacting. When loading finds no saved checklist (EmptyResultException), the screen stays open
 * with an empty form, and any other load error shows a message and closes the screen. Save errors
 * are mapped to specific messages by handleError, and the screen stays open after them.
 */
package br.com.quarira.astro.mvp.presenter.reservation;

import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.base.MissingCheckAgreementException;
import br.com.quarira.astro.mvp.exceptions.reservation.ChecklistHasTagNotFilled;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationChecklistBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.reservation.ReservationChecklistPhotoView;

public class ReservationChecklistPhotoPresenter {

    private final ReservationChecklistPhotoView view;
    private final ReservationChecklistBO checklistBO;

    public ReservationChecklistPhotoPresenter(ReservationChecklistPhotoView view) {
        this.view = view;
        this.checklistBO = new ReservationChecklistBO();
    }

    /**
     * Fetches the stored checklist for the reservation and passes it to showChecklist, or sends
     * the error to handleLoadChecklistError.
     */
    public void loadChecklist(final Reservation reservation) {
        view.showLoading();
        new CustomAsyncTask<ReservationChecklist>() {
            @Override
            protected AsyncTaskResult<ReservationChecklist> runTask() {
                return new AsyncTaskResult<>(checklistBO.getReservationChecklistByReservation(reservation));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<ReservationChecklist> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    handleLoadChecklistError(result.getError());
                    return;
                }

                ReservationChecklist checklist = result.getResult();
                view.showChecklist(checklist);
            }
        }.executeTask();
    }

    private void handleLoadChecklistError(Throwable error) {
        // No checklist saved yet: keep the screen open with an empty form
        if (error instanceof EmptyResultException) {
            return;
        }

        // Any load error other than an empty result shows the message and then finishes the
        // screen, so the user cannot edit a checklist that failed to load.
        view.showGenericErrorMessage();
        view.finish();
    }

    /**
     * No validation happens here. Missing tags or a missing agreement come back from
     * saveChecklistWithPhoto as exceptions, which handleError maps to messages.
     */
    public void sendChecklistData(final ReservationChecklist checklist, final Reservation reservation) {
        view.showLoading();
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                checklistBO.saveChecklistWithPhoto(reservation, checklist);
                // An empty result means success with no payload, which leads to showSucessMessage.
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    handleError(result.getError());
                    return;
                }

                view.showSucessMessage();
            }
        }.executeTask();
    }

    /**
     * ChecklistHasTagNotFilled and MissingCheckAgreementException each get their own message, and
     * anything else gets the generic one. None of these branches closes the screen.
     */
    private void handleError(Throwable error) {
        if (error instanceof ChecklistHasTagNotFilled) {
            view.showNotToldAboutTagMessage();
            return;
        }

        if (error instanceof MissingCheckAgreementException) {
            view.showNotVerifiedMessage();
            return;
        }

        view.showGenericErrorMessage();
    }

}
