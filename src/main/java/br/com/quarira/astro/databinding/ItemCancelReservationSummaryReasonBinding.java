/*
 * Binds the layout item_cancel_reservation_summary_reason to typed fields. The fields cover its
 * LinearLayout root, two ImageViews, a TextView and a RelativeLayout. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then delegate to bind. bind
 * resolves the four children in declaration order and builds the instance. If one is absent, it
 * throws a NullPointerException that names the missing id.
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

public final class ItemCancelReservationSummaryReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from icon; the two ImageViews are resolved by separate ids, arrow_imageview and icon.
   */
  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final TextView cancelSummaryReasonTextview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout titleContainer;

  private ItemCancelReservationSummaryReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull TextView cancelSummaryReasonTextview,
      @NonNull ImageView icon, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.cancelSummaryReasonTextview = cancelSummaryReasonTextview;
    this.icon = icon;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReservationSummaryReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReservationSummaryReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root itself because attachToRoot is false; a true attachToParent requires
    // parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_cancel_reservation_summary_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReservationSummaryReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after any break, it holds the id of the child
    // that was not found.
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.cancel_summary_reason_textview;
      TextView cancelSummaryReasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryReasonTextview == null) {
        break missingId;
      }

      // The ids icon and title_container are also used by the invoice header layout. Each lookup
      // searches only under the rootView passed in, so the two bindings do not see each other's
      // views.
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

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException at this point.
      return new ItemCancelReservationSummaryReasonBinding((LinearLayout) rootView, arrowImageview,
          cancelSummaryReasonTextview, icon, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
