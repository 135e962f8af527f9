/*
 * Plain option row that passes the item_simple_selectable layout and the listener to its
 * option-row base class, then binds annotated views on the inflated item.
 */
package br.com.quarira.astro.component.base;

import android.view.ViewGroup;

import br.com.quarira.astro.R;

import butterknife.ButterKnife;

public class SelectReasonsOptionComponentViewHolder extends SelectReasonsOptionParentComponentViewHolder {

    public SelectReasonsOptionComponentViewHolder(ViewGroup parent, SelectReasonsComponentInternalListener listener) {
        super(parent, R.layout.item_simple_selectable, listener);
        ButterKnife.bind(this, itemView);
    }
}
