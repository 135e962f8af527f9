/*
 * Connects a SelectAddressComponentViewHolder to its inflated item view. It looks up the two text
 * views and the checkbox by id, assigns them to the holder's fields, and installs click listeners
 * that forward to onCheckboxClick and onClick. The two View fields keep the clicked views so that
 * unbind can detach their listeners. unbind reverses the constructor and can succeed only once.
 */
package br.com.quarira.astro.component.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectAddressComponentViewHolder_ViewBinding implements Unbinder {
    private SelectAddressComponentViewHolder target;

    private View view2131362307;
    private View view2131363376;

    public SelectAddressComponentViewHolder_ViewBinding(final SelectAddressComponentViewHolder target,
                                                        View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.txtAddressStreet = Utils.findRequiredViewAsType(source, R.id.address_street_txt,
                "field 'txtAddressStreet'", TextView.class);
        target.txtAddressMoreInfo = Utils.findRequiredViewAsType(source, R.id.address_more_info_txt,
                "field 'txtAddressMoreInfo'", TextView.class);
        view = Utils.findRequiredView(source, com.facebook.R.id.checkbox, "field 'checkbox' and method 'onCheckboxClick'");
        target.checkbox = Utils.castView(view, com.facebook.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view2131362307 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckboxClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_address_container, "method 'onClick'");
        view2131363376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectAddressComponentViewHolder target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAddressStreet = null;
        target.txtAddressMoreInfo = null;
        target.checkbox = null;

        // Removing the listeners drops their references to the holder.
        view2131362307.setOnClickListener(null);
        view2131362307 = null;
        view2131363376.setOnClickListener(null);
        view2131363376 = null;
    }
}
