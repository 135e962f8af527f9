/*
 * Wires the date view holder to its layout when ButterKnife.bind runs on the holder. Each
 * annotated field is looked up by id in the container and cast to its type. The calendar icon and
 * both period labels get click listeners that call the holder's handlers. unbind undoes this: it
 * nulls the holder's view fields and removes the listeners, and it may run only once per binding.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReservationCheckinAndCheckoutDatesViewHolder_ViewBinding implements Unbinder {
    private ReservationCheckinAndCheckoutDatesViewHolder target;

    /**
     * Views kept so that unbind can remove the listeners set on them.
     */
    private View checkinPeriodClickView;
    private View checkoutPeriodClickView;
    private View calendarButtonClickView;

    public ReservationCheckinAndCheckoutDatesViewHolder_ViewBinding(final ReservationCheckinAndCheckoutDatesViewHolder target, View container) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(container, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(container, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
        target.checkinAndCheckoutDatesTextView = Utils.findRequiredViewAsType(container, R.id.txtCheckinAndCheckoutDates, "field 'checkinAndCheckoutDatesTextView'", TextView.class);
        target.checkinAndCheckoutContainer = Utils.findRequiredView(container, R.id.lyt_checkin_and_checkout_container, "field 'checkinAndCheckoutContainer'");

        // Each period label is both a field and a click target, so the view is found once, cast
        // for the field, and kept for its listener.
        View checkinPeriodView = Utils.findRequiredView(container, R.id.txtCheckinPeriod, "field 'checkinPeriodTextView' and method 'onCheckinButtonClick'");
        target.checkinPeriodTextView = Utils.castView(checkinPeriodView, R.id.txtCheckinPeriod, "field 'checkinPeriodTextView'", TextView.class);
        checkinPeriodClickView = checkinPeriodView;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap calls the handler once.
        checkinPeriodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckinButtonClick();
            }
        });

        View checkOutPeriodView = Utils.findRequiredView(container, R.id.txtCheckoutPeriod, "field 'checkoutPeriodTextView' and method 'onCheckoutButtonClick'");
        target.checkoutPeriodTextView = Utils.castView(checkOutPeriodView, R.id.txtCheckoutPeriod, "field 'checkoutPeriodTextView'", TextView.class);
        checkoutPeriodClickView = checkOutPeriodView;
        checkOutPeriodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckoutButtonClick();
            }
        });

        target.spnCheckin = Utils.findRequiredViewAsType(container, R.id.spnCheckin, "field 'spnCheckin'", Spinner.class);
        target.spnCheckout = Utils.findRequiredViewAsType(container, R.id.spnCheckout, "field 'spnCheckout'", Spinner.class);

        target.warningComponent = Utils.findRequiredViewAsType(container, R.id.warningComponent, "field 'warningComponent'", WarningComponent.class);

        // The calendar icon has no field, only a click handler, so its view is kept just for
        // unbinding.
        View calendarButtonView = Utils.findRequiredView(container, R.id.imgCalendar, "method 'onCalendarButtonClick'");
        calendarButtonClickView = calendarButtonView;
        calendarButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReservationCheckinAndCheckoutDatesViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubtitle = null;
        target.checkinAndCheckoutDatesTextView = null;
        target.checkinAndCheckoutContainer = null;
        target.checkinPeriodTextView = null;
        target.checkoutPeriodTextView = null;
        target.spnCheckin = null;
        target.spnCheckout = null;
        target.warningComponent = null;

        // Removing the listeners drops the anonymous listeners' references to the holder.
        checkinPeriodClickView.setOnClickListener(null);
        checkinPeriodClickView = null;
        checkoutPeriodClickView.setOnClickListener(null);
        checkoutPeriodClickView = null;
        calendarButtonClickView.setOnClickListener(null);
        calendarButtonClickView = null;
    }
}
