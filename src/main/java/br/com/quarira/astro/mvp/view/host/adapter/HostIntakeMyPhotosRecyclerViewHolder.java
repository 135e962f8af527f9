/*
 * Base of every holder here; both adapters call onBind with null, so each holder draws from the
 * state it was given.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HostIntakeMyPhotosRecyclerViewHolder extends RecyclerView.ViewHolder {

    public HostIntakeMyPhotosRecyclerViewHolder(View convertView) {
        super(convertView);
    }

    public abstract void onBind(Object object);

}
