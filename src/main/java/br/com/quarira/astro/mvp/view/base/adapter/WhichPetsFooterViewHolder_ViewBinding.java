/*
 * Wires the warning component field and the add-pet button click of WhichPetsFooterViewHolder. The
 * constructor finds both views under source. It keeps the button in view2131363728 so its listener
 * can be removed later, and routes clicks to addPetsButtonOnClick. unbind clears the field and the
 * listener, and fails if called twice.
 */
package br.com.quarira.astro.mvp.view.base.adapter;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WhichPetsFooterViewHolder_ViewBinding implements Unbinder {
    private WhichPetsFooterViewHolder target;

    private View view2131363728;

    public WhichPetsFooterViewHolder_ViewBinding(final WhichPetsFooterViewHolder target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without this id makes construction throw instead of leaving a
        // null field.
        target.warningComponent = Utils.findRequiredViewAsType(source, R.id.whichPetsWarningComponent, "field 'warningComponent'", WarningComponent.class);
        view = Utils.findRequiredView(source, R.id.addPetButtonComponent, "method 'addPetsButtonOnClick'");
        view2131363728 = view;
        // The debouncing listener limits how fast repeated taps can reach addPetsButtonOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPetsButtonOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        WhichPetsFooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warningComponent = null;

        // Removing the listener stops the button from holding a reference to the view holder.
        view2131363728.setOnClickListener(null);
        view2131363728 = null;
    }
}
