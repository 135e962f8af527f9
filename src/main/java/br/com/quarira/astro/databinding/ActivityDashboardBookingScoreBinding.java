/*
 * Binds the booking-score dashboard layout, whose only required child is the included toolbar;
 * inflate builds the tree from R.layout.activity_dashboard_booking_score, and bind wraps the
 * toolbar view in a ToolbarBinding before constructing the instance, throwing if the toolbar is
 * absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityDashboardBookingScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested ToolbarBinding rather than a View; toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityDashboardBookingScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBookingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBookingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the inflated root is what gets bound; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dashboard_booking_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBookingScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // With a single lookup, a break can only mean the toolbar's id was not found, and the root is
    // cast to RelativeLayout only after that lookup succeeds.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityDashboardBookingScoreBinding((RelativeLayout) rootView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
