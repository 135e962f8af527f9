package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import br.com.quarira.astro.R;

/**
 * Map marker for the walk's starting point (the client's home).
 */
public class HomeMarkerView extends RelativeLayout {

    public HomeMarkerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_marker_view, this);
    }
}
