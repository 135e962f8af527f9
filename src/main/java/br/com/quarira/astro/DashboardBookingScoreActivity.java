/*
 * Shows the details of one booking score passed in through the launching Intent: the overall score
 * with a colored header, a classification label, three submetric rows and the last-update text.
 * newIntent packs the score, the last-update string and the host id as extras. onCreate binds the
 * views, reads the extras into fields, fills the screen and reports a view event with the host id.
 * The help menu item and the improve link each report their own analytics event with that same
 * host id before opening a text screen or a link.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.mvp.entity.user.dashboard.BookingScore;
import br.com.quarira.astro.mvp.view.helper.DashboardViewHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class DashboardBookingScoreActivity extends BaseActivity {

    /**
     * Keys shared by newIntent and the readers in this class; changing one side without the other
     * makes the matching read return null or its default.
     */
    public static final String EXTRA_KEY_BOOKING_SCORE = "arguments_key_booking_score";
    public static final String EXTRA_KEY_LAST_UPDATE = "arguments_key_last_update";
    public static final String EXTRA_KEY_HOST_ID = "arguments_key_host_id";
    /**
     * Read once in onCreate from the Intent; when the extra is absent it stays null and
     * fillSubmetricsInfo leaves every bound view as the layout defines it.
     */
    private BookingScore mBookingScore;
    private String mLastUpdate;


    @BindView(R.id.dashboard_details_overall_score_layout)
    View mLayoutMetricOverallScore;
    @BindView(R.id.dashboard_details_overall_score_textview)
    TextView mTxtMetricOverallScore;
    @BindView(R.id.dashboard_details_classification_textview)
    TextView mTxtSubmetricClassification;
    @BindView(R.id.dashboard_details_submetric1_layout)
    View mLayoutSubmetric1;
    @BindView(R.id.dashboard_details_submetric1_title_textview)
    TextView mTxtSubmetric1Title;
    @BindView(R.id.dashboard_details_submetric1_subtitle_textview)
    TextView mTxtSubmetric1Subtitle;
    @BindView(R.id.dashboard_details_submetric1_score_textview)
    TextView mTxtSubmetric1Score;
    @BindView(R.id.dashboard_details_submetric2_layout)
    View mLayoutSubmetric2;
    @BindView(R.id.dashboard_details_submetric2_title_textview)
    TextView mTxtSubmetric2Title;
    @BindView(R.id.dashboard_details_submetric2_subtitle_textview)
    TextView mTxtSubmetric2Subtitle;
    @BindView(R.id.dashboard_details_submetric2_score_textview)
    TextView mTxtSubmetric2Score;
    @BindView(R.id.dashboard_details_submetric3_layout)
    View mLayoutSubmetric3;
    @BindView(R.id.dashboard_details_submetric3_title_textview)
    TextView mTxtSubmetric3Title;
    @BindView(R.id.dashboard_details_submetric3_subtitle_textview)
    TextView mTxtSubmetric3Subtitle;
    @BindView(R.id.dashboard_details_submetric3_score_textview)
    TextView mTxtSubmetric3Score;
    @BindView(R.id.dashboard_details_updated_at_textview)
    TextView mTxtLastUpdate;
    @BindView(R.id.dashboard_details_improve_textview)
    TextView mTxtImproveScore;

    /**
     * The BookingScore goes in as a Serializable to match the getSerializableExtra cast in
     * onCreate, and hostId is stored as a long, so every read of it must use getLongExtra.
     */
    public static Intent newIntent(Context context, BookingScore bookingScore, String lastUpdate, long hostId) {
        Intent intent = new Intent(context, DashboardBookingScoreActivity.class);
        intent.putExtra(EXTRA_KEY_BOOKING_SCORE, bookingScore);
        intent.putExtra(EXTRA_KEY_LAST_UPDATE, lastUpdate);
        intent.putExtra(EXTRA_KEY_HOST_ID, hostId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come before fillSubmetricsInfo, which writes to the bound TextViews and
        // would otherwise meet null fields.
        ButterKnife.bind(this);

        mBookingScore = (BookingScore) getIntent().getSerializableExtra(EXTRA_KEY_BOOKING_SCORE);
        mLastUpdate = getIntent().getStringExtra(EXTRA_KEY_LAST_UPDATE);

        fillSubmetricsInfo();

        // If the host id extra is missing, getLongExtra returns the default 0, so the event is
        // reported with host id 0; the two click trackers below read it the same way.
        AnalyticsHelper.trackViewBookingScore(getIntent().getLongExtra(EXTRA_KEY_HOST_ID, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the help item is handled here; after help opens, control still reaches super, and
        // its return value is what the menu system receives.
        switch (item.getItemId()) {

            case R.id.help_menu_button:
                openHelpActivity();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Title and body both come from string resources, so the help text is fixed per locale and
     * does not depend on the score being shown.
     */
    private void openHelpActivity() {
        AnalyticsHelper.trackClickBookingScoreExplanation(getIntent().getLongExtra(EXTRA_KEY_HOST_ID, 0));
        Resources resources = getResources();
        String title = resources.getString(R.string.dashboard_metric_booking_title);
        String content = resources.getString(R.string.dashboard_metric_booking_more_content);
        startActivity(TextShowerActivity.newIntent(DashboardBookingScoreActivity.this, content, title));
    }

    /**
     * The improve URL is a string resource rather than anything derived from the score, and it is
     * handed to openLink after the click is tracked.
     */
    @OnClick(R.id.dashboard_details_improve_textview)
    public void onImproveClicked() {
        AnalyticsHelper.trackClickImproveBookingScore(getIntent().getLongExtra(EXTRA_KEY_HOST_ID, 0));
        openLink(getResources().getString(R.string.dashboard_footer_url_booking));
    }

    private void fillSubmetricsInfo() {
        // Skips all view work once the activity is finishing, so nothing is drawn on a screen that
        // is being torn down.
        if (isFinishing()) {
            return;
        }

        // setHeaderStyle is called only inside this check because it reads mBookingScore.score
        // directly.
        if (this.mBookingScore != null) {
            setHeaderStyle();

            mTxtMetricOverallScore.setText(DashboardViewHelper.showValueOrEmptyString(mBookingScore.score));
            mTxtSubmetricClassification.setText(DashboardViewHelper.getClassificationString(getResources(), mBookingScore.score));

            // Rows are filled in the order conversion rate, response time, response rate; both
            // rates use the percentage formatter, while response time uses a time formatter that
            // also needs Resources.
            mTxtSubmetric1Title.setText(R.string.dashboard_submetric_booking_conversion_rate_title);
            mTxtSubmetric1Subtitle.setText(R.string.dashboard_submetric_booking_conversion_rate_description);
            mTxtSubmetric1Score.setText(DashboardViewHelper.showPercentageValueOrEmptyString(mBookingScore.subMetrics.conversionRate));

            mTxtSubmetric2Title.setText(R.string.dashboard_submetric_booking_response_time_title);
            mTxtSubmetric2Subtitle.setText(R.string.dashboard_submetric_booking_response_time_description);
            mTxtSubmetric2Score.setText(DashboardViewHelper.showDateAsSimpleTimeMetricOrEmptyString(getResources(), mBookingScore.subMetrics.responseTime));

            mTxtSubmetric3Title.setText(R.string.dashboard_submetric_booking_response_rate_title);
            mTxtSubmetric3Subtitle.setText(R.string.dashboard_submetric_booking_response_rate_description);
            mTxtSubmetric3Score.setText(DashboardViewHelper.showPercentageValueOrEmptyString(mBookingScore.subMetrics.responseRate));

            // The last-update text is shown only when a booking score is present, even if the
            // last-update extra was supplied on its own.
            DashboardViewHelper.showLastUpdate(getResources(), mTxtLastUpdate, mLastUpdate);
        }
    }

    /**
     * Both colors are picked from the same score, so the header background and its two texts
     * change together; the submetric rows keep their layout colors.
     */
    private void setHeaderStyle() {
        int bgColor = getResources().getColor(DashboardViewHelper.getScoreBackgroundColorResource(mBookingScore.score));
        mLayoutMetricOverallScore.setBackgroundColor(bgColor);

        int textColor = getResources().getColor(DashboardViewHelper.getScoreTextColorResource(mBookingScore.score));
        mTxtMetricOverallScore.setTextColor(textColor);
        mTxtSubmetricClassification.setTextColor(textColor);
    }

    @Override
    protected int getLayoutResource() {
        // Every id bound above must exist in this layout, since each binding is looked up as a
        // required view.
        return R.layout.activity_dashboard_booking_score;
    }
}
