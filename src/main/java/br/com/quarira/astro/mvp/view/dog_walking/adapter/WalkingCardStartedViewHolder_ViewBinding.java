/*
 * ButterKnife binding for the ongoing card. The parent binding resolves the base views first, then
 * this one resolves the extra views into the subclass fields. unbind clears these fields before
 * delegating to the parent, and a second call throws because target has been nulled.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

public class WalkingCardStartedViewHolder_ViewBinding extends WalkingCardViewHolder_ViewBinding {
  private WalkingCardStartedViewHolder target;

  public WalkingCardStartedViewHolder_ViewBinding(WalkingCardStartedViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // separator is fetched as a plain View.
    target.mPriceTitleTxtView = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitleTxtView'", TextView.class);
    target.mWalkingDateIcon = Utils.findRequiredViewAsType(source, R.id.walking_date_icon, "field 'mWalkingDateIcon'", ImageView.class);
    target.mWalkingMinutesIcon = Utils.findRequiredViewAsType(source, R.id.walking_minutes_icon, "field 'mWalkingMinutesIcon'", ImageView.class);
    target.mPetsNumberIcon = Utils.findRequiredViewAsType(source, R.id.pets_number_icon, "field 'mPetsNumberIcon'", ImageView.class);
    target.mSeparator = Utils.findRequiredView(source, R.id.walking_card_separator, "field 'mSeparator'");
  }

  @Override
  public void unbind() {
    WalkingCardStartedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTitleTxtView = null;
    target.mWalkingDateIcon = null;
    target.mWalkingMinutesIcon = null;
    target.mPetsNumberIcon = null;
    target.mSeparator = null;

    super.unbind();
  }
}
