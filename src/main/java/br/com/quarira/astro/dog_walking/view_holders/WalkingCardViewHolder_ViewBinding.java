/*
 * Connects the walking card's shared fields to views in its inflated layout by id. Each lookup
 * checks that the view exists and casts it to the field's type. unbind later clears those fields
 * and the stored target.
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
import butterknife.internal.Utils;

public class WalkingCardViewHolder_ViewBinding implements Unbinder {
  private WalkingCardViewHolder target;

  @UiThread
  public WalkingCardViewHolder_ViewBinding(WalkingCardViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, during binding, and not later when
    // the field is first used.
    target.mTitleTxtView = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxtView'", TextView.class);
    target.mWalkerTxtView = Utils.findRequiredViewAsType(source, R.id.walker_txt, "field 'mWalkerTxtView'", TextView.class);
    target.mPriceTxtView = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxtView'", TextView.class);
    target.mWalkingDateTxtView = Utils.findRequiredViewAsType(source, R.id.walking_date_txt, "field 'mWalkingDateTxtView'", TextView.class);
    target.mWalkingDateIcon = Utils.findRequiredViewAsType(source, R.id.walking_date_icon, "field 'mWalkingDateIcon'", ImageView.class);
    target.mWalkingMinutesTxtView = Utils.findRequiredViewAsType(source, R.id.walking_minutes_txt, "field 'mWalkingMinutesTxtView'", TextView.class);
    target.mPetsNumberTxtView = Utils.findRequiredViewAsType(source, R.id.pets_number_txt, "field 'mPetsNumberTxtView'", TextView.class);
    target.mWalkingDetailsActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_details_action, "field 'mWalkingDetailsActionButton'", Button.class);
    target.mWalkingEditActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_edit_action, "field 'mWalkingEditActionButton'", Button.class);
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image_profile, "field 'mWalkerImageView'", ImageView.class);
    target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.searching_image, "field 'mSearchImageView'", ImageView.class);
    // The container is only given a background and a click listener, so it needs no cast.
    target.mWalkingCardContainer = Utils.findRequiredView(source, R.id.walking_card_container, "field 'mWalkingCardContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingCardViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the holder drop its references to the views.
    target.mTitleTxtView = null;
    target.mWalkerTxtView = null;
    target.mPriceTxtView = null;
    target.mWalkingDateTxtView = null;
    target.mWalkingDateIcon = null;
    target.mWalkingMinutesTxtView = null;
    target.mPetsNumberTxtView = null;
    target.mWalkingDetailsActionButton = null;
    target.mWalkingEditActionButton = null;
    target.mWalkerImageView = null;
    target.mSearchImageView = null;
    target.mWalkingCardContainer = null;
  }
}
