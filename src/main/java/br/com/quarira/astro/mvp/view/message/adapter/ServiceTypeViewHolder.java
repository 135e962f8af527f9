/*
 * Shows the negotiation's service type in a disabled spinner with two entries, boarding at index 0
 * and day care at index 1. Each onBind rebuilds the adapter and selects the entry that matches
 * lastProductTypeSelected. The selection listener converts a position back to a product type and
 * notifies the NegotiationListener only when that type differs from the stored one, storing it
 * first.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.data.model.item.ServiceType;
import br.com.quarira.astro.new_structure.feature.book.service.adapter.ServiceTypeAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

public class ServiceTypeViewHolder extends MessageRecyclerViewHolder {

    @BindView(R.id.spnServices)
    Spinner spnServices;

    private final NegotiationListener listener;
    private InboxProductType lastProductTypeSelected;

    public ServiceTypeViewHolder(ViewGroup parent, NegotiationListener listener, InboxProductType productType) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_contact_service_type, parent, false));
        this.listener = listener;
        this.lastProductTypeSelected = productType;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        List<ServiceType> lsServiceTypesFiltered = Arrays.asList (
                new ServiceType(1,  R.drawable.ic_boarding_favorite_new, R.string.booking_title),
                new ServiceType(2,  R.drawable.ic_daycare_favorite, R.string.day_care_title));

        ServiceTypeAdapter serviceTypeAdapter = new ServiceTypeAdapter(lsServiceTypesFiltered);

        // Disabled, so the user cannot change the service; only selections made in code reach the
        // listener.
        spnServices.setEnabled(false);
        spnServices.setAdapter(serviceTypeAdapter);
        // RESERVATION selects 0 and any other type selects 1, which the listener reads back as
        // DAY_CARE, so a stored type other than these two is reported as DAY_CARE when the spinner
        // reports the selection.
        spnServices.setSelection(lastProductTypeSelected == InboxProductType.RESERVATION?0:1);

        spnServices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                InboxProductType newProductSelected = position == 0 ? InboxProductType.RESERVATION : InboxProductType.DAY_CARE;
                // Comparing with the stored type skips the callback when the spinner reports the
                // selection that onBind itself just made.
                if (newProductSelected != lastProductTypeSelected) {
                    lastProductTypeSelected = newProductSelected;
                    listener.setSelectedServiceType(lastProductTypeSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Takes effect at the next onBind, both for the selection and as the baseline for change
     * detection; it does not notify the listener.
     */
    public void setLastProductTypeSelected (InboxProductType iProductType){
        lastProductTypeSelected = iProductType;
    }
}
