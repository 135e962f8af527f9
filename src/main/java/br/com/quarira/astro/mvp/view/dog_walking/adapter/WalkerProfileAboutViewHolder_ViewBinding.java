/*
 * Binds the about holder's description TextView by id from the inflated row, and clears it on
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

public class WalkerProfileAboutViewHolder_ViewBinding implements Unbinder {
  private WalkerProfileAboutViewHolder target;

  @UiThread
  public WalkerProfileAboutViewHolder_ViewBinding(WalkerProfileAboutViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately if the layout lacks about_walker_txt or if that view is not a TextView.
    target.mAboutWalkerTxt = Utils.findRequiredViewAsType(source, R.id.about_walker_txt, "field 'mAboutWalkerTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileAboutViewHolder target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutWalkerTxt = null;
  }
}
