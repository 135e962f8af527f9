/*
 * Connects DashboardBookingScoreActivity's annotated fields to the views of its window, and later
 * disconnects them. The one-argument constructor searches from the activity's decor view. The
 * two-argument constructor looks up every id through Utils, which fails when a required view is
 * missing or has the wrong type, and it routes clicks on the improve view to onImproveClicked.
 * unbind reverses all of this once, clearing the target, every field and the click listener.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardBookingScoreActivity_ViewBinding implements Unbinder {
  private DashboardBookingScoreActivity target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0a036c;

  public DashboardBookingScoreActivity_ViewBinding(DashboardBookingScoreActivity target) {
    // The decor view is the root of the whole window, so an id is found however deeply it is
    // nested in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardBookingScoreActivity_ViewBinding(final DashboardBookingScoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutMetricOverallScore = Utils.findRequiredView(source, R.id.dashboard_details_overall_score_layout, "field 'mLayoutMetricOverallScore'");
    target.mTxtMetricOverallScore = Utils.findRequiredViewAsType(source, R.id.dashboard_details_overall_score_textview, "field 'mTxtMetricOverallScore'", TextView.class);
    target.mTxtSubmetricClassification = Utils.findRequiredViewAsType(source, R.id.dashboard_details_classification_textview, "field 'mTxtSubmetricClassification'", TextView.class);
    target.mLayoutSubmetric1 = Utils.findRequiredView(source, R.id.dashboard_details_submetric1_layout, "field 'mLayoutSubmetric1'");
    target.mTxtSubmetric1Title = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric1_title_textview, "field 'mTxtSubmetric1Title'", TextView.class);
    target.mTxtSubmetric1Subtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric1_subtitle_textview, "field 'mTxtSubmetric1Subtitle'", TextView.class);
    target.mTxtSubmetric1Score = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric1_score_textview, "field 'mTxtSubmetric1Score'", TextView.class);
    target.mLayoutSubmetric2 = Utils.findRequiredView(source, R.id.dashboard_details_submetric2_layout, "field 'mLayoutSubmetric2'");
    target.mTxtSubmetric2Title = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric2_title_textview, "field 'mTxtSubmetric2Title'", TextView.class);
    target.mTxtSubmetric2Subtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric2_subtitle_textview, "field 'mTxtSubmetric2Subtitle'", TextView.class);
    target.mTxtSubmetric2Score = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric2_score_textview, "field 'mTxtSubmetric2Score'", TextView.class);
    target.mLayoutSubmetric3 = Utils.findRequiredView(source, R.id.dashboard_details_submetric3_layout, "field 'mLayoutSubmetric3'");
    target.mTxtSubmetric3Title = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric3_title_textview, "field 'mTxtSubmetric3Title'", TextView.class);
    target.mTxtSubmetric3Subtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric3_subtitle_textview, "field 'mTxtSubmetric3Subtitle'", TextView.class);
    target.mTxtSubmetric3Score = Utils.findRequiredViewAsType(source, R.id.dashboard_details_submetric3_score_textview, "field 'mTxtSubmetric3Score'", TextView.class);
    // This view is looked up as a plain View first because it serves both as a field and as a
    // click source; castView then checks that it is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.dashboard_details_improve_textview, "field 'mTxtImproveScore' and method 'onImproveClicked'");
    target.mTxtImproveScore = Utils.castView(view, R.id.dashboard_details_improve_textview, "field 'mTxtImproveScore'", TextView.class);
    view7f0a036c = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that arrive in quick
    // succession, so a rapid double tap runs onImproveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImproveClicked();
      }
    });
    target.mTxtLastUpdate = Utils.findRequiredViewAsType(source, R.id.dashboard_details_updated_at_textview, "field 'mTxtLastUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardBookingScoreActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null;
    // clearing target before the fields is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMetricOverallScore = null;
    target.mTxtMetricOverallScore = null;
    target.mTxtSubmetricClassification = null;
    target.mLayoutSubmetric1 = null;
    target.mTxtSubmetric1Title = null;
    target.mTxtSubmetric1Subtitle = null;
    target.mTxtSubmetric1Score = null;
    target.mLayoutSubmetric2 = null;
    target.mTxtSubmetric2Title = null;
    target.mTxtSubmetric2Subtitle = null;
    target.mTxtSubmetric2Score = null;
    target.mLayoutSubmetric3 = null;
    target.mTxtSubmetric3Title = null;
    target.mTxtSubmetric3Subtitle = null;
    target.mTxtSubmetric3Score = null;
    target.mTxtImproveScore = null;
    target.mTxtLastUpdate = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds the activity through it.
    view7f0a036c.setOnClickListener(null);
    view7f0a036c = null;
  }
}
