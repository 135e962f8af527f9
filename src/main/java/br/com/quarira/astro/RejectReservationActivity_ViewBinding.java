package br.com.quarira.astro;

import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.component.base.SelectReasonsComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Both views are required, so binding throws if the layout lacks either id.
 */
public class RejectReservationActivity_ViewBinding implements Unbinder {
  private RejectReservationActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131362637;

  public RejectReservationActivity_ViewBinding(RejectReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RejectReservationActivity_ViewBinding(final RejectReservationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSelectRejectReasonsComponent = Utils.findRequiredViewAsType(source, R.id.select_reasons_component, "field 'mSelectRejectReasonsComponent'", SelectReasonsComponent.class);
    view = Utils.findRequiredView(source, R.id.btn_reject_reservation, "field 'mBtnRejectReservation' and method 'rejectReservation'");
    target.mBtnRejectReservation = Utils.castView(view, R.id.btn_reject_reservation, "field 'mBtnRejectReservation'", Button.class);
    view2131362637 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not send two
    // refusals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectReservation();
      }
    });
  }

  @Override
  public void unbind() {
    RejectReservationActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectRejectReasonsComponent = null;
    target.mBtnRejectReservation = null;

    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
