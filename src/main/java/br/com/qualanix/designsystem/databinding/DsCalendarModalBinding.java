/*
 * Binds the ds_calendar_modal layout, whose root is itself a DesignSystemCalendar. inflate creates
 * the layout detached, optionally adds it to parent, and passes the new view to bind. bind exposes
 * the same object both as the root and as the calendar field.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar;

public final class DsCalendarModalBinding implements ViewBinding {
  @NonNull
  private final DesignSystemCalendar rootView;

  @NonNull
  public final DesignSystemCalendar calendar;

  private DsCalendarModalBinding(@NonNull DesignSystemCalendar rootView,
      @NonNull DesignSystemCalendar calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public DesignSystemCalendar getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCalendarModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes are not
    // applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsCalendarModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_calendar_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsCalendarModalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the calendar, so no child lookup is done. A rootView of any other type
    // makes this cast throw ClassCastException.
    DesignSystemCalendar calendar = (DesignSystemCalendar) rootView;

    return new DsCalendarModalBinding((DesignSystemCalendar) rootView, calendar);
  }
}
