/*
 * Builds a typed holder for the item_walker_calendar_day layout, whose LinearLayout root holds
 * day-of-month and day-of-week text views. The inflate overloads create the layout and pass its
 * root to bind. Bind takes the root itself as the day container and looks up the two texts by id,
 * throwing if either is absent.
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

/**
 * calendarDayContainer and the private root refer to the same LinearLayout object.
 */
public final class ItemWalkerCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarDayContainer;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  private ItemWalkerCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDayContainer, @NonNull TextView dayOfMonth,
      @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.calendarDayContainer = calendarDayContainer;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching happens in the following addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_walker_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerCalendarDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so it can never be reported
      // missing; a root of another class fails here with ClassCastException.
      LinearLayout calendarDayContainer = (LinearLayout) rootView;

      // Day of month is tried first, so when both texts are missing the error names day_of_month.
      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      // The root is passed as both rootView and calendarDayContainer, making getRoot and the
      // public field the same view.
      return new ItemWalkerCalendarDayBinding((LinearLayout) rootView, calendarDayContainer,
          dayOfMonth, dayOfWeek);
    }
    // Reached only through a break; id names the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
