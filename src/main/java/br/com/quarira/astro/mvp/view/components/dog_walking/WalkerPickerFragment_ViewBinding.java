/*
 * Fills WalkerPickerFragment's image and name fields from the view that the fragment inflated in
 * onCreateView, and clears both on unbind. unbind drops the target on its first call, so a second
 * call throws IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerPickerFragment_ViewBinding implements Unbinder {
  private WalkerPickerFragment target;

  public WalkerPickerFragment_ViewBinding(WalkerPickerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the
    // message names the field it was meant for.
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image, "field 'mWalkerImageView'", ImageView.class);
    target.mWalkerNameTxt = Utils.findRequiredViewAsType(source, R.id.walker_name, "field 'mWalkerNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkerPickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkerImageView = null;
    target.mWalkerNameTxt = null;
  }
}
