/*
 * Wires a ReservationFragment to its inflated layout. The constructor looks up three required
 * views by id, stores them in the fragment's fields, and attaches a debounced click listener on
 * the bottom bar that calls tryToSendReservation. unbind reverses this by nulling those fields and
 * detaching the listener, and it can succeed only once.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReservationFragment_ViewBinding implements Unbinder {
  private ReservationFragment target;

  /**
   * Holds the bottom bar view so unbind can remove its click listener.
   */
  private View view2131362205;

  public ReservationFragment_ViewBinding(final ReservationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reservation_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceTextView'", TextView.class);
    target.numberOfNightsTextView = Utils.findRequiredViewAsType(source, R.id.number_of_nights, "field 'numberOfNightsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_bar, "method 'tryToSendReservation'");
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryToSendReservation();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.priceTextView = null;
    target.numberOfNightsTextView = null;

    view2131362205.setOnClickListener(null);
    view2131362205 = null;
  }
}
