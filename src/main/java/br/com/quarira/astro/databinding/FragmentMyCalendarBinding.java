/*
 * Wraps the my-calendar layout in typed fields for the calendar widget, the events list, the empty
 * state and the progress bar. Inflating always ends in bind, which resolves each child once, in
 * field order. It returns a binding only when all four exist; otherwise it throws with the name of
 * the first missing id. The binding holds references only and does nothing to the views itself.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMyCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ListView eventsList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMyCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull RelativeLayout empty,
      @NonNull ListView eventsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.empty = empty;
    this.eventsList = eventsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params for, so the root's
    // layout attributes from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.events_list;
      ListView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      // The progress bar id comes from the com.facebook R class, not the app's, so the layout must
      // use that same id for the lookup to match.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentMyCalendarBinding((RelativeLayout) rootView, calendarView, empty,
          eventsList, progressBar);
    }
    // getResourceName gives the full package:type/entry form; for example, the message ends in
    // br.com.quarira.astro:id/events_list when the events list is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
