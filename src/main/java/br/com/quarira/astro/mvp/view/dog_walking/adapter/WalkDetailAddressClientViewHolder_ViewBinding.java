/*
 * Assigns the address TextView of WalkDetailAddressClientViewHolder from its layout and clears it
 * again in unbind. A missing id, or a view there that is not a TextView, fails when the binding is
 * built.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailAddressClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailAddressClientViewHolder target;

  public WalkDetailAddressClientViewHolder_ViewBinding(
      WalkDetailAddressClientViewHolder target, View source) {
    this.target = target;

    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'mAddressTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkDetailAddressClientViewHolder target = this.target;
    // Only one unbind is allowed; a repeat throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTxt = null;
  }
}
