/*
 * Binds a LinearLayout-rooted block showing a date range and a number of nights, plus a
 * LinearLayout reserved for buttons. bind resolves the button container, the dates label and the
 * nights label in that order. It either builds the holder or throws a NullPointerException naming
 * the first id it could not find. The two inflate overloads only create the tree and optionally
 * attach it before handing it to bind. The labels are exposed as TextViews; any date formatting or
 * night counting is done by whoever fills them.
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

public final class IncludeMessageCheckinAndCheckoutDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout distinct from the root, found by id among the root's descendants.
   */
  @NonNull
  public final LinearLayout messageCheckinAndCheckoutDatesButtonContainer;

  @NonNull
  public final TextView messageCheckinAndCheckoutDatesTxtDates;

  @NonNull
  public final TextView messageCheckinAndCheckoutDatesTxtNumberOfNights;

  private IncludeMessageCheckinAndCheckoutDatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageCheckinAndCheckoutDatesButtonContainer,
      @NonNull TextView messageCheckinAndCheckoutDatesTxtDates,
      @NonNull TextView messageCheckinAndCheckoutDatesTxtNumberOfNights) {
    this.rootView = rootView;
    this.messageCheckinAndCheckoutDatesButtonContainer = messageCheckinAndCheckoutDatesButtonContainer;
    this.messageCheckinAndCheckoutDatesTxtDates = messageCheckinAndCheckoutDatesTxtDates;
    this.messageCheckinAndCheckoutDatesTxtNumberOfNights = messageCheckinAndCheckoutDatesTxtNumberOfNights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageCheckinAndCheckoutDatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout parameters are not applied until the view
    // is attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageCheckinAndCheckoutDatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root rather than the
    // parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_message_checkin_and_checkout_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageCheckinAndCheckoutDatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message_checkin_and_checkout_dates_button_container;
      // This must be a LinearLayout; a view with this id of another type throws ClassCastException
      // at the assignment, not the missing-view error.
      LinearLayout messageCheckinAndCheckoutDatesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCheckinAndCheckoutDatesButtonContainer == null) {
        break missingId;
      }

      id = R.id.message_checkin_and_checkout_dates_txt_dates;
      TextView messageCheckinAndCheckoutDatesTxtDates = ViewBindings.findChildViewById(rootView, id);
      if (messageCheckinAndCheckoutDatesTxtDates == null) {
        break missingId;
      }

      // Checked last. For example, with the container and dates label found but this label absent,
      // the message names message_checkin_and_checkout_dates_txt_number_of_nights.
      id = R.id.message_checkin_and_checkout_dates_txt_number_of_nights;
      TextView messageCheckinAndCheckoutDatesTxtNumberOfNights = ViewBindings.findChildViewById(rootView, id);
      if (messageCheckinAndCheckoutDatesTxtNumberOfNights == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new IncludeMessageCheckinAndCheckoutDatesBinding((LinearLayout) rootView,
          messageCheckinAndCheckoutDatesButtonContainer, messageCheckinAndCheckoutDatesTxtDates,
          messageCheckinAndCheckoutDatesTxtNumberOfNights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
