/*
 * Connects WalkerProfileHeaderViewHolder's name text and banner image to views in the row. It
 * fails if either id is missing, and unbind nulls both again.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerProfileHeaderViewHolder_ViewBinding implements Unbinder {
  private WalkerProfileHeaderViewHolder target;

  @UiThread
  public WalkerProfileHeaderViewHolder_ViewBinding(WalkerProfileHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mWalkerNameTxt = Utils.findRequiredViewAsType(source, R.id.walker_name_txt, "field 'mWalkerNameTxt'", TextView.class);
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.mWalkerNameTxt = null;
    target.mBannerImage = null;
  }
}
