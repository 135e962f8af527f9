/*
 * Row view for one address that shows two lines of text and a checkbox, and turns taps on the row
 * or on the checkbox into select or unselect calls on its Listener. The holder keeps its own
 * isChecked copy so that a tap knows which way to toggle. The adapter later rebinds the row with
 * its own selection state.
 */
package br.com.quarira.astro.component.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.address.CustomAddress;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;

public class SelectAddressComponentViewHolder extends RecyclerView.ViewHolder {

    private CustomAddress address;
    /**
     * Mirrors the checkbox state last set by onBind or by a tap, and decides whether the next tap
     * selects or unselects.
     */
    private boolean isChecked = false;

    private final Listener listener;

    @BindView(br.com.quarira.astro.R.id.address_street_txt)
    TextView txtAddressStreet;
    @BindView(br.com.quarira.astro.R.id.address_more_info_txt)
    TextView txtAddressMoreInfo;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public SelectAddressComponentViewHolder(ViewGroup parent, Listener listener, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(br.com.quarira.astro.R.layout.item_address_selectable, parent, false));

        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(CustomAddress address, boolean isChecked) {
        this.address = address;
        setAddressInfo(address);
        setChecked(isChecked);
    }

    private void setAddressInfo(CustomAddress address) {
        // For example, street "Main St" and number "10" become "Main St, 10". The second line
        // reads neighbourhood, then city and state joined by a slash.
        txtAddressStreet.setText(String.format("%s, %s", address.address, address.getStreetNumber()));
        txtAddressMoreInfo.setText(String.format("%s, %s/%s", address.neighbourhood, address.city, address.getState()));
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
        // Writes the stored state to the widget explicitly so the box always matches isChecked.
        checkbox.setChecked(this.isChecked);
    }

    @OnClick(br.com.quarira.astro.R.id.item_address_container)
    public void onClick(View v) {
        // The box is updated at once for feedback, and then the listener is told. The component
        // then sets or clears the adapter selection, which rebinds every row.
        if (isChecked) {
            setChecked(false);
            listener.unselect(address);
        } else {
            setChecked(true);
            listener.select(address);
        }
    }

    @OnClick(R.id.checkbox)
    public void onCheckboxClick(View v) {
        // Checkbox taps take the same toggle path as row taps, so both targets behave alike.
        onClick(v);
    }

    public interface Listener {
        void select(CustomAddress address);
        void unselect(CustomAddress address);
    }
}
