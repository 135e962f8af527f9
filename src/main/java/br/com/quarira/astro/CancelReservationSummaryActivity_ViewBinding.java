/*
 * Binds the cancel-reservation summary layout into the activity's fields and makes the cancel
 * button call cancelReservation() on the activity. It is built once the activity's content view is
 * in place. unbind() is then called a single time to null those fields and detach the click
 * listener.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelReservationSummaryActivity_ViewBinding implements Unbinder {
  private CancelReservationSummaryActivity target;

  private View view2131362242;

  public CancelReservationSummaryActivity_ViewBinding(
      CancelReservationSummaryActivity target) {
    // Views are looked up from the window's decor view, so this constructor needs the activity's
    // content view to be set first; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CancelReservationSummaryActivity_ViewBinding(final CancelReservationSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cancel_reservation_summary_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.reservation_total_price_textview, "field 'txtTotalPrice'", TextView.class);
    target.txtCancellationDescription = Utils.findRequiredViewAsType(source, R.id.reservation_cancellation_description_textview, "field 'txtCancellationDescription'", TextView.class);
    // The button is looked up once, and that same view is both cast into mBtnCta and given the
    // click listener. It is kept in view2131362242 so unbind() can remove the listener later.
    view = Utils.findRequiredView(source, R.id.cancel_reservation_button, "field 'mBtnCta' and method 'cancelReservation'");
    target.mBtnCta = Utils.castView(view, R.id.cancel_reservation_button, "field 'mBtnCta'", Button.class);
    view2131362242 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
    // trigger cancelReservation() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReservation();
      }
    });
  }

  @Override
  public void unbind() {
    CancelReservationSummaryActivity target = this.target;
    // A null target marks the bindings as already released, so a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtTotalPrice = null;
    target.txtCancellationDescription = null;
    target.mBtnCta = null;

    view2131362242.setOnClickListener(null);
    view2131362242 = null;
  }
}
