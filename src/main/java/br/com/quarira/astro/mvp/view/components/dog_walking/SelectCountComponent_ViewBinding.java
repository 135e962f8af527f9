/*
 * Binds SelectCountComponent's mButtonsContainer field to the buttons_container view found in a
 * source view, and clears it again on unbind.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.LinearLayout;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCountComponent_ViewBinding implements Unbinder {
  private SelectCountComponent target;

  public SelectCountComponent_ViewBinding(SelectCountComponent target) {
    // The component is its own root view, so it is also the view searched.
    this(target, target);
  }

  public SelectCountComponent_ViewBinding(SelectCountComponent target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.mButtonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'mButtonsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCountComponent target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonsContainer = null;
  }
}
