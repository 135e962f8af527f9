/*
 * Connects the started-walking card's extra fields to views in the inflated card layout, after the
 * base binding has filled the shared fields. Unbinding works in reverse: it clears this class's
 * fields first and then hands over to the base to clear the shared ones.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

public class WalkingCardStartedViewHolder_ViewBinding extends WalkingCardViewHolder_ViewBinding {
  private WalkingCardStartedViewHolder target;

  @UiThread
  public WalkingCardStartedViewHolder_ViewBinding(WalkingCardStartedViewHolder target, View source) {
    // Fills the base fields before this class's own fields are bound.
    super(target, source);

    this.target = target;

    // A required lookup fails at bind time if the id is absent from the layout or the view has
    // another type, so a layout change shows up at once.
    target.mPriceTitleTxtView = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitleTxtView'", TextView.class);
    // This class and its base class each declare a date icon field, and both are bound to the same
    // view id.
    target.mWalkingDateIcon = Utils.findRequiredViewAsType(source, R.id.walking_date_icon, "field 'mWalkingDateIcon'", ImageView.class);
    target.mWalkingMinutesIcon = Utils.findRequiredViewAsType(source, R.id.walking_minutes_icon, "field 'mWalkingMinutesIcon'", ImageView.class);
    target.mPetsNumberIcon = Utils.findRequiredViewAsType(source, R.id.pets_number_icon, "field 'mPetsNumberIcon'", ImageView.class);
    // The separator is only recolored, so it is kept as a plain View with no cast.
    target.mSeparator = Utils.findRequiredView(source, R.id.walking_card_separator, "field 'mSeparator'");
  }

  @Override
  public void unbind() {
    WalkingCardStartedViewHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields so that a repeat call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTitleTxtView = null;
    target.mWalkingDateIcon = null;
    target.mWalkingMinutesIcon = null;
    target.mPetsNumberIcon = null;
    target.mSeparator = null;

    // The base clears the shared fields last.
    super.unbind();
  }
}
