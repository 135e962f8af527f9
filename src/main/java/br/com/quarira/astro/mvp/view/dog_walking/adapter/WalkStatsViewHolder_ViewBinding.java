/*
 * Wires a WalkStatsViewHolder's icon and text fields to views found by id in the given root view,
 * and unbind clears them again.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkStatsViewHolder_ViewBinding implements Unbinder {
  private WalkStatsViewHolder target;

  @UiThread
  public WalkStatsViewHolder_ViewBinding(WalkStatsViewHolder target, View source) {
    this.target = target;

    // A view that is missing or of another class fails here at bind time, not later in onBind.
    target.mStatIcon = Utils.findRequiredViewAsType(source, R.id.stat_icon, "field 'mStatIcon'", ImageView.class);
    target.mStatText = Utils.findRequiredViewAsType(source, R.id.stat_text, "field 'mStatText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkStatsViewHolder target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatIcon = null;
    target.mStatText = null;
  }
}
