/*
 * Base class for every payment section row, with one hook for filling the row when it is bound.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentRecyclerViewHolder extends RecyclerView.ViewHolder {

    public PaymentRecyclerViewHolder(View convertView) {
        super(convertView);
    }

    public abstract void onBind(Object object);
}
