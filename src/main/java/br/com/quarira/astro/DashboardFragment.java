/*
 * Presents the host dashboard as three score cards for booking, quality and retention, each
 * colored by its score, plus the last-update text. onCreateView binds the views and creates the
 * presenter, and onActivityCreated asks the presenter for data. The presenter answers through the
 * DashboardView callbacks: onDashboardGot stores the result in mDashboard and draws it. A tap on a
 * card opens the matching detail activity with that score, the last-update string and the host id,
 * but only once mDashboard and its metrics are set. The help menu opens an explanation screen, and
 * showDashboardExplanation either delegates to the activity or fetches through
 * fetchDashboardDataWithoutCheck.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.helpers.MenuHelper;
import br.com.quarira.astro.mvp.entity.user.HostDashboard;
import br.com.quarira.astro.mvp.entity.user.dashboard.Metrics;
import br.com.quarira.astro.mvp.presenter.user.DashboardPresenter;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.mvp.view.helper.DashboardViewHelper;
import br.com.quarira.astro.mvp.view.user.DashboardView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class DashboardFragment extends BaseFragment implements DashboardView {

    private DashboardPresenter mPresenter;
    /**
     * Holds the last dashboard the presenter delivered and is null until onDashboardGot runs,
     * which is why the card clicks and the help tracking test it.
     */
    private HostDashboard mDashboard;

    @BindView(R.id.dashboard_booking_score_textview)
    TextView mTxtBookingScore;
    @BindView(R.id.dashboard_quality_score_textview)
    TextView mTxtQualityScore;
    @BindView(R.id.dashboard_retention_score_textview)
    TextView mTxtRetentionScore;
    @BindView(R.id.dashboard_booking_score_title_textview)
    TextView mTxtBookingScoreTitle;
    @BindView(R.id.dashboard_booking_score_subtitle_textview)
    TextView mTxtBookingScoreSubtitle;
    @BindView(R.id.dashboard_quality_score_title_textview)
    TextView mTxtQualityScoreTitle;
    @BindView(R.id.dashboard_quality_score_subtitle_textview)
    TextView mTxtQualityScoreSubtitle;
    @BindView(R.id.dashboard_retention_score_title_textview)
    TextView mTxtRetentionScoreTitle;
    @BindView(R.id.dashboard_retention_score_subtitle_textview)
    TextView mTxtRetentionScoreSubtitle;
    @BindView(R.id.dashboard_last_update_textview)
    TextView mTxtLastUpdate;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        ButterKnife.bind(this, view);

        initPresenter();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fetchDashboard();
    }

    /**
     * The guard makes repeated calls from onCreateView, fetchDashboard and
     * fetchDashboardWithoutCheck reuse one presenter instead of replacing it.
     */
    private void initPresenter() {

        if (this.mPresenter != null) {
            return;
        }

        this.mPresenter = new DashboardPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The casts below require the hosting activity to be a TopLevelActivity; any other host
        // throws ClassCastException here.
        BottomNavigationHelper.notifyDashboard(this);
        ((TopLevelActivity) getActivity()).hideToolbarItems();
        ((TopLevelActivity) getActivity()).changeToolbarTitleBackButton(getString(R.string.dashboard_metric_performance_title));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Search and messages items from the host menu are hidden before the dashboard menu is
        // inflated, so they do not appear next to the help item.
        MenuHelper.hide(menu, R.id.action_search, R.id.action_messages);

        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Returning true marks the help item as consumed, so super is not called for it.
            case R.id.help_menu_button:
                openHelpActivity();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    private void openHelpActivity() {
        // Reports host id 0 when no dashboard has arrived yet.
        AnalyticsHelper.trackViewHostDashboardExplanation(mDashboard != null ? mDashboard.hostId : 0);
        Resources resources = getActivity().getResources();
        String title = resources.getString(R.string.dashboard_metric_performance_title);
        String content = resources.getString(R.string.dashboard_metric_performance_more_content);
        String buttonUrl = resources.getString(R.string.dashboard_footer_improve_button_url);
        // Unlike the booking detail help, this overload also passes a button URL for improving the
        // score.
        startActivity(TextShowerActivity.newIntent(getActivity(), content, title, buttonUrl));
    }

    // ------------ NAVIGATION ---------------

    @OnClick(R.id.dashboard_booking_score_card_view)
    public void onBookingScoreClicked() {

        // Before the first response there is no score to pass on, so a tap does nothing.
        if (mDashboard != null && mDashboard.metrics != null) {
            AnalyticsHelper.trackClickBookingScore(mDashboard.hostId);
            startActivity(DashboardBookingScoreActivity.newIntent(getActivity(), mDashboard.metrics.bookingScore, mDashboard.metrics.lastUpdate, mDashboard.hostId));
        }
    }

    @OnClick(R.id.dashboard_quality_score_card_view)
    public void onQualityScoreClicked() {

        // Same guard as the booking card; each card passes its own score object with the shared
        // lastUpdate and hostId.
        if (mDashboard != null && mDashboard.metrics != null) {
            AnalyticsHelper.trackClickQualityScore(mDashboard.hostId);
            startActivity(DashboardQualityScoreActivity.newIntent(getActivity(), mDashboard.metrics.qualityScore, mDashboard.metrics.lastUpdate, mDashboard.hostId));
        }
    }

    @OnClick(R.id.dashboard_retention_score_card_view)
    public void onRetentionScoreClicked() {

        if (mDashboard != null && mDashboard.metrics != null) {
            AnalyticsHelper.trackClickRetentionScore(mDashboard.hostId);
            startActivity(DashboardRetentionScoreActivity.newIntent(getActivity(), mDashboard.metrics.retentionScore, mDashboard.metrics.lastUpdate, mDashboard.hostId));
        }
    }

    // ------------ INTERACTION ---------------

    public void fetchDashboard() {
        // Creates the presenter here as well, so this can be called even before onCreateView has
        // run.
        initPresenter();
        this.mPresenter.fetchDashboardData();
    }

    @Override
    public void onDashboardGot(HostDashboard dashboard) {

        // Stored before fillHostDashboardInfo checks the attached state, so a result that arrives
        // while the fragment is detached is not drawn but still enables the card taps.
        mDashboard = dashboard;

        fillHostDashboardInfo(dashboard);

        AnalyticsHelper.trackViewHostDashboard(dashboard.hostId);
    }

    private void fillHostDashboardInfo(HostDashboard dashboard) {

        Activity activity = getActivity();

        // Late presenter callbacks return here without drawing when the fragment is not added or
        // its activity is gone or finishing, so no views or resources of a dead screen are
        // touched.
        if (!isAdded() || activity == null || activity.isFinishing()) {
            return;
        }

        Resources resources = getActivity().getResources();

        if (dashboard != null && dashboard.metrics != null) {

            Metrics metrics = dashboard.metrics;

            // The three score objects are dereferenced directly, so each must be non-null; their
            // Integer scores are passed unchanged to the helpers for text and color.
            Integer bookingScore = metrics.bookingScore.score;
            Integer qualityScore = metrics.qualityScore.score;
            Integer retentionScore = metrics.retentionScore.score;

            // Value
            mTxtBookingScore.setText(DashboardViewHelper.showValueOrEmptyString(bookingScore));
            mTxtQualityScore.setText(DashboardViewHelper.showValueOrEmptyString(qualityScore));
            mTxtRetentionScore.setText(DashboardViewHelper.showValueOrEmptyString(retentionScore));

            setScoreTextViewStyle(mTxtBookingScore, bookingScore);
            setScoreTextViewStyle(mTxtQualityScore, qualityScore);
            setScoreTextViewStyle(mTxtRetentionScore, retentionScore);

            DashboardViewHelper.showLastUpdate(resources, mTxtLastUpdate, metrics.lastUpdate);
        }
    }

    /**
     * Tints the view's existing background drawable in SRC_ATOP mode, which keeps the drawable's
     * shape and alpha but paints it in bgColor, so the TextView needs a background set in the
     * layout.
     */
    private void setScoreTextViewStyle(TextView txtScore, Integer value) {

        int bgColor = getResources().getColor(DashboardViewHelper.getScoreBackgroundColorResource(value));
        int txtColor = getResources().getColor(DashboardViewHelper.getScoreTextColorResource(value));

        Drawable background = txtScore.getBackground();
        background.setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP);
        txtScore.setTextColor(txtColor);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDashboardExplanation() {
        // Does nothing when FragmentHelper finds no usable activity; a host activity that
        // implements DashboardView gets the call, and any other host triggers
        // fetchDashboardWithoutCheck instead.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;
        FragmentActivity activity = getActivity();
        if (activity instanceof DashboardView) {
            ((DashboardView) activity).showDashboardExplanation();
        } else {
            fetchDashboardWithoutCheck();
        }
    }

    public void fetchDashboardWithoutCheck() {
        initPresenter();
        this.mPresenter.fetchDashboardDataWithoutCheck();
    }
}
