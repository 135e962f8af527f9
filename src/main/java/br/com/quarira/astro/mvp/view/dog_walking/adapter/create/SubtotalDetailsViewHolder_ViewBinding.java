/*
 * Attaches a SubtotalDetailsViewHolder's two text views from its item view and detaches them
 * again. The constructor must run before the holder's fields are read, and unbind may run only
 * once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubtotalDetailsViewHolder_ViewBinding implements Unbinder {
  private SubtotalDetailsViewHolder target;

  public SubtotalDetailsViewHolder_ViewBinding(SubtotalDetailsViewHolder target, View source) {
    this.target = target;

    target.subTotalValue = Utils.findRequiredViewAsType(source, R.id.subtotalValue, "field 'subTotalValue'", TextView.class);
    target.creditsApplied = Utils.findRequiredViewAsType(source, R.id.credits_applied, "field 'creditsApplied'", TextView.class);
  }

  @Override
  public void unbind() {
    SubtotalDetailsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTotalValue = null;
    target.creditsApplied = null;
  }
}
