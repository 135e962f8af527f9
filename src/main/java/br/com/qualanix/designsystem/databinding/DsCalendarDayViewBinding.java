/*
 * Binds the day text and range background view of the ds_calendar_day_view layout. The layout is
 * inflated straight into a caller-supplied parent, which then serves as the binding's root. bind
 * resolves both ids or throws, naming the absent one.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsCalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView textDay;

  @NonNull
  public final View viewRangeBackground;

  private DsCalendarDayViewBinding(@NonNull View rootView, @NonNull DesignSystemTextView textDay,
      @NonNull View viewRangeBackground) {
    this.rootView = rootView;
    this.textDay = textDay;
    this.viewRangeBackground = viewRangeBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it. Binding on parent works because the ids
    // now sit among parent's children.
    inflater.inflate(R.layout.ds_calendar_day_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCalendarDayViewBinding bind(@NonNull View rootView) {
    int id;
    // text_day is checked first, so if both views are absent the message names text_day. The id
    // variable always holds the id of the lookup that just ran.
    missingId: {
      id = R.id.text_day;
      DesignSystemTextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.view_range_background;
      View viewRangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeBackground == null) {
        break missingId;
      }

      return new DsCalendarDayViewBinding((View) rootView, textDay, viewRangeBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
