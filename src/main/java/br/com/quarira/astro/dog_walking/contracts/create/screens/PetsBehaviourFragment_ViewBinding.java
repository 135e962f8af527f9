/*
 * Connects a PetsBehaviourFragment to its inflated layout. It finds the behaviour selector and the
 * notes field and stores them in the fragment, and it routes taps on the continue button to
 * onContinueClicked. unbind reverses this and may be called only once.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPetsWalkingBehaviour;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetsBehaviourFragment_ViewBinding implements Unbinder {
  private PetsBehaviourFragment target;

  /**
   * Holds the continue button so unbind can detach its click listener.
   */
  private View view2131362122;

  @UiThread
  public PetsBehaviourFragment_ViewBinding(final PetsBehaviourFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the description string, if the layout lacks the id or
    // the view has a different type.
    target.selectBehaviousComponent = Utils.findRequiredViewAsType(source, R.id.select_pets_behaviour, "field 'selectBehaviousComponent'", SelectPetsWalkingBehaviour.class);
    target.sideNotesTxt = Utils.findRequiredViewAsType(source, R.id.side_notes_text, "field 'sideNotesTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // advance two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetsBehaviourFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listener lets the fragment and its old views be freed after the
    // view is destroyed.
    target.selectBehaviousComponent = null;
    target.sideNotesTxt = null;

    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
