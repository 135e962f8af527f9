/*
 * List adapter that picks each row's rendering from the item's list type. Trust banner items draw
 * their own view, and every other row inflates the configured layout for the item to fill. Every
 * item must implement HostListInterface, or the cast in getView fails.
 */
package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.models.HostListInterface;
import br.com.quarira.astro.models.TrustBanner;

import java.util.List;

public class FavoriteListAdapter<T> extends CustomListAdapter {
    public FavoriteListAdapter(List arrayList, int resourceId, Activity activity, boolean setEvenOddBackground) {
        super(arrayList, resourceId, activity, setEvenOddBackground);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItem(position);
        // An item whose type is TRUST_BANNER must also be a TrustBanner, or this cast throws.
        return ((HostListInterface) getItem(position)).getListType() == HostListInterface.ListItemTypes.TRUST_BANNER ?
                ((TrustBanner) getItem(position)).fillView(position, convertView, parent, super.getActivity()) :
                defaultGetView(position, convertView, parent);
    }

    @SuppressLint("NewApi")
    @Override
    @SuppressWarnings("unchecked")
    protected View defaultGetView(int position, View view, ViewGroup parent) {
        // A new view is inflated on every call, so the convertView passed in is replaced rather
        // than reused.
        view = View.inflate(getActivity(), getLayout(), null);

        T item = (T) getItem(position);
        // Items that do not implement FavoriteViewFiller get the inflated layout back unfilled.
        if (item instanceof FavoriteViewFiller) {
            view = ((FavoriteViewFiller) item).fillFavoriteView(position, view, parent, super.getActivity());
        }

        return view;
    }

    public interface FavoriteViewFiller {
        View fillFavoriteView(int position, View view, ViewGroup parent, Context context);
    }

}
