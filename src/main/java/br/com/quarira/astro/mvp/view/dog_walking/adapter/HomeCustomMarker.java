package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import br.com.quarira.astro.R;

/**
 * Map marker for the walk's address, drawn into a bitmap by the walk detail map.
 */
public class HomeCustomMarker extends RelativeLayout {

    public HomeCustomMarker(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_custom_marker, this);
    }
}
