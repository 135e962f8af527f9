/*
 * Binds each annotated field of HostIntakeServicesFragment to its view in an inflated layout and
 * wires three clickable views to the fragment's click methods. The constructor looks up every
 * required view by id and fails if a view is absent or of the wrong type. It keeps the three
 * clickable views in fields so that unbind can detach their listeners. unbind clears every bound
 * field on the fragment and those listeners, and it can run only once per binding.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class HostIntakeServicesFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which then marks the binding as already unbound.
   */
  private HostIntakeServicesFragment target;

  /**
   * This field and the next two keep the views that got click listeners, so that unbind can remove
   * those listeners later.
   */
  private View view2131362664;

  private View view2131363631;

  private View view2131363161;

  @UiThread
  public HostIntakeServicesFragment_ViewBinding(final HostIntakeServicesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class; the quoted field description names the field in that error.
    target.mTxtReservationPrice = Utils.findRequiredViewAsType(source, R.id.host_reservation_price, "field 'mTxtReservationPrice'", MaterialEditText.class);
    target.mTxtCarRidePrice = Utils.findRequiredViewAsType(source, R.id.host_car_ride_price, "field 'mTxtCarRidePrice'", MaterialEditText.class);
    target.mTxtReservationHostShare = Utils.findRequiredViewAsType(source, R.id.host_reservation_host_share, "field 'mTxtReservationHostShare'", TextView.class);
    target.mTxtCarRideHostShare = Utils.findRequiredViewAsType(source, R.id.host_car_ride_host_share, "field 'mTxtCarRideHostShare'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast separately, and
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.host_reservation_how_much_charge, "field 'mTxtReservationHowMuchCharge' and method 'showPriceHints'");
    target.mTxtReservationHowMuchCharge = Utils.castView(view, R.id.host_reservation_how_much_charge, "field 'mTxtReservationHowMuchCharge'", TextView.class);
    view2131362664 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so quick taps on the price hint
    // do not stack dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceHints();
      }
    });
    target.mArrowReservationPrice = Utils.findRequiredView(source, R.id.arrow_reservation_price, "field 'mArrowReservationPrice'");
    target.mArrowCarRidePrice = Utils.findRequiredView(source, R.id.arrow_car_ride_price, "field 'mArrowCarRidePrice'");
    target.mLayoutReservationPrice = Utils.findRequiredView(source, R.id.layout_host_share_reservation_price, "field 'mLayoutReservationPrice'");
    target.mLayoutCarRadioPrice = Utils.findRequiredView(source, R.id.layout_host_share_car_ride_price, "field 'mLayoutCarRadioPrice'");
    target.mViewCarRideTop = Utils.findRequiredView(source, R.id.car_ride_top_layout, "field 'mViewCarRideTop'");
    target.mViewCarRideBottom = Utils.findRequiredView(source, R.id.car_ride_bottom_layout, "field 'mViewCarRideBottom'");
    view = Utils.findRequiredView(source, R.id.see_steps_button, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view2131363631 = view;
    // Uses the same pattern: the see-steps button calls goToDashboard, and the next-step button
    // below calls goToNextStep.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_button, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view2131363161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_textview, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_icon_imageview, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.save_step_icon_imageview, "field 'mImgSaveStep'", ImageView.class);
    target.mSwitchCarRide = Utils.findRequiredViewAsType(source, R.id.car_ride_switch, "field 'mSwitchCarRide'", Switch.class);
    target.mSeekbarMaxDistance = Utils.findRequiredViewAsType(source, R.id.host_car_ride_max_distance_seekbar, "field 'mSeekbarMaxDistance'", SeekBar.class);
    target.mTxtMaxDistance = Utils.findRequiredViewAsType(source, R.id.host_car_ride_max_distance_label, "field 'mTxtMaxDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostIntakeServicesFragment target = this.target;
    // A second unbind call fails instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the view hierarchy; the fragment
    // must not touch these views after unbind.
    target.mTxtReservationPrice = null;
    target.mTxtCarRidePrice = null;
    target.mTxtReservationHostShare = null;
    target.mTxtCarRideHostShare = null;
    target.mTxtReservationHowMuchCharge = null;
    target.mArrowReservationPrice = null;
    target.mArrowCarRidePrice = null;
    target.mLayoutReservationPrice = null;
    target.mLayoutCarRadioPrice = null;
    target.mViewCarRideTop = null;
    target.mViewCarRideBottom = null;
    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mSwitchCarRide = null;
    target.mSeekbarMaxDistance = null;
    target.mTxtMaxDistance = null;

    // Removes the listeners so the views no longer call back into the fragment after unbinding.
    view2131362664.setOnClickListener(null);
    view2131362664 = null;
    view2131363631.setOnClickListener(null);
    view2131363631 = null;
    view2131363161.setOnClickListener(null);
    view2131363161 = null;
  }
}
