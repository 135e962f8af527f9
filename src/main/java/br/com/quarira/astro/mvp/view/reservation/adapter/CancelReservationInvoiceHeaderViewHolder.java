/*
 * Inflates the invoice header row of the cancellation summary list and binds its views; onBind
 * sets nothing, so the row always shows the layout exactly as inflated.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;

import butterknife.ButterKnife;

public class CancelReservationInvoiceHeaderViewHolder extends CancelReservationRecyclerViewHolder {

    public CancelReservationInvoiceHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reservation_summary_invoice_header, parent, false));

        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void onBind(Object object) {

    }
}
