/*
 * Backs a reservation checklist screen: it fetches the stored checklist, starts boarding with a
 * checklist, ends boarding, and saves edits, each through ReservationChecklistBO on a
 * CustomAsyncTask. Check-in and update first check the checklist locally and only show a warning
 * if the check fails, without starting a task. All three write operations finish the activity on
 * success and show errorMessage on failure. Only the fetch uses the reservation given to the
 * constructor; the other methods take their own reservation.
 */
package br.com.quarira.astro.mvp.presenter.reservation;

import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationChecklistBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.reservation.ReservationChecklistView;

public class ReservationChecklistPresenter {

    private ReservationChecklistView view;
    /**
     * Read only by fetchReservationChecklist. The write methods receive a reservation parameter
     * that shadows this field.
     */
    private Reservation reservation;
    private final ReservationChecklistBO reservationChecklistBO;

    public ReservationChecklistPresenter(ReservationChecklistView view, Reservation reservation) {
        this.view = view;
        this.reservation = reservation;
        this.reservationChecklistBO = new ReservationChecklistBO();
    }

    public void fetchReservationChecklist() {
        view.showLoading();

        new CustomAsyncTask<ReservationChecklist>() {
            @Override
            protected AsyncTaskResult<ReservationChecklist> runTask() {
                return new AsyncTaskResult<>(reservationChecklistBO.getReservationChecklistByReservation(reservation));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<ReservationChecklist> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {

                    // No checklist is stored yet, so the form stays empty with no message. Loading
                    // has already been hidden above.
                    if (result.getError() instanceof EmptyResultException) {
                        return;
                    }

                    view.errorMessage();
                    return;
                }

                ReservationChecklist checklist = result.getResult();

                view.showLoadedChecklist(checklist);
            }
        }.executeTask();
    }

    /**
     * Checks run in order: allInfoFilled first, then belongings. For example, allInfoFilled false
     * together with hasBelongings true and empty details produces only warningNotAllInfosFilled. A
     * failed check shows neither loading nor a task.
     */
    public void makeCheckin(final Reservation reservation, final ReservationChecklist checklist) {

        if (!checklist.allInfoFilled) {
            view.warningNotAllInfosFilled();
        } else if (checklist.hasBelongings && checklist.belongingsDetails.isEmpty()) {
            view.warningDetailsNotCompleted();
        } else {
            view.showLoading();

            new CustomAsyncTask<Void>() {
                @Override
                protected AsyncTaskResult<Void> runTask() {
                    reservationChecklistBO.startBoarding(reservation, checklist);

                    return new AsyncTaskResult<>();
                }

                @Override
                protected void onPostExecute(AsyncTaskResult<Void> voidAsyncTaskResult) {
                    // Hides loading, then reports an error or closes the screen.
                    super.onPostExecute(voidAsyncTaskResult);

                    view.hideLoading();

                    if (voidAsyncTaskResult.hasError()) {
                        view.errorMessage();
                        return;
                    }

                    view.finishActivity();
                }
            }.executeTask();
        }
    }

    /**
     * Ends boarding with no local checks, so it starts the task right away.
     */
    public void makeCheckout(final Reservation reservation) {
        view.showLoading();

        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                reservationChecklistBO.endBoarding(reservation);

                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> voidAsyncTaskResult) {
                super.onPostExecute(voidAsyncTaskResult);
                view.hideLoading();

                if (voidAsyncTaskResult.hasError()) {
                    view.errorMessage();
                    return;
                }

                view.finishActivity();
            }
        }.executeTask();
    }

    /**
     * Only the belongings rule is checked here, not allInfoFilled, so a partly filled checklist
     * can still be saved.
     */
    public void updateData(final Reservation reservation, final ReservationChecklist checklist) {
        if (checklist.hasBelongings && checklist.belongingsDetails.isEmpty()) {
            view.warningDetailsNotCompleted();
        } else {

            view.showLoading();

            new CustomAsyncTask<Void>() {
                @Override
                protected AsyncTaskResult<Void> runTask() {
                    reservationChecklistBO.saveChecklist(reservation, checklist);

                    return new AsyncTaskResult<>();
                }

                @Override
                protected void onPostExecute(AsyncTaskResult<Void> voidAsyncTaskResult) {
                    super.onPostExecute(voidAsyncTaskResult);
                    view.hideLoading();

                    if (voidAsyncTaskResult.hasError()) {
                        view.errorMessage();
                        return;
                    }

                    // As with check-in and check-out, a successful save closes the activity.
                    view.finishActivity();
                }
            }.executeTask();
        }
    }

}
