/*
 * onCreate reads a BookingScore, the last update text and the host id from the extras set by
 * fillIntent, then styles the score block through DashboardViewHelper; a missing score passes null
 * to each helper. Subclasses reuse the whole screen and change only the intent's target class and
 * the two analytics hooks, trackView and trackImprove. Both hooks get the host id extra.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.mvp.entity.user.dashboard.BookingScore;
import br.com.quarira.astro.mvp.view.helper.DashboardViewHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

/**
 * Detail of the host's quality score: the overall score with its classification and the last
 * update, in the booking score layout (which has no quality sub-metrics to show). The retention
 * score screen extends it.
 */
public class DashboardQualityScoreActivity extends BaseActivity {

    /**
     * protected so the retention subclass reads and writes the same keys through fillIntent.
     */
    protected static final String EXTRA_KEY_SCORE = "arguments_key_score";
    protected static final String EXTRA_KEY_LAST_UPDATE = "arguments_key_last_update";
    protected static final String EXTRA_KEY_HOST_ID = "arguments_key_host_id";

    public static Intent newIntent(Context context, BookingScore score, String lastUpdate, long hostId) {
        return fillIntent(new Intent(context, DashboardQualityScoreActivity.class), score, lastUpdate, hostId);
    }

    /**
     * Shared by both newIntent methods; only the class the intent targets differs.
     */
    protected static Intent fillIntent(Intent intent, BookingScore score, String lastUpdate, long hostId) {
        return intent.putExtra(EXTRA_KEY_SCORE, score)
                .putExtra(EXTRA_KEY_LAST_UPDATE, lastUpdate)
                .putExtra(EXTRA_KEY_HOST_ID, hostId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookingScore score = (BookingScore) getIntent().getSerializableExtra(EXTRA_KEY_SCORE);
        Integer value = score == null ? null : score.score;

        TextView overall = findViewById(R.id.dashboard_details_overall_score_textview);
        TextView classification = findViewById(R.id.dashboard_details_classification_textview);
        overall.setText(DashboardViewHelper.showValueOrEmptyString(value));
        classification.setText(DashboardViewHelper.getClassificationString(getResources(), value));
        findViewById(R.id.dashboard_details_overall_score_layout)
                .setBackgroundColor(getResources().getColor(DashboardViewHelper.getScoreBackgroundColorResource(value)));
        // One text color is used for both the score and its classification.
        int textColor = getResources().getColor(DashboardViewHelper.getScoreTextColorResource(value));
        overall.setTextColor(textColor);
        classification.setTextColor(textColor);
        DashboardViewHelper.showLastUpdate(getResources(), (TextView) findViewById(R.id.dashboard_details_updated_at_textview),
                getIntent().getStringExtra(EXTRA_KEY_LAST_UPDATE));

        // The layout has three sub-metric rows; every one of them is hidden on this screen.
        for (int id : new int[]{R.id.dashboard_details_submetric1_layout, R.id.dashboard_details_submetric2_layout, R.id.dashboard_details_submetric3_layout}) {
            findViewById(id).setVisibility(View.GONE);
        }
        // The click is tracked before the link opens, through the subclass's event when
        // trackImprove is overridden.
        findViewById(R.id.dashboard_details_improve_textview).setOnClickListener(v -> {
            trackImprove(hostId());
            openLink(getString(R.string.dashboard_footer_improve_button_url));
        });
        // Runs on every onCreate, so the view is tracked again when the activity is recreated.
        trackView(hostId());
    }

    protected long hostId() {
        // Gives 0 when the extra is absent.
        return getIntent().getLongExtra(EXTRA_KEY_HOST_ID, 0);
    }

    protected void trackView(long hostId) {
        AnalyticsHelper.trackViewQualityScore(hostId);
    }

    protected void trackImprove(long hostId) {
        AnalyticsHelper.trackClickImproveQualityScore(hostId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dashboard_booking_score;
    }
}
