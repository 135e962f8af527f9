/*
 * Common base for header and option rows, so the adapter can bind any row through onBind. The
 * header row receives a null reason and false.
 */
package br.com.quarira.astro.component.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.base.Reason;

public abstract class SelectReasonsComponentViewHolder extends RecyclerView.ViewHolder {

    public SelectReasonsComponentViewHolder(View convertView) {
        super(convertView);
    }

    public abstract void onBind(Reason reason, boolean isSelected);
}
