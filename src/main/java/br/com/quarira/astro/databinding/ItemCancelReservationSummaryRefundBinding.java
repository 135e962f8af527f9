/*
 * Binds the item_cancel_reservation_summary_refund layout, whose LinearLayout root holds two
 * images, two text views and a RelativeLayout title container. Both inflate methods end in bind,
 * which resolves the five children in a fixed order. bind either returns a holder with all of them
 * or throws, naming the first absent id. The public final fields then give callers direct access
 * for as long as the holder lives.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemCancelReservationSummaryRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final TextView cancelSummaryRefundSubtitleTextview;

  @NonNull
  public final TextView cancelSummaryRefundTitleTextview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Only bind calls this, after all five lookups have succeeded, so none of the fields is null.
   */
  private ItemCancelReservationSummaryRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull TextView cancelSummaryRefundSubtitleTextview,
      @NonNull TextView cancelSummaryRefundTitleTextview, @NonNull ImageView icon,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.cancelSummaryRefundSubtitleTextview = cancelSummaryRefundSubtitleTextview;
    this.cancelSummaryRefundTitleTextview = cancelSummaryRefundTitleTextview;
    this.icon = icon;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReservationSummaryRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReservationSummaryRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params match it. Attaching
    // happens afterwards, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_reservation_summary_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReservationSummaryRefundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order: arrow image, subtitle, title, icon, title container. If both
    // icon and title_container are missing, the break at icon comes first and the error names
    // icon.
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.cancel_summary_refund_subtitle_textview;
      TextView cancelSummaryRefundSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryRefundSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.cancel_summary_refund_title_textview;
      TextView cancelSummaryRefundTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryRefundTitleTextview == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws.
      return new ItemCancelReservationSummaryRefundBinding((LinearLayout) rootView,
          arrowImageview, cancelSummaryRefundSubtitleTextview, cancelSummaryRefundTitleTextview,
          icon, titleContainer);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
