/*
 * Shows the address chosen for a payment, or hides the address block when none is chosen. The
 * address comes in through the constructor or later through setSelectedAddress. Both onBind and
 * setSelectedAddress redraw from it. A tap on the select button is passed on to a
 * PaymentAddressView when one is set.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.view.payment.PaymentAddressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PaymentAddressViewHolder extends PaymentRecyclerViewHolder {

    /**
     * Street, then number: an address of "Main St" with number "120" gives "Main St, 120".
     */
    public final static String ADDRESS_STREET_FORMAT = "%s, %s";
    /**
     * Neighbourhood, city and state, as in "Downtown, Springfield/XY".
     */
    public final static String ADDRESS_MORE_INFO_FORMAT = "%s, %s/%s";

    @BindView(R.id.payment_selected_address_info_layout)
    View layoutSelectedAddressInfo;

    @BindView(R.id.payment_selected_address_street_txt)
    TextView txtAddressStreet;

    @BindView(R.id.payment_selected_address_more_info_txt)
    TextView txtAddressMoreInfo;

    /**
     * Null means no address is chosen; keeping it here lets a later onBind redraw the same
     * address.
     */
    private CustomAddress selectedAddress;
    private PaymentAddressView view;

    public PaymentAddressViewHolder(ViewGroup parent,
                                    CustomAddress selectedAddress,
                                    PaymentAddressView view) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_payment_address, parent, false));
        this.view = view;
        this.selectedAddress = selectedAddress;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(@Nullable Object object) {
        setupAddressContainerView(selectedAddress);
    }

    @OnClick(R.id.payment_select_address_button)
    public void selectAddress() {
        if (view != null) {
            view.chooseAddressClicked();
        }
    }

    /**
     * Redraws at once, since the views are already bound in the constructor; passing null hides
     * the address block.
     */
    public void setSelectedAddress(CustomAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
        setupAddressContainerView(selectedAddress);
    }

    private void setupAddressContainerView(CustomAddress selectedAddress) {
        boolean hasAddressSelected = (selectedAddress != null);

        showAddressSelectedLayout(hasAddressSelected);

        if (hasAddressSelected) {
            setupSelectedAddressView(selectedAddress);
        }
    }

    private void showAddressSelectedLayout(boolean show) {
        // GONE rather than INVISIBLE, so the hidden block takes no space in the list item.
        layoutSelectedAddressInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setupSelectedAddressView(CustomAddress selectedAddress) {
        // A null state becomes an empty string, so the second line ends with the slash, as in
        // "Downtown, Springfield/". Other null parts are printed by String.format as "null".
        String state = "";
        if (selectedAddress.getState() != null) {
            state = selectedAddress.getState();
        }

        txtAddressStreet.setText(String.format(ADDRESS_STREET_FORMAT,
                selectedAddress.address,
                selectedAddress.getStreetNumber()));

        txtAddressMoreInfo.setText(String.format(ADDRESS_MORE_INFO_FORMAT,
                selectedAddress.neighbourhood,
                selectedAddress.city,
                state));
    }
}
