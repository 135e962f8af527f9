/*
 * Adapts the shared pets footer to the message screen. The add-pets button is routed to a
 * NegotiationListener passed in at construction, while the host info and warning go to the base
 * footer.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.view.base.adapter.WhichPetsFooterViewHolder;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;

public class WhichPetsFooterViewHolderForMessage extends WhichPetsFooterViewHolder {

    private final NegotiationListener listener;

    public WhichPetsFooterViewHolderForMessage(HostList hostInfo,
                                               Warning bunchOfWarning,
                                               ViewGroup parent,
                                               NegotiationListener listener) {
        super(hostInfo, bunchOfWarning, parent);
        this.listener = listener;
    }

    @Override
    public void addPetsButtonOnClick() {
        // With a null listener the button tap does nothing instead of throwing.
        if (listener != null) {
            listener.addPets();
        }
    }
}
