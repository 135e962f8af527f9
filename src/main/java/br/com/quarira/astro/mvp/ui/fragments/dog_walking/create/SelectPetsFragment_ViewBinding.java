/*
 * Connects a SelectPetsFragment to its layout. The constructor assigns the required pets_selector
 * view to selectPetsComponent. It wires continue_button and add_pet through debouncing listeners
 * to onContinueClicked and onAddPetClicked. unbind clears the field and both listeners, and a
 * second call throws.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPetsFragment_ViewBinding implements Unbinder {
  private SelectPetsFragment target;

  /**
   * Both button views are kept only so that unbind can detach their listeners.
   */
  private View continueButtonView;

  private View addPetButtonView;

  public SelectPetsFragment_ViewBinding(final SelectPetsFragment target, View source) {
    this.target = target;

    View view;
    target.selectPetsComponent = Utils.findRequiredViewAsType(source, R.id.pets_selector, "field 'selectPetsComponent'", SelectPetsComponent.class);
    // The continue button is not stored in any fragment field. It is looked up only to attach its
    // click handler.
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pet, "method 'onAddPetClicked'");
    addPetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPetsFragment target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPetsComponent = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    addPetButtonView.setOnClickListener(null);
    addPetButtonView = null;
  }
}
