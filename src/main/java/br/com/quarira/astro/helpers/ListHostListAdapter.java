/*
 * Adapter over a list of host entries that can show them in reverse order and chooses a view for
 * each item. Trust banners fill their own view, items implementing CustomAdapterGetVieweler build
 * their own, and the rest get a freshly inflated item layout that CustomAdapterViewFiller items
 * can fill. Every view path fetches its item through getItem, so inversion applies to all of them.
 */
package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.models.HostListInterface;
import br.com.quarira.astro.models.TrustBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter implementation
 * Use of CustomAdapterGetVieweler allows inheritance and polimorfism
 * @param <T>
 */
public class ListHostListAdapter<T> extends CustomListAdapter {
    private TopLevelActivity activity;
    private int layout;
    private CustomAdapterGetVieweler getVieweler;
    /**
     * When true, position 0 shows the last element of the list.
     */
    private boolean inverted;
    private ArrayList<String> selectedDogSizes;

    public ListHostListAdapter(
            List<T> arrayList,
            int itemLayout,
            Activity activity,
            TopLevelActivity topActivity,
            boolean setEvenOddBackground)
    {
        super(arrayList, itemLayout, activity, setEvenOddBackground);
        this.activity = topActivity;
        this.layout = itemLayout;
        this.selectedDogSizes = new ArrayList<>();
    }

    public void setGetVieweler(CustomAdapterGetVieweler getVieweler) {
        this.getVieweler = getVieweler;
    }

    public void setInverted(boolean isInverted) {
        this.inverted = isInverted;
    }

    @Override
    public List<T> getArrayList() {
        return super.getArrayList();
    }

    @Override
    public int getCount() {
        return super.getArrayList().size();
    }

    @Override
    public Object getItem(int position) {
        // Reverse mapping: with 5 items, position 0 reads index 4 and position 4 reads index 0.
        return inverted ?
                super.getArrayList().get((this.getCount() - 1 - position)) :
                super.getArrayList().get(position);
    }

    private Object getFavorite(int position) {
        return inverted ?
                super.getArrayList().get((this.getCount() - 1 - position)) :
                super.getArrayList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the display position, not the underlying index, so it changes when inverted is
        // toggled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must implement HostListInterface, since that cast runs before any other
        // check. An item typed as a trust banner must also be a TrustBanner.
        T model = (T) getItem(position);

        return (((HostListInterface)getItem(position)).getListType() == HostListInterface.ListItemTypes.TRUST_BANNER ?
            getTrustBannerView(position, (TrustBanner) getItem(position), convertView, parent, ((TrustBanner) getItem(position)).getText()) :

            ((model instanceof CustomAdapterGetVieweler) ?
                    ((CustomAdapterGetVieweler) model).getView(position, convertView, parent, super.getActivity()) :
                    defaultGetView(position, convertView, parent)));
    }

    protected View getTrustBannerView(int position, TrustBanner model, View convertView, ViewGroup parent, CharSequence text) {
        return model.fillView(position, convertView, parent, super.getActivity());
    }

    @Override
    @SuppressLint("NewApi")
    protected View defaultGetView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from the item layout with the TopLevelActivity as context;
        // convertView is not consulted.
        View view = View.inflate(activity, this.layout, null);

        T model = (T) getItem(position);
        if(model instanceof ListHostListAdapter.CustomAdapterViewFiller) {
            // Models without a filler get the bare inflated layout.
            return ((CustomAdapterViewFiller) model).fillView(position, view, parent, activity);
        }

        return view;
    }
}
