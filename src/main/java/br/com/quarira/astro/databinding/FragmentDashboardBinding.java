/*
 * Binds the fragment_dashboard layout, whose ScrollView root contains three score panels plus a
 * last-update TextView. Each panel has the same five views: a RelativeLayout container, an
 * ImageView, and title, subtitle and score TextViews, for booking, quality and retention in turn.
 * The inflate overloads lead into bind, which looks up all sixteen children by ID in a fixed
 * order. bind then either builds the binding or throws, naming the first ID it could not find. The
 * fields are final and set once, so a binding stays tied to the view tree it was created from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, while the sixteen child views are public final
   * fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The booking group is the five fields starting here; the quality and retention groups below
   * repeat the same five types and suffixes.
   */
  @NonNull
  public final ImageView dashboardBookingScoreImageview;

  @NonNull
  public final RelativeLayout dashboardBookingScoreLayout;

  @NonNull
  public final TextView dashboardBookingScoreSubtitleTextview;

  @NonNull
  public final TextView dashboardBookingScoreTextview;

  @NonNull
  public final TextView dashboardBookingScoreTitleTextview;

  /**
   * The only field outside the three score groups.
   */
  @NonNull
  public final TextView dashboardLastUpdateTextview;

  @NonNull
  public final ImageView dashboardQualityScoreImageview;

  @NonNull
  public final RelativeLayout dashboardQualityScoreLayout;

  @NonNull
  public final TextView dashboardQualityScoreSubtitleTextview;

  @NonNull
  public final TextView dashboardQualityScoreTextview;

  @NonNull
  public final TextView dashboardQualityScoreTitleTextview;

  @NonNull
  public final ImageView dashboardRetentionScoreImageview;

  @NonNull
  public final RelativeLayout dashboardRetentionScoreLayout;

  @NonNull
  public final TextView dashboardRetentionScoreSubtitleTextview;

  @NonNull
  public final TextView dashboardRetentionScoreTextview;

  @NonNull
  public final TextView dashboardRetentionScoreTitleTextview;

  /**
   * Private and reached only from bind. With sixteen parameters of three types, the order here and
   * in bind's new call must line up exactly, because a swapped pair of TextViews would still
   * compile.
   */
  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull ImageView dashboardBookingScoreImageview,
      @NonNull RelativeLayout dashboardBookingScoreLayout,
      @NonNull TextView dashboardBookingScoreSubtitleTextview,
      @NonNull TextView dashboardBookingScoreTextview,
      @NonNull TextView dashboardBookingScoreTitleTextview,
      @NonNull TextView dashboardLastUpdateTextview,
      @NonNull ImageView dashboardQualityScoreImageview,
      @NonNull RelativeLayout dashboardQualityScoreLayout,
      @NonNull TextView dashboardQualityScoreSubtitleTextview,
      @NonNull TextView dashboardQualityScoreTextview,
      @NonNull TextView dashboardQualityScoreTitleTextview,
      @NonNull ImageView dashboardRetentionScoreImageview,
      @NonNull RelativeLayout dashboardRetentionScoreLayout,
      @NonNull TextView dashboardRetentionScoreSubtitleTextview,
      @NonNull TextView dashboardRetentionScoreTextview,
      @NonNull TextView dashboardRetentionScoreTitleTextview) {
    this.rootView = rootView;
    this.dashboardBookingScoreImageview = dashboardBookingScoreImageview;
    this.dashboardBookingScoreLayout = dashboardBookingScoreLayout;
    this.dashboardBookingScoreSubtitleTextview = dashboardBookingScoreSubtitleTextview;
    this.dashboardBookingScoreTextview = dashboardBookingScoreTextview;
    this.dashboardBookingScoreTitleTextview = dashboardBookingScoreTitleTextview;
    this.dashboardLastUpdateTextview = dashboardLastUpdateTextview;
    this.dashboardQualityScoreImageview = dashboardQualityScoreImageview;
    this.dashboardQualityScoreLayout = dashboardQualityScoreLayout;
    this.dashboardQualityScoreSubtitleTextview = dashboardQualityScoreSubtitleTextview;
    this.dashboardQualityScoreTextview = dashboardQualityScoreTextview;
    this.dashboardQualityScoreTitleTextview = dashboardQualityScoreTitleTextview;
    this.dashboardRetentionScoreImageview = dashboardRetentionScoreImageview;
    this.dashboardRetentionScoreLayout = dashboardRetentionScoreLayout;
    this.dashboardRetentionScoreSubtitleTextview = dashboardRetentionScoreSubtitleTextview;
    this.dashboardRetentionScoreTextview = dashboardRetentionScoreTextview;
    this.dashboardRetentionScoreTitleTextview = dashboardRetentionScoreTitleTextview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ScrollView root for bind. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it is this layout's ScrollView
   * with all sixteen IDs present beneath it.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // There are sixteen lookups, and each writes id first. For example, if only
    // dashboard_quality_score_layout is absent, the first seven succeed and the eighth returns
    // null. The break then carries that ID to the error path, and the views after it are never
    // searched.
    missingId: {
      id = R.id.dashboard_booking_score_imageview;
      ImageView dashboardBookingScoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBookingScoreImageview == null) {
        break missingId;
      }

      id = R.id.dashboard_booking_score_layout;
      RelativeLayout dashboardBookingScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBookingScoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_booking_score_subtitle_textview;
      TextView dashboardBookingScoreSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBookingScoreSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_booking_score_textview;
      TextView dashboardBookingScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBookingScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_booking_score_title_textview;
      TextView dashboardBookingScoreTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBookingScoreTitleTextview == null) {
        break missingId;
      }

      // Looked up after the full booking group, so a missing last-update view is reported only
      // when all five booking views are present.
      id = R.id.dashboard_last_update_textview;
      TextView dashboardLastUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLastUpdateTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_quality_score_imageview;
      ImageView dashboardQualityScoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardQualityScoreImageview == null) {
        break missingId;
      }

      id = R.id.dashboard_quality_score_layout;
      RelativeLayout dashboardQualityScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardQualityScoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_quality_score_subtitle_textview;
      TextView dashboardQualityScoreSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardQualityScoreSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_quality_score_textview;
      TextView dashboardQualityScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardQualityScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_quality_score_title_textview;
      TextView dashboardQualityScoreTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardQualityScoreTitleTextview == null) {
        break missingId;
      }

      // The retention group is checked last, so its views are reached only when the other eleven
      // lookups have succeeded.
      id = R.id.dashboard_retention_score_imageview;
      ImageView dashboardRetentionScoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRetentionScoreImageview == null) {
        break missingId;
      }

      id = R.id.dashboard_retention_score_layout;
      RelativeLayout dashboardRetentionScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRetentionScoreLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_retention_score_subtitle_textview;
      TextView dashboardRetentionScoreSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRetentionScoreSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_retention_score_textview;
      TextView dashboardRetentionScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRetentionScoreTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_retention_score_title_textview;
      TextView dashboardRetentionScoreTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRetentionScoreTitleTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; a root of another type
      // throws ClassCastException even when all sixteen children were found.
      return new FragmentDashboardBinding((ScrollView) rootView, dashboardBookingScoreImageview,
          dashboardBookingScoreLayout, dashboardBookingScoreSubtitleTextview,
          dashboardBookingScoreTextview, dashboardBookingScoreTitleTextview,
          dashboardLastUpdateTextview, dashboardQualityScoreImageview, dashboardQualityScoreLayout,
          dashboardQualityScoreSubtitleTextview, dashboardQualityScoreTextview,
          dashboardQualityScoreTitleTextview, dashboardRetentionScoreImageview,
          dashboardRetentionScoreLayout, dashboardRetentionScoreSubtitleTextview,
          dashboardRetentionScoreTextview, dashboardRetentionScoreTitleTextview);
    }
    // getResourceName returns the package:type/entry form, such as
    // br.com.quarira.astro:id/dashboard_quality_score_layout, which concat appends to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
