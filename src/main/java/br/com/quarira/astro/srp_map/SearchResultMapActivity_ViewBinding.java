/*
 * Wires seven view fields of SearchResultMapActivity to views found by id and clears them again on
 * unbind. The one-argument constructor uses the activity's window decor view as the search root,
 * so it must run after the content view is set. Each lookup fails if its id is missing, and the
 * typed lookups also fail if the view has a different class.
 */
package br.com.quarira.astro.srp_map;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SearchResultMapActivity_ViewBinding implements Unbinder {
    private SearchResultMapActivity target;

    public SearchResultMapActivity_ViewBinding(SearchResultMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultMapActivity_ViewBinding(SearchResultMapActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mMapContainer'", RelativeLayout.class);
        target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", FloatingActionButton.class);
        target.mMyLocationButton = Utils.findRequiredViewAsType(source, R.id.myLocationButton, "field 'mMyLocationButton'", FloatingActionButton.class);
        target.mSearchAreaButton = Utils.findRequiredViewAsType(source, R.id.searchAreaBtn, "field 'mSearchAreaButton'", Button.class);
        // These two are held as plain View, so any view type at those ids is accepted.
        target.mLoadingSpinContainer = Utils.findRequiredView(source, R.id.loadingSpinContainer, "field 'mLoadingSpinContainer'");
        target.mNoHostsFoundContainer = Utils.findRequiredView(source, R.id.search_result_map_no_hosts_found_container, "field 'mNoHostsFoundContainer'");
    }

    @Override
    public void unbind() {
        SearchResultMapActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.mPager = null;
        target.mMapContainer = null;
        target.mCloseButton = null;
        target.mMyLocationButton = null;
        target.mSearchAreaButton = null;
        target.mLoadingSpinContainer = null;
        target.mNoHostsFoundContainer = null;
    }
}
