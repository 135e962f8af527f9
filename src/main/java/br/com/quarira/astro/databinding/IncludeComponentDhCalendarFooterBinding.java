/*
 * Binds the calendar footer layout: the one-argument inflate delegates to the three-argument one,
 * which inflates the layout, optionally adds it to a parent and hands the root to bind. bind looks
 * up six required descendants in a fixed order and stores them with the root in final fields, so
 * callers reach the views without further lookups. The first descendant not found ends the lookup
 * and is reported by its resource name in a NullPointerException. A binding object therefore
 * exists only when every view was found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * View binding for the layout
 * {@code R.layout.include_component_dh_calendar_footer}.
 * <p>
 * This class will return a root element of {@link LinearLayout} when
 * {@link #getRoot()} is called.
 */
public final class IncludeComponentDhCalendarFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout componentDhCalendarFooterAvailableContainer;

  @NonNull
  public final LinearLayout componentDhCalendarFooterAvailableWithGuestContainer;

  @NonNull
  public final RelativeLayout componentDhCalendarFooterContainer;

  @NonNull
  public final LinearLayout componentDhCalendarFooterUnavailableContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view;

  private IncludeComponentDhCalendarFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentDhCalendarFooterAvailableContainer,
      @NonNull LinearLayout componentDhCalendarFooterAvailableWithGuestContainer,
      @NonNull RelativeLayout componentDhCalendarFooterContainer,
      @NonNull LinearLayout componentDhCalendarFooterUnavailableContainer,
      @NonNull TextView textView6, @NonNull View view) {
    this.rootView = rootView;
    this.componentDhCalendarFooterAvailableContainer = componentDhCalendarFooterAvailableContainer;
    this.componentDhCalendarFooterAvailableWithGuestContainer = componentDhCalendarFooterAvailableWithGuestContainer;
    this.componentDhCalendarFooterContainer = componentDhCalendarFooterContainer;
    this.componentDhCalendarFooterUnavailableContainer = componentDhCalendarFooterUnavailableContainer;
    this.textView6 = textView6;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComponentDhCalendarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComponentDhCalendarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the root itself, and attaching is left to the step below. A
    // true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_component_dh_calendar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComponentDhCalendarFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is named in the exception.
      id = R.id.component_dh_calendar_footer_available_container;
      LinearLayout componentDhCalendarFooterAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarFooterAvailableContainer == null) {
        break missingId;
      }
      id = R.id.component_dh_calendar_footer_available_with_guest_container;
      LinearLayout componentDhCalendarFooterAvailableWithGuestContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarFooterAvailableWithGuestContainer == null) {
        break missingId;
      }
      id = R.id.component_dh_calendar_footer_container;
      RelativeLayout componentDhCalendarFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarFooterContainer == null) {
        break missingId;
      }
      id = R.id.component_dh_calendar_footer_unavailable_container;
      LinearLayout componentDhCalendarFooterUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentDhCalendarFooterUnavailableContainer == null) {
        break missingId;
      }
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      // This id constant comes from br.com.qualanix.designsystem.R, not from this package's R
      // class, unlike the five ids above.
      id = br.com.qualanix.designsystem.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new IncludeComponentDhCalendarFooterBinding((LinearLayout) rootView,
          componentDhCalendarFooterAvailableContainer,
          componentDhCalendarFooterAvailableWithGuestContainer, componentDhCalendarFooterContainer,
          componentDhCalendarFooterUnavailableContainer, textView6, view);
    }
    // Example: with the first four views present but textView6 absent, the check for textView6
    // breaks out, id still holds R.id.textView6, and the message ends with its resource name,
    // id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
