/*
 * Looks up the options RecyclerView by id and stores it in the component's recyclerView field.
 * unbind nulls the field and throws if the bindings were already cleared.
 */
package br.com.quarira.astro.component.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectReasonsComponent_ViewBinding implements Unbinder {
    private SelectReasonsComponent target;

    public SelectReasonsComponent_ViewBinding(SelectReasonsComponent target) {
        // The component itself is the root searched for the view.
        this(target, target);
    }

    public SelectReasonsComponent_ViewBinding(SelectReasonsComponent target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.options_recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectReasonsComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
