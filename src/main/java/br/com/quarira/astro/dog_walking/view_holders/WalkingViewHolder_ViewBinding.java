/*
 * Binds WalkingViewHolder's ten view fields to views in its layout. It also attaches debounced
 * click listeners to the start, stop and chat buttons and to the card container, each calling the
 * matching handler on the holder. unbind nulls those fields, detaches the four listeners and drops
 * the stored views, and it throws if called a second time.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which lets a repeated unbind be detected.
   */
  private WalkingViewHolder target;

  /**
   * The four View fields hold the clicked views only so unbind can detach their listeners; the
   * chat button and the card container have no field on the holder.
   */
  private View view2131361989;

  private View view2131361990;

  private View view2131362021;

  private View view2131361977;

  @UiThread
  public WalkingViewHolder_ViewBinding(final WalkingViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mClientNameTxtView = Utils.findRequiredViewAsType(source, R.id.client_txt_name, "field 'mClientNameTxtView'", TextView.class);
    target.mClientImageView = Utils.findRequiredViewAsType(source, R.id.client_image_profile, "field 'mClientImageView'", ImageView.class);
    target.mPetsNameTxtView = Utils.findRequiredViewAsType(source, R.id.pets_txt_name, "field 'mPetsNameTxtView'", TextView.class);
    target.mPeriodTxtName = Utils.findRequiredViewAsType(source, R.id.period_txt_name, "field 'mPeriodTxtName'", TextView.class);
    target.mClockContainer = Utils.findRequiredViewAsType(source, R.id.clock_container, "field 'mClockContainer'", RelativeLayout.class);
    target.mClockLabel = Utils.findRequiredViewAsType(source, R.id.clock_label, "field 'mClockLabel'", TextView.class);
    target.mDurationLabel = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'mDurationLabel'", TextView.class);
    // The start and stop buttons are both a field and a click target, so one lookup is cast into
    // the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mStartButton' and method 'onStartClick'");
    target.mStartButton = Utils.castView(view, R.id.btn_start, "field 'mStartButton'", Button.class);
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'mStopButton' and method 'onStopClick'");
    target.mStopButton = Utils.castView(view, R.id.btn_stop, "field 'mStopButton'", Button.class);
    view2131361990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopClick();
      }
    });
    // The done button is bound as a field only; no click listener is attached to it here.
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mDoneButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.card_container, "method 'onContainerClick'");
    view2131362021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // The chat button has only a click handler; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onChatClick'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingViewHolder target = this.target;
    // The check comes before any clearing, so a repeated unbind changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClientNameTxtView = null;
    target.mClientImageView = null;
    target.mPetsNameTxtView = null;
    target.mPeriodTxtName = null;
    target.mClockContainer = null;
    target.mClockLabel = null;
    target.mDurationLabel = null;
    target.mStartButton = null;
    target.mStopButton = null;
    target.mDoneButton = null;

    // Removing the listeners matters because each one captures target, and the views would
    // otherwise keep the holder reachable.
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
