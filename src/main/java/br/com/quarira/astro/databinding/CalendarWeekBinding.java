/*
 * Gives typed access to the calendar week layout: its three status containers, the week list
 * container and three text views. inflate builds the layout and passes its root to bind, which
 * looks up seven children by id in order. bind throws a NullPointerException naming the first id
 * it cannot find, and casts the root to LinearLayout.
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

public final class CalendarWeekBinding implements ViewBinding {
  /**
   * The inflated root, which must be a LinearLayout. Callers attach this view to show the week.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarWeekAvailableContainer;

  @NonNull
  public final LinearLayout calendarWeekAvailableWithGuestsContainer;

  /**
   * Container for the week's list. It is a LinearLayout, so children added to it are laid out in a
   * line, not recycled.
   */
  @NonNull
  public final LinearLayout calendarWeekListLayout;

  @NonNull
  public final LinearLayout calendarWeekUnavailableContainer;

  @NonNull
  public final TextView month1Textview;

  @NonNull
  public final TextView month2Textview;

  /**
   * Kept under the name given by its layout id, textView6, since the field name follows the id.
   */
  @NonNull
  public final TextView textView6;

  private CalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarWeekAvailableContainer,
      @NonNull LinearLayout calendarWeekAvailableWithGuestsContainer,
      @NonNull LinearLayout calendarWeekListLayout,
      @NonNull LinearLayout calendarWeekUnavailableContainer, @NonNull TextView month1Textview,
      @NonNull TextView month2Textview, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.calendarWeekAvailableContainer = calendarWeekAvailableContainer;
    this.calendarWeekAvailableWithGuestsContainer = calendarWeekAvailableWithGuestsContainer;
    this.calendarWeekListLayout = calendarWeekListLayout;
    this.calendarWeekUnavailableContainer = calendarWeekUnavailableContainer;
    this.month1Textview = month1Textview;
    this.month2Textview = month2Textview;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. The addView
    // below then attaches it only on request, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // not found, for use in the error below.
    missingId: {
      // Layout ids use snake_case and map to camelCase fields. For example,
      // calendar_week_available_container is stored as calendarWeekAvailableContainer.
      id = R.id.calendar_week_available_container;
      LinearLayout calendarWeekAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekAvailableContainer == null) {
        break missingId;
      }

      id = R.id.calendar_week_available_with_guests_container;
      LinearLayout calendarWeekAvailableWithGuestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekAvailableWithGuestsContainer == null) {
        break missingId;
      }

      id = R.id.calendar_week_list_layout;
      LinearLayout calendarWeekListLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekListLayout == null) {
        break missingId;
      }

      id = R.id.calendar_week_unavailable_container;
      LinearLayout calendarWeekUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.month1_textview;
      TextView month1Textview = ViewBindings.findChildViewById(rootView, id);
      if (month1Textview == null) {
        break missingId;
      }

      id = R.id.month2_textview;
      TextView month2Textview = ViewBindings.findChildViewById(rootView, id);
      if (month2Textview == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new CalendarWeekBinding((LinearLayout) rootView, calendarWeekAvailableContainer,
          calendarWeekAvailableWithGuestsContainer, calendarWeekListLayout,
          calendarWeekUnavailableContainer, month1Textview, month2Textview, textView6);
    }
    // getResourceName turns the int id back into its resource name. A missing month1_textview, for
    // example, produces a message ending in id/month1_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
