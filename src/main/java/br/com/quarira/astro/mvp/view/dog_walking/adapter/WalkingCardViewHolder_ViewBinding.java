/*
 * ButterKnife binding for the base card. The constructor looks up each view by id in the inflated
 * item and stores it in the holder's fields, and unbind nulls them again. Subclass bindings such
 * as the ongoing card's extend it, calling this constructor first and this unbind last.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingCardViewHolder_ViewBinding implements Unbinder {
  private WalkingCardViewHolder target;

  public WalkingCardViewHolder_ViewBinding(WalkingCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the holder is created if the layout lacks the id or the view has
    // another type; the quoted field name goes into that error, so a layout change fails at
    // creation rather than at first use.
    target.mTitleTxtView = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxtView'", TextView.class);
    target.mWalkerTxtView = Utils.findRequiredViewAsType(source, R.id.walker_txt, "field 'mWalkerTxtView'", TextView.class);
    target.mPriceTxtView = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxtView'", TextView.class);
    target.mWalkingDateTxtView = Utils.findRequiredViewAsType(source, R.id.walking_date_txt, "field 'mWalkingDateTxtView'", TextView.class);
    target.mWalkingDateIcon = Utils.findRequiredViewAsType(source, R.id.walking_date_icon, "field 'mWalkingDateIcon'", ImageView.class);
    target.mWalkingMinutesTxtView = Utils.findRequiredViewAsType(source, R.id.walking_minutes_txt, "field 'mWalkingMinutesTxtView'", TextView.class);
    target.mPetsNumberTxtView = Utils.findRequiredViewAsType(source, R.id.pets_number_txt, "field 'mPetsNumberTxtView'", TextView.class);
    target.mWalkingDetailsActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_details_action, "field 'mWalkingDetailsActionButton'", Button.class);
    target.mWalkingEditActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_edit_action, "field 'mWalkingEditActionButton'", Button.class);
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image, "field 'mWalkerImageView'", ImageView.class);
    target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.searching_image, "field 'mSearchImageView'", ImageView.class);
    // The container only needs View methods, so it is not cast.
    target.mWalkingCardContainer = Utils.findRequiredView(source, R.id.walking_card_container, "field 'mWalkingCardContainer'");
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    WalkingCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are null, so setupWalkingDetails must not run on an unbound
    // holder.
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
