/*
 * The constructor finds ten score text views in source and stores them on the fragment, then wires
 * the booking, quality and retention score cards to their click methods, keeping each card in a
 * field. Lookups use findRequiredView, which throws when an id is absent, so the layout must
 * contain every id. unbind works only once: it clears target first, so a second call throws, then
 * nulls each field and removes each card's listener.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in DashboardFragment, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind; the check in unbind relies on that.
   */
  private DashboardFragment target;

  /**
   * The card views are kept only so unbind can remove their click listeners.
   */
  private View viewDashboardBookingScoreCardView;
  private View viewDashboardQualityScoreCardView;
  private View viewDashboardRetentionScoreCardView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error thrown when the id is missing or the
    // view has another type.
    target.mTxtBookingScore = Utils.findRequiredViewAsType(source, R.id.dashboard_booking_score_textview, "field 'mTxtBookingScore'", TextView.class);
    target.mTxtQualityScore = Utils.findRequiredViewAsType(source, R.id.dashboard_quality_score_textview, "field 'mTxtQualityScore'", TextView.class);
    target.mTxtRetentionScore = Utils.findRequiredViewAsType(source, R.id.dashboard_retention_score_textview, "field 'mTxtRetentionScore'", TextView.class);
    target.mTxtBookingScoreTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_booking_score_title_textview, "field 'mTxtBookingScoreTitle'", TextView.class);
    target.mTxtBookingScoreSubtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_booking_score_subtitle_textview, "field 'mTxtBookingScoreSubtitle'", TextView.class);
    target.mTxtQualityScoreTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_quality_score_title_textview, "field 'mTxtQualityScoreTitle'", TextView.class);
    target.mTxtQualityScoreSubtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_quality_score_subtitle_textview, "field 'mTxtQualityScoreSubtitle'", TextView.class);
    target.mTxtRetentionScoreTitle = Utils.findRequiredViewAsType(source, R.id.dashboard_retention_score_title_textview, "field 'mTxtRetentionScoreTitle'", TextView.class);
    target.mTxtRetentionScoreSubtitle = Utils.findRequiredViewAsType(source, R.id.dashboard_retention_score_subtitle_textview, "field 'mTxtRetentionScoreSubtitle'", TextView.class);
    target.mTxtLastUpdate = Utils.findRequiredViewAsType(source, R.id.dashboard_last_update_textview, "field 'mTxtLastUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_booking_score_card_view, "method 'onBookingScoreClicked'");
    viewDashboardBookingScoreCardView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final and captured here, so the listener keeps a reference to the fragment
        // until unbind removes it.
        target.onBookingScoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_quality_score_card_view, "method 'onQualityScoreClicked'");
    viewDashboardQualityScoreCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQualityScoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_retention_score_card_view, "method 'onRetentionScoreClicked'");
    viewDashboardRetentionScoreCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetentionScoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws instead of touching references that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBookingScore = null;
    target.mTxtQualityScore = null;
    target.mTxtRetentionScore = null;
    target.mTxtBookingScoreTitle = null;
    target.mTxtBookingScoreSubtitle = null;
    target.mTxtQualityScoreTitle = null;
    target.mTxtQualityScoreSubtitle = null;
    target.mTxtRetentionScoreTitle = null;
    target.mTxtRetentionScoreSubtitle = null;
    target.mTxtLastUpdate = null;

    // Listeners are removed as well as references, because each listener holds the fragment
    // through the captured target.
    viewDashboardBookingScoreCardView.setOnClickListener(null);
    viewDashboardBookingScoreCardView = null;
    viewDashboardQualityScoreCardView.setOnClickListener(null);
    viewDashboardQualityScoreCardView = null;
    viewDashboardRetentionScoreCardView.setOnClickListener(null);
    viewDashboardRetentionScoreCardView = null;
  }
}
