/*
 * Feeds a list of TwoLine items to an adapter view, drawing each item's title and subtitle into a
 * checkable row layout. The selection is an index held in selectedIndex. Callers set it and must
 * refresh the view themselves. getWalkingTime turns that index back into an item, or null when
 * nothing is selected.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;

import java.util.ArrayList;
import java.util.List;

public class SelectComponentAdapter extends BaseAdapter {

    /**
     * The empty list is replaced in the constructor by the caller's list, which is kept by
     * reference and not copied.
     */
    private List<TwoLine> items = new ArrayList<>();
    private Context context;
    /**
     * A value of -1 means nothing is selected. The index is never checked against the size of the
     * list.
     */
    public int selectedIndex = -1;

    public SelectComponentAdapter(@NonNull Context context, @NonNull List<TwoLine> objects) {
        this.items = objects;
        this.context = context;
    }

    /**
     * Only stores the index; the caller has to call notifyDataSetChanged for the grid to redraw.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TwoLine getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        TwoLine item = items.get(position);
        // The row id is the item's own id field, or -1 for a null entry.
        return (item != null ? item.id : -1);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            // Inflated without a parent. Recycled rows skip inflation and just get new text.
            itemView = LayoutInflater.from(context).inflate(R.layout.dog_walking_contracts_checkable_linear_layout, null);
        }

        TwoLine item = getItem(position);
        // A null item leaves whatever text a recycled row already showed.
        if (item != null) {
            TextView title = ((TextView) itemView.findViewById(R.id.title));
            TextView subtitle = ((TextView) itemView.findViewById(R.id.subtitle));

            title.setText(item.title);
            subtitle.setText(item.subtitle);
        }

        return itemView;
    }

    public TwoLine getWalkingTime() {
        // An index of 0 or more is passed straight to getItem, so it must be less than the item
        // count.
        if (this.selectedIndex > -1) {
            return this.getItem(selectedIndex);
        }
        return null;
    }
}
