/*
 * Connects SelectPetsBehaviourViewHolder to its row: finds the toggle button, stores it in the
 * holder's field and routes its clicks to onClickToggleButton. unbind undoes both.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPetsBehaviourViewHolder_ViewBinding implements Unbinder {
  private SelectPetsBehaviourViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder's field is cleared.
   */
  private View toggleButtonView;

  public SelectPetsBehaviourViewHolder_ViewBinding(final SelectPetsBehaviourViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row has no view with this id; the message names the field and method that need
    // it.
    view = Utils.findRequiredView(source, R.id.behaviour_toggle_button, "field 'mBehaviourToggle' and method 'onClickToggleButton'");
    target.mBehaviourToggle = Utils.castView(view, R.id.behaviour_toggle_button, "field 'mBehaviourToggle'", ToggleButton.class);
    toggleButtonView = view;
    // The debouncing listener drops clicks that arrive right after another, so fast repeated taps
    // reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleButton();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPetsBehaviourViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBehaviourToggle = null;

    // Detaching the listener stops clicks from reaching a holder that is no longer bound.
    toggleButtonView.setOnClickListener(null);
    toggleButtonView = null;
  }
}
