/*
 * Pets footer row for the reservation form: it reuses the base footer's setup from the host and
 * warning and sends its add-pets button click to the negotiation listener.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.view.base.adapter.WhichPetsFooterViewHolder;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;

/**
 * Which Pets section's footer container for reservation
 */

public class WhichPetsFooterViewHolderForReservation extends WhichPetsFooterViewHolder {

    private final NegotiationListener listener;

    public WhichPetsFooterViewHolderForReservation(HostList host, Warning warning, ViewGroup parent, NegotiationListener listener) {
        super(host, warning, parent);
        this.listener = listener;
    }

    /**
     * With a null listener the click does nothing.
     */
    @Override
    public void addPetsButtonOnClick() {
        if(listener != null)
            listener.addPets();
    }

}
