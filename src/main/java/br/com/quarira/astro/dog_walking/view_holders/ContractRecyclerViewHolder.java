/*
 * Base list row for contract screens. onBind takes an untyped item, so each subclass casts it to
 * the type it expects.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class ContractRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ContractRecyclerViewHolder(final View itemView) {
        super(itemView);
    }

    public abstract void onBind(Object item);
}
