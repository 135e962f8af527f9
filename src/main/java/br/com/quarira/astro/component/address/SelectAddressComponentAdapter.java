/*
 * Adapter that draws each CustomAddress as a checkable row and tracks one selected address. A row
 * is checked when its id matches the selected address's id. Every change to the list or to the
 * selection calls notifyDataSetChanged, so all rows are rebound and only the matching row stays
 * checked.
 */
package br.com.quarira.astro.component.address;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.address.CustomAddress;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressComponentAdapter extends RecyclerView.Adapter<SelectAddressComponentViewHolder> {

    private List<CustomAddress> addressList = new ArrayList<>();
    public SelectAddressComponentViewHolder.Listener listener;
    /**
     * Null means nothing is selected. It is matched against rows through their id field.
     */
    private CustomAddress selectedAddress;
    private Context mContext;

    public SelectAddressComponentAdapter(List<CustomAddress> addressList,
                                         SelectAddressComponentViewHolder.Listener listener,
                                         Context context) {
        this.addressList = addressList;
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    public SelectAddressComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same listener and context, so a tap on any row reaches the
        // component.
        SelectAddressComponentViewHolder holder = new SelectAddressComponentViewHolder(parent, listener, mContext);

        return holder;
    }

    @Override
    public void onBindViewHolder(SelectAddressComponentViewHolder holder, int position) {
        // For example, if selectedAddress.id is 7, only the row whose address id is 7 binds as
        // checked. With no selection, every row binds unchecked.
        boolean isSelected = selectedAddress != null && selectedAddress.id == addressList.get(position).id;
        holder.onBind(addressList.get(position), isSelected);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public void setAddressList(List<CustomAddress> addressList) {
        this.addressList = addressList;
        this.notifyDataSetChanged();
    }

    public CustomAddress getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(CustomAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
        this.notifyDataSetChanged();
    }
}
