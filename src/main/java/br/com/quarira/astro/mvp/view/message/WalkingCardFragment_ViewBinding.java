/*
 * Connects WalkingCardFragment's annotated fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns it to the matching
 * field. unbind resets the same fields to null, so the fragment holds no views once its view is
 * destroyed. The fragment receives this object from ButterKnife.bind and calls unbind from
 * onDestroyView.
 */
package br.com.quarira.astro.mvp.view.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingCardFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; afterwards it is null, which marks the bindings as cleared.
   */
  private WalkingCardFragment target;

  public WalkingCardFragment_ViewBinding(WalkingCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type, so a mismatched layout is caught at bind time rather than on first use.
    target.mTitleTxtView = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxtView'", TextView.class);
    target.mWalkerTxtView = Utils.findRequiredViewAsType(source, R.id.walker_txt, "field 'mWalkerTxtView'", TextView.class);
    target.mPriceTitleTxtView = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitleTxtView'", TextView.class);
    target.mPriceTxtView = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxtView'", TextView.class);
    target.mWalkingDateTxtView = Utils.findRequiredViewAsType(source, R.id.walking_date_txt, "field 'mWalkingDateTxtView'", TextView.class);
    target.mWalkingDateIcon = Utils.findRequiredViewAsType(source, R.id.walking_date_icon, "field 'mWalkingDateIcon'", ImageView.class);
    target.mWalkingMinutesTxtView = Utils.findRequiredViewAsType(source, R.id.walking_minutes_txt, "field 'mWalkingMinutesTxtView'", TextView.class);
    target.mWalkingMinutesIcon = Utils.findRequiredViewAsType(source, R.id.walking_minutes_icon, "field 'mWalkingMinutesIcon'", ImageView.class);
    target.mPetsNumberTxtView = Utils.findRequiredViewAsType(source, R.id.pets_number_txt, "field 'mPetsNumberTxtView'", TextView.class);
    target.mPetsNumberIcon = Utils.findRequiredViewAsType(source, R.id.pets_number_icon, "field 'mPetsNumberIcon'", ImageView.class);
    target.mWalkingDetailsActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_details_action, "field 'mWalkingDetailsActionButton'", Button.class);
    target.mWalkingEditActionButton = Utils.findRequiredViewAsType(source, R.id.btn_walking_edit_action, "field 'mWalkingEditActionButton'", Button.class);
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image, "field 'mWalkerImageView'", ImageView.class);
    target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.searching_image, "field 'mSearchImageView'", ImageView.class);
    // The container and the separator only need View methods, so they are found without a type
    // cast.
    target.mWalkingCardContainer = Utils.findRequiredView(source, R.id.walking_card_container, "field 'mWalkingCardContainer'");
    target.mSeparator = Utils.findRequiredView(source, R.id.walking_card_separator, "field 'mSeparator'");
  }

  @Override
  public void unbind() {
    WalkingCardFragment target = this.target;
    // A second call throws; the target is cleared at once, so any later call sees the bindings as
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so both lists must change together when a
    // binding is added or removed.
    target.mTitleTxtView = null;
    target.mWalkerTxtView = null;
    target.mPriceTitleTxtView = null;
    target.mPriceTxtView = null;
    target.mWalkingDateTxtView = null;
    target.mWalkingDateIcon = null;
    target.mWalkingMinutesTxtView = null;
    target.mWalkingMinutesIcon = null;
    target.mPetsNumberTxtView = null;
    target.mPetsNumberIcon = null;
    target.mWalkingDetailsActionButton = null;
    target.mWalkingEditActionButton = null;
    target.mWalkerImageView = null;
    target.mSearchImageView = null;
    target.mWalkingCardContainer = null;
    target.mSeparator = null;
  }
}
