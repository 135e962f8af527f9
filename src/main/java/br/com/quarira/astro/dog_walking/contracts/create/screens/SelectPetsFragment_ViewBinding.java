/*
 * Connects a SelectPetsFragment to its layout. It stores the pet selector in the fragment and
 * routes taps on the continue and add-pet buttons to their handlers. unbind undoes this and throws
 * if it is called twice.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPetsComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPetsFragment_ViewBinding implements Unbinder {
  private SelectPetsFragment target;

  /**
   * The two buttons are kept only so unbind can detach their listeners.
   */
  private View view2131362122;
  private View view2131361845;

  @UiThread
  public SelectPetsFragment_ViewBinding(final SelectPetsFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout has no pet selector of the right type.
    target.selectPetsComponent = Utils.findRequiredViewAsType(source, R.id.pets_selector, "field 'selectPetsComponent'", SelectPetsComponent.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pet, "method 'onAddPetClicked'");
    view2131361845 = view;
    // Debouncing keeps a double tap from launching pet registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the selector reference and both listeners lets the old view tree be freed after the
    // fragment's view is destroyed.
    target.selectPetsComponent = null;

    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
