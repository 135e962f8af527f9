/*
 * Base holder for the cancellation list, letting the adapter bind any row through onBind without
 * knowing its concrete type.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CancelReservationRecyclerViewHolder extends RecyclerView.ViewHolder {

    public CancelReservationRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(Object object);
}
