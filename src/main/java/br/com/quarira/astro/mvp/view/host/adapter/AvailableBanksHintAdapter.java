/*
 * Wraps an AvailableBanks holder in a HintAdapter, passing its bank names as the displayed
 * strings. It keeps the holder so that a chosen position can be mapped back to its Bank entry.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;

import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.financial.AvailableBanks;

public class AvailableBanksHintAdapter extends HintAdapter {

    private final AvailableBanks availableBanks;

    public AvailableBanksHintAdapter(Context context, int resource, AvailableBanks availableBanks) {
        super(context, resource, availableBanks.getBanksAsStrings());
        this.availableBanks = availableBanks;
    }

    /**
     * Indexes bunchOfBanks directly with the given position, with no offset. Returns null when the
     * holder or its list is null or empty.
     */
    public AvailableBanks.Bank getBank(int position) {
        if (availableBanks != null && !ListHelper.isEmpty(availableBanks.bunchOfBanks)) {
            return availableBanks.bunchOfBanks.get(position);
        }
        return null;
    }
}
