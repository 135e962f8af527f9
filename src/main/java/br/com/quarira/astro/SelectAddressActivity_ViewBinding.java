/*
 * Connects SelectAddressActivity's bound field and two click methods to views. It binds the
 * address component field, wires the add button to onAdd and wires the select button to
 * closeActivity. The one-argument constructor searches the activity's window decor view. unbind
 * clears the field, detaches both listeners and throws if called a second time.
 */
package br.com.quarira.astro;

import android.view.View;

import br.com.quarira.astro.component.address.SelectAddressComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View view2131361940;

  private View view2131364588;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SelectAddressComponent; the text names the
    // field in the error message.
    target.mSelectAddressComponent = Utils.findRequiredViewAsType(source, R.id.select_address_component, "field 'mSelectAddressComponent'", SelectAddressComponent.class);
    view = Utils.findRequiredView(source, R.id.add_new_address_btn, "method 'onAdd'");
    view2131361940 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so onAdd is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address_btn, "method 'closeActivity'");
    view2131364588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Clearing target first makes a second unbind fail here and not at the listener calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectAddressComponent = null;

    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131364588.setOnClickListener(null);
    view2131364588 = null;
  }
}
