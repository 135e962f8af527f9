/*
 * Wires a WalkingOfferViewHolder to its item layout. The constructor looks up each required view
 * by id, casts it and stores it in the holder's fields. It also attaches debounced click listeners
 * that send taps on the request button, the deny button and the card container to the holder's
 * handler methods. unbind reverses this by clearing the holder's fields and detaching the three
 * listeners, and it may run only once per instance. The three View fields are kept only so unbind
 * can reach the clicked views, including the card container, which has no field on the holder.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingOfferViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WalkingOfferViewHolder target;

  private View view2131361983;

  private View view2131361981;

  private View view2131362021;

  @UiThread
  public WalkingOfferViewHolder_ViewBinding(final WalkingOfferViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPetNameTxtView = Utils.findRequiredViewAsType(source, R.id.pet_name_label, "field 'mPetNameTxtView'", TextView.class);
    target.mAddressTxtView = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mAddressTxtView'", TextView.class);
    target.mPetImageView = Utils.findRequiredViewAsType(source, R.id.pet_image_profile, "field 'mPetImageView'", ImageView.class);
    target.mCreatedAtTxtView = Utils.findRequiredViewAsType(source, R.id.create_at_label, "field 'mCreatedAtTxtView'", TextView.class);
    target.mDurationTxtView = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'mDurationTxtView'", TextView.class);
    target.mWeekdaysTxtView = Utils.findRequiredViewAsType(source, R.id.weekdays_label, "field 'mWeekdaysTxtView'", TextView.class);
    target.mFirstWalkingTxtView = Utils.findRequiredViewAsType(source, R.id.first_walking_label, "field 'mFirstWalkingTxtView'", TextView.class);
    // The request button is looked up once as a plain View so that one reference can be cast into
    // the field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onRequestClick'");
    target.mBtnRequest = Utils.castView(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
    view2131361983 = view;
    // Butter Knife's debouncing listener drops a click that arrives before its reset has been
    // posted back to the main thread, so a quick double tap reaches onRequestClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestClick();
      }
    });
    // mBtnRequested is bound as a field only and gets no click listener here.
    target.mBtnRequested = Utils.findRequiredViewAsType(source, R.id.btn_requested, "field 'mBtnRequested'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_deny, "field 'mBtnDeny' and method 'onViewDenyClick'");
    target.mBtnDeny = Utils.castView(view, R.id.btn_deny, "field 'mBtnDeny'", Button.class);
    view2131361981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDenyClick();
      }
    });
    // The card container has no field on the holder, so only this local reference is kept, and
    // only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.card_container, "method 'onContainerClick'");
    view2131362021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingOfferViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetNameTxtView = null;
    target.mAddressTxtView = null;
    target.mPetImageView = null;
    target.mCreatedAtTxtView = null;
    target.mDurationTxtView = null;
    target.mWeekdaysTxtView = null;
    target.mFirstWalkingTxtView = null;
    target.mBtnRequest = null;
    target.mBtnRequested = null;
    target.mBtnDeny = null;

    // The listeners are cleared as well as the fields because each anonymous listener captures
    // target and would otherwise keep the holder reachable from its view.
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361981.setOnClickListener(null);
    view2131361981 = null;
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
  }
}
