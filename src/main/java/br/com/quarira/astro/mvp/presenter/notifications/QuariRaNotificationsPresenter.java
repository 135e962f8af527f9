/*
 * Backs a notifications screen through QuariRaNotificationBO, with one CustomAsyncTask per call.
 * fetchNotifications loads a single page, readAll forwards to the business object's readAll, and
 * getUnreadCount asks for the unread total. fetchNotifications and getUnreadCount both call
 * showLoading before starting their task and hideLoading when it finishes; readAll reports nothing
 * to the view.
 */
package br.com.quarira.astro.mvp.presenter.notifications;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotificationsResult;
import br.com.quarira.astro.mvp.model.business.notifications.QuariRaNotificationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.notifications.QuariRaNotificationsView;

public class QuariRaNotificationsPresenter {

	private final QuariRaNotificationsView mView;
	private final QuariRaNotificationBO mNotificationsBO;

	public QuariRaNotificationsPresenter(QuariRaNotificationsView view) {
		mView = view;
		mNotificationsBO = new QuariRaNotificationBO();
	}

	/**
	 * page is passed unchanged to the business object. On success the view gets totalPages before
	 * the page's notifications, so the page count is already known when the new items arrive.
	 */
	public void fetchNotifications(final int page) {
		mView.showLoading();

		CustomAsyncTask<QuariRaNotificationsResult> task;
		task = new CustomAsyncTask<QuariRaNotificationsResult>() {
			@Override
			protected AsyncTaskResult<QuariRaNotificationsResult> runTask() {
				QuariRaNotificationsResult result;
				result = mNotificationsBO.fetchNotifications(page);
				return new AsyncTaskResult<>(result);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<QuariRaNotificationsResult> result) {
				super.onPostExecute(result);
				mView.hideLoading();
				if (result.hasError()) {
					// TODO: Add error handling to this task
				} else {

					QuariRaNotificationsResult notificationsResult = result.getResult();
					mView.onNotificationsTotalPagesGot(notificationsResult.totalPages);
					mView.didLoadNotifications(notificationsResult.notifications);
				}
			}
		};
		task.executeTask();
	}

	public void readAll() {
		CustomAsyncTask<Void> task = new CustomAsyncTask<Void>() {
			@Override
			protected AsyncTaskResult<Void> runTask() {
				mNotificationsBO.readAll();
				// The Void task produces no value, so an empty AsyncTaskResult is returned, and
				// the view is never told when this call completes.
				return new AsyncTaskResult<>();
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<Void> result) {
				super.onPostExecute(null);
			}
		};
		task.executeTask();
	}

	public void getUnreadCount() {
		mView.showLoading();
		CustomAsyncTask<Integer> task = new CustomAsyncTask<Integer>() {
			@Override
			protected AsyncTaskResult<Integer> runTask() {
				// The int count is autoboxed into the Integer result that
				// onNotificationsUnreadCountGot later receives.
				int result = mNotificationsBO.getUnreadCount();
				return new AsyncTaskResult<>(result);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<Integer> result) {
				super.onPostExecute(result);
				mView.hideLoading();
				if (result.hasError()) {
					// TODO: Handle error
					return;
				}

				mView.onNotificationsUnreadCountGot(result.getResult());
			}
		};
		task.executeTask();
	}

}
