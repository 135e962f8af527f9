/*
 * Binds the calendar header layout, keeping only the root LinearLayout and no child views, so bind
 * does no lookups and cannot fail on a missing child.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

/**
 * View binding for the layout
 * {@code R.layout.include_component_dh_calendar_header}.
 * <p>
 * This class will return a root element of {@link LinearLayout} when
 * {@link #getRoot()} is called.
 */
public final class IncludeComponentDhCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeComponentDhCalendarHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComponentDhCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComponentDhCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done separately, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_component_dh_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComponentDhCalendarHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; a root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeComponentDhCalendarHeaderBinding((LinearLayout) rootView);
  }
}
