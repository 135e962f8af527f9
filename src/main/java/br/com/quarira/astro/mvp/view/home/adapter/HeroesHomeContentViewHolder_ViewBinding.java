/*
 * Attaches the hero holder's rating count label and rating bar to views found by id in the
 * inflated item, on top of the base bindings, and detaches them on unbind. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;

public class HeroesHomeContentViewHolder_ViewBinding extends BaseHomeContentViewHolder_ViewBinding {
  private HeroesHomeContentViewHolder target;

  @UiThread
  public HeroesHomeContentViewHolder_ViewBinding(HeroesHomeContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mContentRatingCount = Utils.findRequiredViewAsType(source, R.id.content_rating_count, "field 'mContentRatingCount'", TextView.class);
    target.mHeroRatingBar = Utils.findRequiredViewAsType(source, R.id.hero_rating_bar, "field 'mHeroRatingBar'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    HeroesHomeContentViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRatingCount = null;
    target.mHeroRatingBar = null;

    super.unbind();
  }
}
