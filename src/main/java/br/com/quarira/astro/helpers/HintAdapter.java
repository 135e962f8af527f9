/*
 * Wraps a string list for a spinner, disabling position 0 and drawing it at half opacity in both
 * the closed spinner and the drop-down.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter whose first item is a hint ("Select..."): shown faded and not selectable in
 * the drop-down.
 */
public class HintAdapter extends ArrayAdapter<String> {

    public HintAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return tint(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return tint(position, super.getDropDownView(position, convertView, parent));
    }

    private View tint(int position, View view) {
        // Alpha is set for every position, not just the first, because a recycled view may still
        // carry the faded value from position 0.
        view.setAlpha(position == 0 ? 0.5f : 1f);
        return view;
    }
}
