/*
 * Backs a list view with a List of items that may render themselves. getView hands the whole job
 * to an item that implements CustomAdapterGetVieweler. Otherwise defaultGetView inflates or reuses
 * the row layout and passes it to an item implementing CustomAdapterViewFiller, or returns it
 * unfilled. Row ids are the positions.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.quarira.astro.QuariRaApplication;

import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter<T> extends BaseAdapter {

    public interface CustomAdapterGetVieweler {
        View getView(int pos, View view, ViewGroup parent, Context context);
    }

    public interface CustomAdapterViewFiller {
        View fillView(int pos, View view, ViewGroup parent, Context context);
    }

    private List<T> arrayList;
    private LayoutInflater inflater;
    private int layout;
    private Activity activity;

    public CustomListAdapter(List<T> arrayList, int layout, Activity activity, boolean setEvenOddBackground) {

        this.arrayList = arrayList;
        this.layout = layout;
        this.activity = activity;
    }

    public List<T> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<T> arrayList) {
        this.arrayList = arrayList;
    }

    public Activity                 getActivity()               { return activity; }
    public LayoutInflater           getInflater()               { return inflater; }
    public int                      getLayout()                 { return layout; }

    @Override
    public int getCount() {
        if(this.arrayList==null) {
            // A null list is replaced by an empty one here, so it shows as zero rows.
            arrayList = new ArrayList<>();
        }
        return this.arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.arrayList.get(position);
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        Object obj = getItem(pos);
        // Checked before the default path, so such an item gets the recycled view as is and must
        // inflate or reuse its own row.
        if (obj instanceof CustomAdapterGetVieweler) {
            return ((CustomAdapterGetVieweler) obj).getView(pos, v, parent, activity);
        } else {
            return defaultGetView(pos, v, parent);
        }
    }

    protected View defaultGetView(int pos, View v, ViewGroup parent) {

        if (inflater == null) {
            // Fetched once from the application context on first use and kept for every later row.
            inflater = (LayoutInflater) QuariRaApplication.Companion.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        //If convertView is null, inflate a new layout
        if (v == null) {
            // A recycled row arrives with its previous content, which stays unless the filler
            // overwrites it.
            v = inflater.inflate(layout, null);
        }

        //Fill view
        Object obj = getItem(pos);
        if (obj instanceof CustomAdapterViewFiller) {
            return ((CustomAdapterViewFiller) obj).fillView(pos, v, parent, activity);
        }

        return v;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
