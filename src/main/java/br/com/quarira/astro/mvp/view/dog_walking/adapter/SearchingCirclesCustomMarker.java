package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import br.com.quarira.astro.R;

/**
 * Map marker shown around the address while a walker is being searched for.
 */
public class SearchingCirclesCustomMarker extends RelativeLayout {

    public SearchingCirclesCustomMarker(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.searching_circles_custom_marker, this);
    }
}
