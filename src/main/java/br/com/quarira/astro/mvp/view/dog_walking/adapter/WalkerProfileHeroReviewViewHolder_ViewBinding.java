/*
 * Connects the review row's body TextView to the view with id compliment_body, and releases it on
 * unbind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerProfileHeroReviewViewHolder_ViewBinding implements Unbinder {
  private WalkerProfileHeroReviewViewHolder target;

  @UiThread
  public WalkerProfileHeroReviewViewHolder_ViewBinding(WalkerProfileHeroReviewViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the view is missing or of the wrong class, so onBind can use the
    // field without checks.
    target.mComplimentBody = Utils.findRequiredViewAsType(source, R.id.compliment_body, "field 'mComplimentBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileHeroReviewViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplimentBody = null;
  }
}
