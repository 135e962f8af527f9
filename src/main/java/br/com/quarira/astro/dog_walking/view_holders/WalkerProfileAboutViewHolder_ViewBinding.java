/*
 * Binds WalkerProfileAboutViewHolder's description field to its TextView and clears it again on
 * unbind. The lookup fails if the layout lacks that view.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerProfileAboutViewHolder_ViewBinding implements Unbinder {
  private WalkerProfileAboutViewHolder target;

  @UiThread
  public WalkerProfileAboutViewHolder_ViewBinding(WalkerProfileAboutViewHolder target,
      View source) {
    this.target = target;

    target.mAboutWalkerTxt = Utils.findRequiredViewAsType(source, R.id.about_walker_txt, "field 'mAboutWalkerTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileAboutViewHolder target = this.target;
    // Only one unbind is allowed; because target is cleared below, a second call reaches this
    // check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutWalkerTxt = null;
  }
}
