/*
 * Reuses the quality score screen unchanged; only the class newIntent targets and the two
 * analytics events differ. The parent's onCreate calls these overrides with the host id extra.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;

import br.com.quarira.astro.mvp.entity.user.dashboard.BookingScore;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

/**
 * Detail of the host's retention score; same screen as the quality score.
 */
public class DashboardRetentionScoreActivity extends DashboardQualityScoreActivity {

    /**
     * Goes through the parent's fillIntent, so the extra keys match what onCreate reads.
     */
    public static Intent newIntent(Context context, BookingScore score, String lastUpdate, long hostId) {
        return fillIntent(new Intent(context, DashboardRetentionScoreActivity.class), score, lastUpdate, hostId);
    }

    @Override
    protected void trackView(long hostId) {
        AnalyticsHelper.trackViewRetentionScore(hostId);
    }

    @Override
    protected void trackImprove(long hostId) {
        AnalyticsHelper.trackClickImproveRetentionScore(hostId);
    }
}
