/*
 * Turns a reservation ID into a full Reservation through ReservationBO, hands it to the view to
 * open the pet check-in request, and then finishes the view. fetchLastReservation is the only
 * call: it builds a Reservation carrying just the ID, lets the business object fetch its data, and
 * calls finish whether the fetch succeeded or failed.
 */
package br.com.quarira.astro.mvp.presenter.notifications;

import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.notifications.ParseDeepLinkView;

public class ParseDeepLinkPresenter {

	// Properties
	private final ParseDeepLinkView view;
	private final ReservationBO reservationBO;

	public ParseDeepLinkPresenter(ParseDeepLinkView view) {
		this.view = view;
		this.reservationBO = new ReservationBO();
	}

	/**
	 * Fetch a reservation, open its pet check-in request and finish
	 * @param reservationId the reservation unique ID
	 */
	public void fetchLastReservation(final long reservationId) {
		CustomAsyncTask<Reservation> task = new CustomAsyncTask<Reservation>() {
			@Override
			protected AsyncTaskResult<Reservation> runTask() {
				// fetchReservationData takes a Reservation rather than an ID, so a blank instance
				// holding only the id field serves as the lookup key.
				Reservation dummy = new Reservation();
				dummy.id = reservationId;
				return new AsyncTaskResult<>(reservationBO.fetchReservationData(dummy));
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<Reservation> result) {
				super.onPostExecute(result);
				// Handle success
				if (!result.hasError()) {
					view.openPetCheckinRequest(result.getResult());
				}

				// Anyway we have to finish
				view.finish();
			}
		};
		task.executeTask();
	}
}
