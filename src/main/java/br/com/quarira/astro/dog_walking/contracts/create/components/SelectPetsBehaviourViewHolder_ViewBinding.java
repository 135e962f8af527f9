/*
 * Binds the toggle button of SelectPetsBehaviourViewHolder from a source view and sends its
 * clicks, filtered for rapid repeats, to onClickToggleButton. The lookup is required, so a missing
 * toggle fails while the binding is built. unbind clears the field and the listener and can run
 * only once.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPetsBehaviourViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  private SelectPetsBehaviourViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the toggle.
   */
  private View view2131361941;

  @UiThread
  public SelectPetsBehaviourViewHolder_ViewBinding(final SelectPetsBehaviourViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.behaviour_toggle_button, "field 'mBehaviourToggle' and method 'onClickToggleButton'");
    target.mBehaviourToggle = Utils.castView(view, R.id.behaviour_toggle_button, "field 'mBehaviourToggle'", ToggleButton.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPetsBehaviourViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBehaviourToggle = null;

    // Removing the listener drops the anonymous handler's reference to the view holder.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
