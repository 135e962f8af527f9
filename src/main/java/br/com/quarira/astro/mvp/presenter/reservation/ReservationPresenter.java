/*
 * Runs each reservation operation of ReservationBO inside a CustomAsyncTask: runTask wraps the
 * business call in an AsyncTaskResult, and onPostExecute turns that result into calls on the
 * ReservationView. Create and update both go through submitReservation. It shows the processing
 * and loading views before the task starts and hides both before reporting. Its errors go to
 * handleSubmitReservationError, which picks the most specific message it can. Refusing shows only
 * the loading view. The other two lookups show no progress at all. All tasks share the one view
 * and the one business object held by the presenter.
 */
package br.com.quarira.astro.mvp.presenter.reservation;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReservationDuplicatedException;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.reservation.ReservationView;

/**
 * Creates, updates and refuses reservations and loads what the reservation screens start from,
 * reporting to the ReservationView.
 */
public class ReservationPresenter {

    private final ReservationView view;

    /**
     * One business object per presenter, built in the constructor and called only from within the
     * tasks' runTask.
     */
    private final ReservationBO reservationBO;

    public ReservationPresenter(ReservationView view) {
        this.view = view;
        this.reservationBO = new ReservationBO();
    }

    /**
     * The currency is looked up first; the full data is shown afterwards even when the lookup
     * fails.
     */
    public void fetchCurrencyBeforeGetReservationFullData(final Reservation reservation) {
        new CustomAsyncTask<String>() {
            @Override
            protected AsyncTaskResult<String> runTask() {
                return new AsyncTaskResult<>(reservationBO.getHostCurrency(reservation));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> result) {
                super.onPostExecute(result);
                // On error setCurrency is skipped, so the view keeps whatever currency it already
                // held.
                if (!result.hasError()) {
                    view.setCurrency(result.getResult());
                }
                view.showReservationFullData();
            }
        }.executeTask();
    }

    /**
     * Loads the host list's last finished reservation. On success the view fills its fields from
     * it; on error it only shows a message and changes no field.
     */
    public void fetchLastReservation(final HostList hostList) {
        new CustomAsyncTask<Reservation>() {
            @Override
            protected AsyncTaskResult<Reservation> runTask() {
                return new AsyncTaskResult<>(reservationBO.getLastFinishedReservation(hostList));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reservation> result) {
                super.onPostExecute(result);
                if (result.hasError()) {
                    view.showErrorOnFetchLastReservationErrorMessage();
                } else {
                    view.updateFieldsWithLastReservation(result.getResult());
                }
            }
        }.executeTask();
    }

    public void createReservation(final Reservation reservation) {
        submitReservation(reservation, false);
    }

    public void updateReservation(final Reservation reservation) {
        submitReservation(reservation, true);
    }

    /**
     * isUpdate only chooses which ReservationBO call runs. Progress views, success callback and
     * error handling are the same for create and update.
     */
    private void submitReservation(final Reservation reservation, final boolean isUpdate) {
        view.showReservationProcessingView();
        view.showLoading();

        new CustomAsyncTask<Reservation>() {
            @Override
            protected AsyncTaskResult<Reservation> runTask() {
                return new AsyncTaskResult<>(isUpdate
                        ? reservationBO.updateReservation(reservation)
                        : reservationBO.createReservation(reservation));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reservation> result) {
                super.onPostExecute(result);
                // Both views are hidden before branching, so they go away on success and on every
                // kind of error.
                view.hideLoading();
                view.hideReservationProcessingView();

                if (result.hasError()) {
                    handleSubmitReservationError(result.getError());
                } else {
                    view.onReservationSubmitted(result.getResult());
                }
            }
        }.executeTask();
    }

    /**
     * Checks run from most to least specific. A ReservationDuplicatedException reports its product
     * id. An InvalidAPIResultException whose DaoErrorEntity has a non-empty bunchOfErrors shows
     * those API messages. Anything else gets the generic error, including an API exception with a
     * null entity or an empty list.
     */
    private void handleSubmitReservationError(Throwable error) {
        if (error instanceof ReservationDuplicatedException) {
            view.showReservationDuplicatedError(((ReservationDuplicatedException) error).getProductId());
            return;
        }

        // Any other exception type leaves daoError null, which sends it to the generic message
        // below.
        DaoErrorEntity daoError = error instanceof InvalidAPIResultException ? ((InvalidAPIResultException) error).getDaoError() : null;
        if (daoError != null && !ListHelper.isEmpty(daoError.bunchOfErrors)) {
            view.showMessageWithAPIErrors(daoError.bunchOfErrors);
        } else {
            view.onReservationSubmittedGenericError();
        }
    }

    /**
     * Sends the refusal of the given reservation with its reason. On success the view receives the
     * Reason returned by the business object.
     */
    public void refuse(final long reservationId, final Reason rejectReason) {
        view.showLoading();

        new CustomAsyncTask<Reason>() {
            @Override
            protected AsyncTaskResult<Reason> runTask() {
                return new AsyncTaskResult<>(reservationBO.refuse(reservationId, rejectReason));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reason> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    // A ReasonException goes to the view whole, so it can read its details; every
                    // other error gets the generic failure.
                    if (result.getError() instanceof ReasonException) {
                        view.onRefusedFailure((ReasonException) result.getError());
                    } else {
                        view.onRefusedGenericFailure();
                    }
                } else {
                    view.onRefusedSuccess(result.getResult());
                }
            }
        }.executeTask();
    }
}
