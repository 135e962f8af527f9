/*
 * Exposes the date-selection container, its text view and the calendar RecyclerView of the
 * ds_calendar layout. inflate merges that layout into a required parent and binds against the
 * parent. bind looks up the three ids in a fixed order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerDateSelection;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final DesignSystemTextView textDateSelection;

  private DsCalendarBinding(@NonNull View rootView,
      @NonNull LinearLayout containerDateSelection, @NonNull RecyclerView recyclerCalendar,
      @NonNull DesignSystemTextView textDateSelection) {
    this.rootView = rootView;
    this.containerDateSelection = containerDateSelection;
    this.recyclerCalendar = recyclerCalendar;
    this.textDateSelection = textDateSelection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into an immediate NullPointerException with the
    // message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container_date_selection, recycler_calendar, text_date_selection. A break skips
    // the constructor and leaves id holding the failed id, which getResourceName turns into a
    // readable name such as one ending in id/recycler_calendar.
    missingId: {
      id = R.id.container_date_selection;
      LinearLayout containerDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerDateSelection == null) {
        break missingId;
      }

      id = R.id.recycler_calendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.text_date_selection;
      DesignSystemTextView textDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (textDateSelection == null) {
        break missingId;
      }

      return new DsCalendarBinding((View) rootView, containerDateSelection, recyclerCalendar,
          textDateSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
