/*
 * Connects AddressFragment's layout to its fields and click handlers. The number, complement and
 * address EditTexts are found by id, the address field also opens the address picker when clicked,
 * and the continue button calls onContinueClicked. The two clickable views are kept so that unbind
 * can remove their listeners and release the fragment.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  private View view2131361850;

  private View view2131362122;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberEditText'", EditText.class);
    target.extraEditText = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extraEditText'", EditText.class);
    // The address view is looked up only once and serves as both the addressEditText field and the
    // click target, so castView checks its type separately.
    view = Utils.findRequiredView(source, R.id.address, "field 'addressEditText' and method 'onAddressClick'");
    target.addressEditText = Utils.castView(view, R.id.address, "field 'addressEditText'", EditText.class);
    view2131361850 = view;
    // DebouncingOnClickListener drops taps that come too close together, so a double tap does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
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
    AddressFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEditText = null;
    target.extraEditText = null;
    target.addressEditText = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
