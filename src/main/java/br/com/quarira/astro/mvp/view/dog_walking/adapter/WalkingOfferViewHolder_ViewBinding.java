/*
 * Links the annotated fields and click methods of WalkingOfferViewHolder to the views of one row.
 * The constructor looks up each id under source, casts the view to the field's type and writes it
 * into the holder's package-private field. It gives three views debounced click listeners that
 * call the holder's methods. unbind undoes all of this once: it clears the fields and listeners,
 * then refuses any second call.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingOfferViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WalkingOfferViewHolder target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View mRequestView;
  private View mDenyView;
  private View mCardContainerView;

  public WalkingOfferViewHolder_ViewBinding(final WalkingOfferViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the error.
    target.mPetNameTxtView = Utils.findRequiredViewAsType(source, R.id.pet_name_label, "field 'mPetNameTxtView'", TextView.class);
    target.mDistanceLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'mDistanceLabel'", TextView.class);
    target.mPetImageView = Utils.findRequiredViewAsType(source, R.id.pet_image_profile, "field 'mPetImageView'", ImageView.class);
    target.mWalkingMinutesLabel = Utils.findRequiredViewAsType(source, R.id.walking_minutes_label, "field 'mWalkingMinutesLabel'", TextView.class);
    target.mTimeLabelTxtView = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'mTimeLabelTxtView'", TextView.class);
    target.mDateIcon = Utils.findRequiredViewAsType(source, R.id.date_icon, "field 'mDateIcon'", ImageView.class);
    target.mScheduleIcon = Utils.findRequiredViewAsType(source, R.id.schedule_icon, "field 'mScheduleIcon'", ImageView.class);
    target.mDateTxtView = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mDateTxtView'", TextView.class);
    target.mFirstWalkingDetailsContainer = Utils.findRequiredViewAsType(source, R.id.first_walking_details_container, "field 'mFirstWalkingDetailsContainer'", LinearLayout.class);
    target.mFirstWalkingTxtView = Utils.findRequiredViewAsType(source, R.id.first_walking_label, "field 'mFirstWalkingTxtView'", TextView.class);
    // The lookup and the cast are split because this view needs both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onRequestClick'");
    target.mBtnRequest = Utils.castView(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
    mRequestView = view;
    // DebouncingOnClickListener drops further clicks on bound views until it re-enables itself, so
    // a quick double tap calls onRequestClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestClick();
      }
    });
    target.mBtnRequested = Utils.findRequiredViewAsType(source, R.id.btn_requested, "field 'mBtnRequested'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_deny, "field 'mBtnDeny' and method 'onViewDenyClick'");
    target.mBtnDeny = Utils.castView(view, R.id.btn_deny, "field 'mBtnDeny'", Button.class);
    mDenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDenyClick();
      }
    });
    target.mOfferBanner = Utils.findRequiredViewAsType(source, R.id.offer_label, "field 'mOfferBanner'", TextView.class);
    // The card container gets only a click listener and no field in the holder.
    view = Utils.findRequiredView(source, R.id.card_container, "method 'onContainerClick'");
    mCardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalkingOfferViewHolder target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetNameTxtView = null;
    target.mDistanceLabel = null;
    target.mPetImageView = null;
    target.mWalkingMinutesLabel = null;
    target.mTimeLabelTxtView = null;
    target.mDateIcon = null;
    target.mScheduleIcon = null;
    target.mDateTxtView = null;
    target.mFirstWalkingDetailsContainer = null;
    target.mFirstWalkingTxtView = null;
    target.mBtnRequest = null;
    target.mBtnRequested = null;
    target.mBtnDeny = null;
    target.mOfferBanner = null;

    // Removing the listeners stops the views from keeping a reference to the holder through the
    // anonymous classes.
    mRequestView.setOnClickListener(null);
    mRequestView = null;
    mDenyView.setOnClickListener(null);
    mDenyView = null;
    mCardContainerView.setOnClickListener(null);
    mCardContainerView = null;
  }
}
