/*
 * Finds the nested reviews RecyclerView by id in the inflated section, assigns it to the holder,
 * and clears it on unbind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerProfileHeroReviewsViewHolder_ViewBinding implements Unbinder {
  private WalkerProfileHeroReviewsViewHolder target;

  @UiThread
  public WalkerProfileHeroReviewsViewHolder_ViewBinding(WalkerProfileHeroReviewsViewHolder target,
      View source) {
    this.target = target;

    // Requires hero_reviews_recycler_view to exist in the layout and to be a RecyclerView;
    // otherwise binding throws.
    target.mHeroReviewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.hero_reviews_recycler_view, "field 'mHeroReviewsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileHeroReviewsViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeroReviewsRecyclerView = null;
  }
}
