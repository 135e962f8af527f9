/*
 * Inflates the profile calendar layout, a LinearLayout root that holds a LinearLayout button
 * container and a DHCalendar view, and binds both children. inflate passes the inflated root to
 * bind. bind requires both ids before it constructs the binding, and otherwise throws with the
 * missing id's resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.calendar.DHCalendar;

public final class IncludeProfileCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileCalendarButtonContainer;

  /**
   * Resolved with the same generic lookup as the platform widgets, so the view under
   * profile_calendar_cld must be a DHCalendar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DHCalendar profileCalendarCld;

  private IncludeProfileCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileCalendarButtonContainer, @NonNull DHCalendar profileCalendarCld) {
    this.rootView = rootView;
    this.profileCalendarButtonContainer = profileCalendarButtonContainer;
    this.profileCalendarCld = profileCalendarCld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated LinearLayout root, not the parent; the
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.include_profile_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The container is checked first, so if both children are missing the message names
      // profile_calendar_button_container.
      id = R.id.profile_calendar_button_container;
      LinearLayout profileCalendarButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarButtonContainer == null) {
        break missingId;
      }

      id = R.id.profile_calendar_cld;
      DHCalendar profileCalendarCld = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarCld == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeProfileCalendarBinding((LinearLayout) rootView, profileCalendarButtonContainer,
          profileCalendarCld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
