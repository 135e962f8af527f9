/*
 * Connects a CheckinAndCheckoutDatesViewHolder to its inflated layout. It looks up each required
 * view by id, casts the text views, stores the container, and installs debouncing click listeners
 * that call the holder's three tap methods. unbind reverses this by clearing the holder's view
 * fields and detaching the listeners, and it can succeed only once.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckinAndCheckoutDatesViewHolder_ViewBinding implements Unbinder {
  private CheckinAndCheckoutDatesViewHolder target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later.
   */
  private View calendarButtonView;

  private View checkinButtonView;

  private View checkoutButtonView;

  @UiThread
  public CheckinAndCheckoutDatesViewHolder_ViewBinding(final CheckinAndCheckoutDatesViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout. castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.message_checkin_and_checkout_dates_txt_dates, "field 'checkinAndCheckoutDatesTextView'");
    target.checkinAndCheckoutDatesTextView = Utils.castView(view, R.id.message_checkin_and_checkout_dates_txt_dates, "field 'checkinAndCheckoutDatesTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_dates_txt_checkin, "field 'checkinHourTextView'");
    target.checkinHourTextView = Utils.castView(view, R.id.reservation_checkin_and_checkout_dates_txt_checkin, "field 'checkinHourTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_dates_txt_checkout, "field 'checkoutHourTextView'");
    target.checkoutHourTextView = Utils.castView(view, R.id.reservation_checkin_and_checkout_dates_txt_checkout, "field 'checkoutHourTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_container, "field 'checkinAndCheckoutContainer'");
    // The container is stored as a plain View with no cast, since the holder only changes its
    // visibility.
    target.checkinAndCheckoutContainer = view;
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_container_days, "method 'onCalendarButtonClick'");
    calendarButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_container_checkin, "method 'onCheckinButtonClick'");
    checkinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checkin_and_checkout_container_checkout, "method 'onCheckoutButtonClick'");
    checkoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckinAndCheckoutDatesViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the holder's views are released even
    // though the listeners are detached afterward.
    this.target = null;

    target.checkinAndCheckoutDatesTextView = null;
    target.checkinHourTextView = null;
    target.checkoutHourTextView = null;
    target.checkinAndCheckoutContainer = null;

    // Removing the listeners drops the anonymous classes that hold the holder reference.
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
    checkinButtonView.setOnClickListener(null);
    checkinButtonView = null;
    checkoutButtonView.setOnClickListener(null);
    checkoutButtonView = null;
  }
}
