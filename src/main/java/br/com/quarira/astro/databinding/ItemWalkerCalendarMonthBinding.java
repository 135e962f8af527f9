/*
 * Builds a typed holder for the item_walker_calendar_month layout, a LinearLayout root with one
 * text view for the month abbreviation. Bind uses the root itself as the calendarDayContainer
 * field and looks up the one text by id, throwing if it is absent. The inflate overloads create
 * the layout and route its root through bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkerCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarDayContainer;

  @NonNull
  public final TextView monthAbbrText;

  private ItemWalkerCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDayContainer, @NonNull TextView monthAbbrText) {
    this.rootView = rootView;
    this.calendarDayContainer = calendarDayContainer;
    this.monthAbbrText = monthAbbrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_walker_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerCalendarMonthBinding bind(@NonNull View rootView) {
    // The container field is the root cast to LinearLayout, so it needs no lookup; any other root
    // class throws ClassCastException here.
    LinearLayout calendarDayContainer = (LinearLayout) rootView;

    // With a single lookup no labeled block is needed; the failure is handled inline.
    int id = R.id.month_abbr_text;
    TextView monthAbbrText = ViewBindings.findChildViewById(rootView, id);
    // The message carries the full package:id/entry name of month_abbr_text.
    if (monthAbbrText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root fills both the rootView and calendarDayContainer slots, so the two references are
    // the same view.
    return new ItemWalkerCalendarMonthBinding((LinearLayout) rootView, calendarDayContainer,
        monthAbbrText);
  }
}
