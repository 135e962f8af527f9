/*
 * Wraps a layout whose root is a ScrollView and gives typed, non-null handles to nineteen views
 * inside it: an overall score block, three submetric rows of title, subtitle and score text, an
 * empty-metrics message, classification, improve and updated-at texts. Both inflate methods end in
 * bind, and callers may also pass an already inflated root straight to bind. bind resolves every
 * view once, in a fixed order, and hands them to the private constructor, which only stores them.
 * A binding instance therefore never holds a null view, and an absent view is reported by resource
 * name at bind time rather than failing later at first use.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so an instance keeps the exact view objects found at bind time even if the tree is later
 * changed.
 */
public final class IncludeDashboardBookingScoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ScrollView type rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is filled from the lookup of its matching R.id in bind and is non-null
   * for the life of the binding.
   */
  @NonNull
  public final TextView dashboardDetailsClassificationTextview;

  @NonNull
  public final TextView dashboardDetailsImproveTextview;

  @NonNull
  public final TextView dashboardDetailsMetricsEmptyTextview;

  @NonNull
  public final LinearLayout dashboardDetailsOverallScoreLayout;

  @NonNull
  public final TextView dashboardDetailsOverallScoreTextview;

  /**
   * The three submetric rows share one shape: a RelativeLayout plus score, subtitle and title
   * TextViews. The digit in the name picks the row, and every view in every row is found by its
   * own id.
   */
  @NonNull
  public final RelativeLayout dashboardDetailsSubmetric1Layout;

  @NonNull
  public final TextView dashboardDetailsSubmetric1ScoreTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric1SubtitleTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric1TitleTextview;

  @NonNull
  public final RelativeLayout dashboardDetailsSubmetric2Layout;

  @NonNull
  public final TextView dashboardDetailsSubmetric2ScoreTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric2SubtitleTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric2TitleTextview;

  @NonNull
  public final RelativeLayout dashboardDetailsSubmetric3Layout;

  @NonNull
  public final TextView dashboardDetailsSubmetric3ScoreTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric3SubtitleTextview;

  @NonNull
  public final TextView dashboardDetailsSubmetric3TitleTextview;

  @NonNull
  public final LinearLayout dashboardDetailsSubmetricsLayout;

  @NonNull
  public final TextView dashboardDetailsUpdatedAtTextview;

  /**
   * Does no lookup or check of its own, so the non-null guarantee rests entirely on bind, its only
   * caller.
   */
  private IncludeDashboardBookingScoreBinding(@NonNull ScrollView rootView,
      @NonNull TextView dashboardDetailsClassificationTextview,
      @NonNull TextView dashboardDetailsImproveTextview,
      @NonNull TextView dashboardDetailsMetricsEmptyTextview,
      @NonNull LinearLayout dashboardDetailsOverallScoreLayout,
      @NonNull TextView dashboardDetailsOverallScoreTextview,
      @NonNull RelativeLayout dashboardDetailsSubmetric1Layout,
      @NonNull TextView dashboardDetailsSubmetric1ScoreTextview,
      @NonNull TextView dashboardDetailsSubmetric1SubtitleTextview,
      @NonNull TextView dashboardDetailsSubmetric1TitleTextview,
      @NonNull RelativeLayout dashboardDetailsSubmetric2Layout,
      @NonNull TextView dashboardDetailsSubmetric2ScoreTextview,
      @NonNull TextView dashboardDetailsSubmetric2SubtitleTextview,
      @NonNull TextView dashboardDetailsSubmetric2TitleTextview,
      @NonNull RelativeLayout dashboardDetailsSubmetric3Layout,
      @NonNull TextView dashboardDetailsSubmetric3ScoreTextview,
      @NonNull TextView dashboardDetailsSubmetric3SubtitleTextview,
      @NonNull TextView dashboardDetailsSubmetric3TitleTextview,
      @NonNull LinearLayout dashboardDetailsSubmetricsLayout,
      @NonNull TextView dashboardDetailsUpdatedAtTextview) {
    this.rootView = rootView;
    this.dashboardDetailsClassificationTextview = dashboardDetailsClassificationTextview;
    this.dashboardDetailsImproveTextview = dashboardDetailsImproveTextview;
    this.dashboardDetailsMetricsEmptyTextview = dashboardDetailsMetricsEmptyTextview;
    this.dashboardDetailsOverallScoreLayout = dashboardDetailsOverallScoreLayout;
    this.dashboardDetailsOverallScoreTextview = dashboardDetailsOverallScoreTextview;
    this.dashboardDetailsSubmetric1Layout = dashboardDetailsSubmetric1Layout;
    this.dashboardDetailsSubmetric1ScoreTextview = dashboardDetailsSubmetric1ScoreTextview;
    this.dashboardDetailsSubmetric1SubtitleTextview = dashboardDetailsSubmetric1SubtitleTextview;
    this.dashboardDetailsSubmetric1TitleTextview = dashboardDetailsSubmetric1TitleTextview;
    this.dashboardDetailsSubmetric2Layout = dashboardDetailsSubmetric2Layout;
    this.dashboardDetailsSubmetric2ScoreTextview = dashboardDetailsSubmetric2ScoreTextview;
    this.dashboardDetailsSubmetric2SubtitleTextview = dashboardDetailsSubmetric2SubtitleTextview;
    this.dashboardDetailsSubmetric2TitleTextview = dashboardDetailsSubmetric2TitleTextview;
    this.dashboardDetailsSubmetric3Layout = dashboardDetailsSubmetric3Layout;
    this.dashboardDetailsSubmetric3ScoreTextview = dashboardDetailsSubmetric3ScoreTextview;
    this.dashboardDetailsSubmetric3SubtitleTextview = dashboardDetailsSubmetric3SubtitleTextview;
    this.dashboardDetailsSubmetric3TitleTextview = dashboardDetailsSubmetric3TitleTextview;
    this.dashboardDetailsSubmetricsLayout = dashboardDetailsSubmetricsLayout;
    this.dashboardDetailsUpdatedAtTextview = dashboardDetailsUpdatedAtTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received and cast. The covariant return type spares callers
    // their own cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; the
   * caller must add getRoot somewhere itself.
   */
  @NonNull
  public static IncludeDashboardBookingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static IncludeDashboardBookingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when parent is given. parent still lets the inflater build
    // layout params for the root, while the call returns the inflated root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.include_dashboard_booking_score, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids. The root must also be a ScrollView, or
   * the cast before the return throws ClassCastException; that cast only runs after every lookup
   * has passed.
   */
  @NonNull
  public static IncludeDashboardBookingScoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was not found.
    missingId: {
      // Lookup order decides which id is reported when several are absent. Only the first one in
      // this order is named; for example, if both the improve and updated-at views are absent, the
      // message names the improve id.
      id = R.id.dashboard_details_classification_textview;
      TextView dashboardDetailsClassificationTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsClassificationTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_improve_textview;
      TextView dashboardDetailsImproveTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsImproveTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_metrics_empty_textview;
      TextView dashboardDetailsMetricsEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsMetricsEmptyTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_overall_score_layout;
      LinearLayout dashboardDetailsOverallScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsOverallScoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_details_overall_score_textview;
      TextView dashboardDetailsOverallScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsOverallScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric1_layout;
      RelativeLayout dashboardDetailsSubmetric1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric1Layout == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric1_score_textview;
      TextView dashboardDetailsSubmetric1ScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric1ScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric1_subtitle_textview;
      TextView dashboardDetailsSubmetric1SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric1SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric1_title_textview;
      TextView dashboardDetailsSubmetric1TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric1TitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric2_layout;
      RelativeLayout dashboardDetailsSubmetric2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric2Layout == null) {
        break missingId;
      }

      // Example: if only this view is absent, the ten lookups above succeed, id holds
      // dashboard_details_submetric2_score_textview when the break happens, and the thrown message
      // ends with that entry name.
      id = R.id.dashboard_details_submetric2_score_textview;
      TextView dashboardDetailsSubmetric2ScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric2ScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric2_subtitle_textview;
      TextView dashboardDetailsSubmetric2SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric2SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric2_title_textview;
      TextView dashboardDetailsSubmetric2TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric2TitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric3_layout;
      RelativeLayout dashboardDetailsSubmetric3Layout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric3Layout == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric3_score_textview;
      TextView dashboardDetailsSubmetric3ScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric3ScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric3_subtitle_textview;
      TextView dashboardDetailsSubmetric3SubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric3SubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetric3_title_textview;
      TextView dashboardDetailsSubmetric3TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetric3TitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_details_submetrics_layout;
      LinearLayout dashboardDetailsSubmetricsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsSubmetricsLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_details_updated_at_textview;
      TextView dashboardDetailsUpdatedAtTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetailsUpdatedAtTextview == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The views are passed in the
      // constructor's parameter order, which matches the field order.
      return new IncludeDashboardBookingScoreBinding((ScrollView) rootView,
          dashboardDetailsClassificationTextview, dashboardDetailsImproveTextview,
          dashboardDetailsMetricsEmptyTextview, dashboardDetailsOverallScoreLayout,
          dashboardDetailsOverallScoreTextview, dashboardDetailsSubmetric1Layout,
          dashboardDetailsSubmetric1ScoreTextview, dashboardDetailsSubmetric1SubtitleTextview,
          dashboardDetailsSubmetric1TitleTextview, dashboardDetailsSubmetric2Layout,
          dashboardDetailsSubmetric2ScoreTextview, dashboardDetailsSubmetric2SubtitleTextview,
          dashboardDetailsSubmetric2TitleTextview, dashboardDetailsSubmetric3Layout,
          dashboardDetailsSubmetric3ScoreTextview, dashboardDetailsSubmetric3SubtitleTextview,
          dashboardDetailsSubmetric3TitleTextview, dashboardDetailsSubmetricsLayout,
          dashboardDetailsUpdatedAtTextview);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and inflate are not forced
    // to catch it, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
