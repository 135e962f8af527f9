package br.com.quarira.astro.mvp.presenter.message;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.message.MessageEmptyException;
import br.com.quarira.astro.mvp.exceptions.message.NoCheckinAndCheckoutHoursSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoDatesSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoPreHostingSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.PaymentNotAcceptedException;
import br.com.quarira.astro.mvp.exceptions.pets.NoPetsSelectedException;
import br.com.quarira.astro.mvp.exceptions.reservation.MandatoryAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReservationDuplicatedException;
import br.com.quarira.astro.mvp.model.business.message.PreContactBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.PreContactView;
import br.com.quarira.astro.mvp.view.message.WarningsView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * PreContact Presenter
 * @see PreContactView
 */
@SuppressWarnings("unused")
public class PreContactPresenter {

	private PreContactView view;
	private WarningsView warningsView;

	private final PreContactBO messageBO;
	private final UserBO userBO;

	/**
	 * Only the warnings view comes in here, and it may be null; every call on it below checks for
	 * null first.
	 */
	public PreContactPresenter(WarningsView warningsView) {
		this.warningsView = warningsView;
		messageBO = new PreContactBO();
		userBO = new UserBO();
	}

	/**
	 * For the message screen: sendMessage reports to this view, and there is no warnings view.
	 */
	public PreContactPresenter(PreContactView view) {
		this((WarningsView) null);
		this.view = view;
	}

	/** Create a request and show a confirmation dialog on success */
	public void sendMessage(
			final HostList host,
			final ArrayList<Calendar> rangeOfDates,
			final Boolean preHosting,
			final ArrayList<Pet> bunchOfPets,
			final String messageText,
			final boolean paymentAccepted,
			final Integer checkinHour,
			final Integer checkoutHour) {

		// The loading indicator starts before the task. onPostExecute hides it before branching,
		// so both the success and error paths clear it.
		view.showLoading();

		// Create a new Task
		CustomAsyncTask<Reservation> task = new CustomAsyncTask<Reservation>() {
			@Override
			protected AsyncTaskResult<Reservation> runTask() {
				// Any failure carried in the result is turned into a view message by
				// handleSendMessageError, which picks the message by exception type.
				Reservation reservation = messageBO.sendMessage(host,
						rangeOfDates,
						preHosting,
						bunchOfPets,
						messageText,
						paymentAccepted,
						checkinHour,
						checkoutHour);
				return new AsyncTaskResult<>(reservation);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<Reservation> result) {
				super.onPostExecute(result);
				view.hideLoading();

				if (result.hasError()) {
					Throwable error = result.getError();
					handleSendMessageError(error);
					return;
				}

				// The view gets the host that was passed in along with the created reservation.
				view.showSuccessMessage(host, result.getResult());
			}
		};

		// Execute the task
		task.executeTask();
	}

	/**
	 * Checks if there are any warnings on the conditions under which the user wants to hire the pet sitter
	 */
	public void checkWarnings(
			final HostList host,
			final ArrayList<Calendar> rangeOfDates,
			final ArrayList<Pet> bunchOfPets,
			final boolean isOnSubmit) {

		// Start showing loading
		if (isOnSubmit && warningsView != null) {
			// Loading is shown only for a submit check; list-update checks run without an
			// indicator.
			warningsView.showLoading();
		}

		// Create a task
		CustomAsyncTask<Warning> task = new CustomAsyncTask<Warning>() {
			@Override
			protected AsyncTaskResult<Warning> runTask() {
				Warning warning = messageBO.checkWarnings(
						host,
						rangeOfDates,
						bunchOfPets);
				return new AsyncTaskResult<>(warning);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<Warning> result) {
				super.onPostExecute(result);
				if (isOnSubmit && warningsView != null) {
					warningsView.hideLoading();
				}

				// Check for error and proceed if on submit
				if (result.hasError()) {
					// A failed check never blocks sending. On submit it proceeds as if there were
					// no warnings, and on a list update it does nothing.
					handleWarningsError(isOnSubmit);
					return;
				}

				// Finish with a proper Task Result
				Warning warning = result.getResult();
				// The same result is handled differently depending on isOnSubmit: it proceeds or
				// opens a dialog on submit, or updates the list otherwise.
				handleWarningsSuccess(warning, isOnSubmit);
			}
		};
		task.executeTask();
	}

	// -------------------------------------------------------------
	// region Warnings
	// -------------------------------------------------------------

	/** Display warnings (if any), submit or call on submit view listener on the list */
	private void handleWarningsSuccess(Warning warning, boolean isOnSubmit) {
		// On submit if there are no warnings then proceed
		if (isOnSubmit) {
			// An empty warning list on submit skips the dialog and proceeds right away. The list
			// itself is expected to be non-null.
			if (warning.bunchOfWarnings.isEmpty()) {
				if (warningsView != null) {
					warningsView.checkWarningsProceed();
				}
				return;
			}

			// Show on submit warning dialog
			if (warningsView != null) {
				// When warnings exist, the dialog replaces proceeding, so checkWarningsProceed is
				// not called on this path.
				warningsView.showWarningDialog(warning);
			}
		}
		// On list update specific warning ui
		else {
			if (warningsView != null) {
				// The list path passes the result through even when it holds no warnings.
				warningsView.showWarningOnList(warning);
			}
		}
	}

	/** Proceed anyway on submit. That's a secondary feature.
	 * Do nothing on update list*/
	private void handleWarningsError(boolean isOnSubmit) {
		if (isOnSubmit && warningsView != null) {
			warningsView.checkWarningsProceed();
		}
	}

	// endregion

	// -------------------------------------------------------------
	// region Error handling
	// -------------------------------------------------------------

	private void handleSendMessageError(Throwable throwable) {
		// Checks run top to bottom and the first instanceof match wins. A subclass placed after
		// its superclass would never be reached.
		if (throwable instanceof MandatoryAPIParameterException) {
			view.showMandatoryFieldsDialog(((MandatoryAPIParameterException)throwable).getErrors());

		} else if (throwable instanceof NoDatesSelectedException) {
			view.showNoDatesSelectedMessage();

		} else if (throwable instanceof NoCheckinAndCheckoutHoursSelectedException) {
			view.showNoCheckinAndCheckoutHoursSelectedMessage();

		} else if (throwable instanceof NoPreHostingSelectedException) {
			view.showNoPreHostingSelected();

		} else if (throwable instanceof NoPetsSelectedException) {
			view.showNoPetsSelected();

		} else if (throwable instanceof MessageEmptyException) {
			view.showMessageFieldEmpty();

		} else if (throwable instanceof PaymentNotAcceptedException) {
			view.showPaymentNotAccepted();

        } else if (throwable instanceof ReservationDuplicatedException) {
            view.showReservationDuplicatedError(((ReservationDuplicatedException) throwable).getProductId());

		} else if (throwable instanceof InvalidAPIResultException) {
			DaoErrorEntity daoError = ((InvalidAPIResultException)throwable).getDaoError();
			// API error texts are shown only when a DAO error exists and its list is non-empty.
			// Otherwise the generic message is used.
			if (daoError != null && !ListHelper.isEmpty(daoError.bunchOfErrors)) {
				view.showMessageWithAPIErrors(daoError.bunchOfErrors);
			} else {
				view.showMessageGenericError();
			}

		} else {
			// Any exception type not listed above falls back to the generic message.
			view.showMessageGenericError();
		}
	}

	// endregion
}
