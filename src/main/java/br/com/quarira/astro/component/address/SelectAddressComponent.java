/*
 * A LinearLayout that lists the user's addresses in a RecyclerView and keeps at most one of them
 * selected. As soon as it inflates, it asks an AddressPresenter for the addresses and passes along
 * the geolocation flag read from XML. The presenter answers through the AddressView callbacks, and
 * a successful result is pushed into the adapter. Row taps come back through the view holder's
 * Listener methods, which store or clear the selection in the adapter, so the selected address
 * lives in the adapter rather than in this class.
 */
package br.com.quarira.astro.component.address;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.exceptions.address.AddressException;
import br.com.quarira.astro.mvp.presenter.address.AddressPresenter;
import br.com.quarira.astro.mvp.view.address.AddressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressComponent extends LinearLayout implements SelectAddressComponentViewHolder.Listener,
        AddressView {

    private Context mContext;
    private List<CustomAddress> addressList = new ArrayList<>();
    private AddressPresenter mAddressPresenter;
    /**
     * Set from XML attributes before the first fetch. It stays false when the one-argument
     * constructor is used, because that path has no attributes to read.
     */
    private boolean mWithGeolocation = false;

    @BindView(R.id.address_list_recycler_view)
    public RecyclerView recyclerView;

    public SelectAddressComponent(Context context) {
        super(context);
        inflateView(context);
    }

    public SelectAddressComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be parsed before inflateView, because inflation starts the address
        // request that reads mWithGeolocation.
        parseAttributes(context, attrs);
        inflateView(context);
    }

    public SelectAddressComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
        inflateView(context);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SelectAddressComponent);
        // Reads the first attribute of the SelectAddressComponent styleable as the geolocation
        // flag, defaulting to false. The TypedArray is recycled in finally even if reading throws.
        try {
            mWithGeolocation = arr.getBoolean(0,
                    false);
        } finally {
            arr.recycle();
        }
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_address_component, this);
        // Binds recyclerView from the inflated layout. This must happen before any call to
        // getExistingAdapter, which dereferences recyclerView.
        ButterKnife.bind(this, view);

        mContext = context;
        // Loading starts as soon as the view exists, and the results arrive later through
        // onAddressesGotSuccess.
        refreshAddressList();
    }

    public void refreshAddressList() {
        getExistingPresenter().getAddresses(mWithGeolocation);
    }

    /**
     * Creates the presenter on first use with this component as its view, then reuses it on every
     * later refresh.
     */
    private AddressPresenter getExistingPresenter() {
        if (mAddressPresenter == null) {
            mAddressPresenter = new AddressPresenter(this);
        }
        return mAddressPresenter;
    }

    /**
     * Attaches an adapter the first time one is needed and wires it to the current addressList and
     * to this component as row listener. The layout manager and the disabled nested scrolling are
     * set only on that first call.
     */
    public SelectAddressComponentAdapter getExistingAdapter() {
        SelectAddressComponentAdapter adapter = (SelectAddressComponentAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SelectAddressComponentAdapter(addressList, this, mContext);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
        }
        return adapter;
    }

    /**
     * Points both this component and the adapter at the same list, after which the adapter rebinds
     * every row.
     */
    public void setAddressList(List<CustomAddress> addressList) {
        this.addressList = addressList;
        getExistingAdapter().setAddressList(addressList);
    }

    public CustomAddress getSelectedAddress() {
        return getExistingAdapter().getSelectedAddress();
    }

    public void setSelectedAddress(CustomAddress address) {
        getExistingAdapter().setSelectedAddress(address);
    }

    @Override
    public void select(CustomAddress address) {
        // A null address is ignored, so the current selection stays as it is.
        if (address == null) {
            return;
        }
        getExistingAdapter().setSelectedAddress(address);
    }

    @Override
    public void unselect(CustomAddress address) {
        // The argument is not used, because unselecting always clears the single selection.
        getExistingAdapter().setSelectedAddress(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAddressesGotSuccess(List<CustomAddress> addressesList) {
        // On the presenter's success path, the fetched list replaces whatever is shown.
        setAddressList(addressesList);
    }

    @Override
    public void onAddressesGotError() {

    }

    @Override
    public void onCreateNewAddressSuccess(CustomAddress customAddress) {

    }

    @Override
    public void onCreateNewAddressError(AddressException exception) {

    }

    @Override
    public void onCreateNewAddressGenericError() {

    }
}
