/*
 * Connects AddressFragment's address component to the inflated layout and routes the continue and
 * add-address buttons to onContinueClicked and onAdd. The constructor does the lookups and
 * attaches listeners; unbind reverses both and may run only once.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.address.SelectAddressComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressFragment_ViewBinding implements Unbinder {
    private AddressFragment target;

    /**
     * Kept only so unbind can detach the continue button's listener; view7f0a0094 plays the same
     * role for the add-address button.
     */
    private View view7f0a0316;
    private View view7f0a0094;

    public AddressFragment_ViewBinding(final AddressFragment target, View source) {
        this.target = target;

        // A missing view makes findRequiredViewAsType throw with the quoted field name, which
        // points to the layout id at fault.
        View view;   target.mSelectAddressComponent = Utils.findRequiredViewAsType(source, R.id.select_address_component, "field 'mSelectAddressComponent'", SelectAddressComponent.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view7f0a0316 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a double tap does not call nextScreen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_new_address_btn, "method 'onAdd'");
        view7f0a0094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdd();
            }
        });
    }

    @Override
    public void unbind() {
        AddressFragment target = this.target;
        // A second unbind throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectAddressComponent = null;

        view7f0a0316.setOnClickListener(null);
        view7f0a0316 = null;
        view7f0a0094.setOnClickListener(null);
        view7f0a0094 = null;
    }
}
