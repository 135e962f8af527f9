/*
 * Shows the user's notifications in an endlessly scrolling list. Pages are fetched one at a time
 * through the presenter, and each page that arrives is appended to the adapter. The presenter also
 * reports the total page count, which onLoadMore checks before asking for more. Tapping a
 * notification either follows its action URL as a deep link and closes the screen, or builds an
 * intent from the notification; either way it is then marked read. When the screen is destroyed,
 * every notification is marked read.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.quarira.astro.component.EndlessRecyclerView;
import br.com.quarira.astro.component.RecyclerViewScrollCallback;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.adapters.NotificationsRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;
import br.com.quarira.astro.mvp.helpers.DeepLinkHelper;
import br.com.quarira.astro.mvp.helpers.QuariRaNotificationActionParser;
import br.com.quarira.astro.mvp.helpers.QuariRaNotificationManager;
import br.com.quarira.astro.mvp.presenter.notifications.QuariRaNotificationsPresenter;
import br.com.quarira.astro.mvp.view.notifications.QuariRaNotificationsView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class NotificationsActivity extends BaseActivity implements
        QuariRaNotificationsView,
        NotificationsRecyclerViewAdapter.Listener,
        RecyclerViewScrollCallback {

    /**
     * Created lazily by getExistingPresenter, so each fetch and the read-all on destroy go through
     * the same instance.
     */
    private QuariRaNotificationsPresenter mPresenter = null;
    /**
     * Null whenever no loading dialog is held; hideLoading drops it so the next showLoading builds
     * a new LoadingView.
     */
    private LoadingView mDialogLoading = null;

    @BindView(R.id.notifications_recycler_view)
    EndlessRecyclerView mNotificationsRecycler;

    /**
     * Pages are 1-based; mTotalPages stays 1 until onNotificationsTotalPagesGot reports the real
     * count, so load-more requests past page 1 fetch nothing until then.
     */
    private int mCurrentPage = 1;
    private int mTotalPages = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    /**
     * Creates the adapter and a vertical LinearLayoutManager on the first call only, so later
     * calls return the same instance with the rows it has accumulated.
     */
    private NotificationsRecyclerViewAdapter getNotificationsAdapter() {
        NotificationsRecyclerViewAdapter adapter =
                (NotificationsRecyclerViewAdapter) mNotificationsRecycler.getAdapter();

        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mNotificationsRecycler.setLayoutManager(linearLayoutManager);

            adapter = new NotificationsRecyclerViewAdapter(this);
            mNotificationsRecycler.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setLightStatusBarColor();

        mNotificationsRecycler.setEndlessListener(this);
        mNotificationsRecycler.setAdapter(getNotificationsAdapter());

        loadNotifications(mCurrentPage);
        trackViewNotifications();
    }

    private QuariRaNotificationsPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new QuariRaNotificationsPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        // Marks all notifications read, both through the presenter and through the shared manager,
        // before the activity is torn down.
        getExistingPresenter().readAll();
        QuariRaNotificationManager.sharedInstance().readAll(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_notifications;
    }

    private void loadNotifications(int page) {
        getExistingPresenter().fetchNotifications(page);
    }

    @Override
    public void onNotificationsUnreadCountGot(int unreadCount) { }

    @Override
    public void onNotificationsTotalPagesGot(int totalPages) {
        mTotalPages = totalPages;
    }

    @Override
    public void didLoadNotifications(List<QuariRaNotification> notifications) {

        // An empty page hides the whole list, including rows added from earlier pages; otherwise
        // the page is appended, not swapped in.
        if (ListHelper.isEmpty(notifications)) {
            mNotificationsRecycler.setVisibility(View.GONE);
        } else {
            mNotificationsRecycler.setVisibility(View.VISIBLE);
            getNotificationsAdapter().addNotifications(notifications);
        }
    }

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    private void readNotification(QuariRaNotification notification) {
        // Changes the entity in place and redraws every row, since the adapter is not told which
        // position changed.
        notification.read = true;
        getNotificationsAdapter().notifyDataSetChanged();
    }

    private void handleNewNotification(QuariRaNotification notification) {
        DeepLinkHelper.openUrlOnParseDeepLink(this, notification.actionUrl);
        // Closes this screen after handing off the deep link, which in turn runs onDestroy and its
        // read-all.
        finish();
    }

    private void handleOldNotification(QuariRaNotification notification) {
        QuariRaNotificationActionParser notificationActionParser =
                new QuariRaNotificationActionParser(this, notification);
        // A null intent from the parser means no screen is opened, so the tap only marks the
        // notification read.
        Intent intent = notificationActionParser.parse();
        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public void showLoading() {

        // Nothing is shown on a finishing activity, and any exception from show is printed rather
        // than thrown.
        if (isFinishing()) {
            return;
        }

        LoadingView loadingDialog = getDialog();
        try {
            loadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading() {
        // Clearing the reference lets the next showLoading create a fresh LoadingView.
        DialogHelper.dismiss(mDialogLoading);
        mDialogLoading = null;
    }

    @Override
    public void didSelectNotification(QuariRaNotification notification) {

        // A valid action URL takes the deep-link path, which finishes the activity; otherwise the
        // parser path keeps it open.
        if (notification.hasValidActionUrl()) {
            handleNewNotification(notification);
        } else {
            handleOldNotification(notification);
        }

        // Runs after navigation in both branches, so the row is marked read even when the activity
        // is already finishing.
        readNotification(notification);
        trackClickNotifications();
    }

    @Override
    public void onLoadMore(int current_page) {
        // The scroll listener passes the page to load next: with current_page 2 and mTotalPages 3,
        // page 2 is fetched. mCurrentPage advances even when that page is past the total.
        int nextPage = current_page;
        mCurrentPage = nextPage;

        if (nextPage <= mTotalPages) {
            loadNotifications(nextPage);
        }
    }

    private void trackViewNotifications() {
        AnalyticsHelper.trackViewNotificationCenter();
    }

    private void trackClickNotifications() {
        AnalyticsHelper.trackClickNotificationCenter();
    }

}
