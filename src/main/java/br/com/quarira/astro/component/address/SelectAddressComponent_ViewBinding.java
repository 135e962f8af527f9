/*
 * Looks up the component's RecyclerView by id and stores it in the recyclerView field. unbind
 * clears the field and throws if it is called a second time.
 */
package br.com.quarira.astro.component.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectAddressComponent_ViewBinding implements Unbinder {
    private SelectAddressComponent target;

    public SelectAddressComponent_ViewBinding(SelectAddressComponent target) {
        // With one argument, the component itself is the view searched for the RecyclerView.
        this(target, target);
    }

    public SelectAddressComponent_ViewBinding(SelectAddressComponent target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_list_recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectAddressComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
