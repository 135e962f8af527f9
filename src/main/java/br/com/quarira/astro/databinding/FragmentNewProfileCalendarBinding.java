/*
 * Inflates the fragment_new_profile_calendar layout and binds its ScrollView root and the
 * MaterialCalendarView inside it. Either inflate overload ends in bind, which returns a binding
 * only when the calendar is found and otherwise throws, naming the calendar's id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentNewProfileCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  private FragmentNewProfileCalendarBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, and only when attachToParent is true.
    // Otherwise a null parent is fine, because the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_new_profile_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout root is another type.
      return new FragmentNewProfileCalendarBinding((ScrollView) rootView, calendarView);
    }
    // getResourceName yields the full package:type/entry name of the missing calendar id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
