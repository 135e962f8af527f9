package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the calendar week day item layout.
 */
public final class CalendarWeekDayItemBinding implements ViewBinding {
  /**
   * The root view of the binding object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout that represents the day item in the calendar.
   */
  @NonNull
  public final LinearLayout calendarWeekDayLayout;

  /**
   * The TextView that represents the number of the day.
   */
  @NonNull
  public final TextView dayNumberTextview;

  /**
   * The TextView that represents the text of the day.
   */
  @NonNull
  public final TextView dayTextTextview;

  /**
   * The ImageView that represents the slash on the day item.
   */
  @NonNull
  public final AppCompatImageView slashImageview;

  /**
   * Private constructor to create a new instance of the CalendarWeekDayItemBinding class.
   *
   * @param rootView The root view of the binding object.
   * @param calendarWeekDayLayout The LinearLayout that represents the day item in the calendar.
   * @param dayNumberTextview The TextView that represents the number of the day.
   * @param dayTextTextview The TextView that represents the text of the day.
   * @param slashImageview The ImageView that represents the slash on the day item.
   */
  private CalendarWeekDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarWeekDayLayout, @NonNull TextView dayNumberTextview,
      @NonNull TextView dayTextTextview, @NonNull AppCompatImageView slashImageview) {
    // When built by bind, rootView and calendarWeekDayLayout are the same object, so changes made
    // through either field show in both.
    this.rootView = rootView;
    this.calendarWeekDayLayout = calendarWeekDayLayout;
    this.dayNumberTextview = dayNumberTextview;
    this.dayTextTextview = dayTextTextview;
    this.slashImageview = slashImageview;
  }

  /**
   * Returns the root view of the binding object.
   *
   * @return The root view of the binding object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that calendarWeekDayLayout holds.
    return rootView;
  }

  /**
   * Inflates a new instance of the binding object from the provided layout resource.
   *
   * @param inflater The LayoutInflater used to inflate the layout resource.
   * @return A new instance of the binding object.
   */
  @NonNull
  public static CalendarWeekDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the binding object from the provided layout resource.
   *
   * @param inflater The LayoutInflater used to inflate the layout resource.
   * @param parent The parent ViewGroup that the new view will be inflated into.
   * @param attachToParent Whether the new view should be attached to the parent ViewGroup.
   * @return A new instance of the binding object.
   */
  @NonNull
  public static CalendarWeekDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. It only supplies layout params here, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.calendar_week_day_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to the binding object.
   *
   * @param rootView The root view of the binding object.
   * @return A new instance of the binding object.
   */
  @NonNull
  public static CalendarWeekDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The day layout is the root itself, so it is cast rather than looked up and can never take
      // the missing-id path. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout calendarWeekDayLayout = (LinearLayout) rootView;

      // This is the first assignment of id. The cast above cannot break out of the block, so id is
      // always set when the exception path runs.
      id = R.id.day_number_textview;
      TextView dayNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberTextview == null) {
        break missingId;
      }

      id = R.id.day_text_textview;
      TextView dayTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextTextview == null) {
        break missingId;
      }

      id = R.id.slash_imageview;
      // The lookup is typed as AppCompatImageView. If the view with this id is of another type,
      // the assignment throws ClassCastException instead of the missing-id error.
      AppCompatImageView slashImageview = ViewBindings.findChildViewById(rootView, id);
      if (slashImageview == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as calendarWeekDayLayout.
      return new CalendarWeekDayItemBinding((LinearLayout) rootView, calendarWeekDayLayout,
          dayNumberTextview, dayTextTextview, slashImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
