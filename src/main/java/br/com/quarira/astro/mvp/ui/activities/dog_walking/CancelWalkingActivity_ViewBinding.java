/*
 * Connects CancelWalkingActivity to its layout: the constructor looks up the reasons component and
 * the toolbar, failing if either is absent. It also attaches a debounced listener that forwards
 * cancel-button taps to didTapCancel, and unbind undoes all of this once.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.base.SelectReasonsComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelWalkingActivity_ViewBinding implements Unbinder {
  private CancelWalkingActivity target;

  private View view7f0a01bf;

  public CancelWalkingActivity_ViewBinding(CancelWalkingActivity target) {
    // This form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CancelWalkingActivity_ViewBinding(final CancelWalkingActivity target, View source) {
    this.target = target;

    View view;
    target.mSelectReasonsComponent = Utils.findRequiredViewAsType(source, R.id.select_reasons_component, "field 'mSelectReasonsComponent'", SelectReasonsComponent.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'didTapCancel'");
    view7f0a01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didTapCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelWalkingActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectReasonsComponent = null;
    target.mToolbar = null;

    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
  }
}
