/*
 * Backs a dropdown of AutocompleteAddress entries, drawing each entry's description in a padded
 * spinner row. The whole list is swapped through setAddresses, and the filter does no matching of
 * the typed text: it only reports the current list and asks the view to redraw. So new suggestions
 * appear once the list is set and a filter pass runs.
 */
package br.com.quarira.astro.mvp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress;

import java.util.List;

public class AddressGeocoderAdapter extends BaseAdapter implements Filterable {

    private Context context;
    private List<AutocompleteAddress> bunchOfAddresses;

    public AddressGeocoderAdapter(Context context, List<AutocompleteAddress> bunchOfAddresses) {
        this.context = context;
        this.bunchOfAddresses = bunchOfAddresses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is; a new one is inflated only when none is offered.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.simple_spinner_item_with_padding, null);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // Only called for positions below getCount, which is 0 when the list is null, so getItem
        // returns a list entry here.
        String description = getItem(position).description;
        textView.setText(description);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dropdown shows no rows instead of failing.
        return bunchOfAddresses == null ? 0 : bunchOfAddresses.size();
    }

    public long getItemId(int position) {
        // The id is just the position, so ids refer to different addresses after the list is
        // replaced.
        return position;
    }

    @Override
    public AutocompleteAddress getItem(int position) {
        return bunchOfAddresses == null ? null : bunchOfAddresses.get(position);
    }

    /**
     * Does not notify the view; the new list shows once the filter publishes or
     * notifyDataSetChanged is called.
     */
    public void setAddresses(List<AutocompleteAddress> bunchOfAddresses){
        this.bunchOfAddresses = bunchOfAddresses;
    }

    public Filter getFilter() {
        // Does not filter: always publishes the current address list as set via setAddresses
        Filter filter = new Filter(){
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                results.count = bunchOfAddresses.size();
                results.values = bunchOfAddresses;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // The results are ignored because the adapter reads bunchOfAddresses directly, so
                // a redraw is all that is needed.
                notifyDataSetChanged();
            }
        };
        return filter;
    }

}
