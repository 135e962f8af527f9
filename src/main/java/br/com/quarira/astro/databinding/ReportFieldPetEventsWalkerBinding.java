/*
 * Binds the report_field_pet_events_walker layout: a RecyclerView for pet events, plus a title
 * icon and title text, under a LinearLayout root. inflate passes the new root to bind. bind
 * resolves pet_events_recycler_view, title_icon and title_text in that order, and returns a holder
 * only when all three are found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ReportFieldPetEventsWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView petEventsRecyclerView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ReportFieldPetEventsWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView petEventsRecyclerView, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.petEventsRecyclerView = petEventsRecyclerView;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFieldPetEventsWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFieldPetEventsWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.report_field_pet_events_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFieldPetEventsWalkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pet_events_recycler_view;
      RecyclerView petEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petEventsRecyclerView == null) {
        break missingId;
      }

      // title_icon and title_text are ids shared with other layouts. Lookups are limited to the
      // children of this rootView, so views with the same ids in other inflated layouts are not
      // matched.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ReportFieldPetEventsWalkerBinding((LinearLayout) rootView, petEventsRecyclerView,
          titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
