/*
 * Wraps the calendar layout, a LinearLayout root holding a list and an included footer, and gives
 * typed access to both. Either inflate path ends in bind, which finds the footer, hands it to the
 * footer's own binding, then finds the list; any missing view ends in a NullPointerException
 * naming its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentDhCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included footer view, not the view itself.
   */
  @NonNull
  public final IncludeComponentDhCalendarFooterBinding componentDhCalendarFooterInclude;

  @NonNull
  public final ListView componentDhCalendarLst;

  private ComponentDhCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeComponentDhCalendarFooterBinding componentDhCalendarFooterInclude,
      @NonNull ListView componentDhCalendarLst) {
    this.rootView = rootView;
    this.componentDhCalendarFooterInclude = componentDhCalendarFooterInclude;
    this.componentDhCalendarLst = componentDhCalendarLst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDhCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDhCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // the view is added by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_dh_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDhCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.component_dh_calendar_footer_include;
      View componentDhCalendarFooterInclude = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarFooterInclude == null) {
        break missingId;
      }
      // Bound before the list lookup, so a failure inside the footer's own bind surfaces ahead of
      // any missing list.
      IncludeComponentDhCalendarFooterBinding binding_componentDhCalendarFooterInclude = IncludeComponentDhCalendarFooterBinding.bind(componentDhCalendarFooterInclude);

      id = R.id.component_dh_calendar_lst;
      ListView componentDhCalendarLst = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarLst == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ComponentDhCalendarBinding((LinearLayout) rootView,
          binding_componentDhCalendarFooterInclude, componentDhCalendarLst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
