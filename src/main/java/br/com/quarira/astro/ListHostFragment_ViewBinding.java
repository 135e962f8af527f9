/*
 * Looks up the list host screen's views in a given view hierarchy and stores them in the
 * ListHostFragment's fields, then clears those fields again. The constructor does every lookup at
 * once, so it must run after the hierarchy holding all these ids exists. unbind reverses it by
 * nulling each field, and can be called only once per binding object. Construct it when the view
 * is created and call unbind when the view is torn down.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.component.GifView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListHostFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind knows which fragment to clear; it is set to null by unbind, and that
     * null marks the bindings as cleared.
     */
    private ListHostFragment target;

    @UiThread
    public ListHostFragment_ViewBinding(ListHostFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error message.
        target.mMapFloatingButton = Utils.findRequiredViewAsType(source, R.id.mapFloatingButton, "field 'mMapFloatingButton'", FloatingActionButton.class);
        // Plain findRequiredView needs only the id to exist, because these fields are used as
        // generic View containers.
        target.mFiltersView = Utils.findRequiredView(source, R.id.list_host_filters_layout, "field 'mFiltersView'");
        target.mDateFiltersView = Utils.findRequiredView(source, R.id.list_host_date_filters_layout, "field 'mDateFiltersView'");
        target.mTxtFiltersStartDate = Utils.findRequiredViewAsType(source, R.id.list_host_filter_start_date, "field 'mTxtFiltersStartDate'", TextView.class);
        target.mTxtFiltersEndDate = Utils.findRequiredViewAsType(source, R.id.list_host_filter_end_date, "field 'mTxtFiltersEndDate'", TextView.class);
        target.mMoreFiltersView = Utils.findRequiredView(source, R.id.list_host_more_filters_layout, "field 'mMoreFiltersView'");
        target.mImgFilters = Utils.findRequiredViewAsType(source, R.id.list_host_more_filters_imageview, "field 'mImgFilters'", ImageView.class);
        target.mLoadingMoreView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingMoreView'");
        target.mLoadingMoreGif = Utils.findRequiredViewAsType(source, R.id.loading_gifview, "field 'mLoadingMoreGif'", GifView.class);
        target.mLoadingFirstView = Utils.findRequiredView(source, R.id.loading_first_view, "field 'mLoadingFirstView'");
        target.mLoadingFirstLogoView = Utils.findRequiredViewAsType(source, R.id.loading_first_logo_imageview, "field 'mLoadingFirstLogoView'", ImageView.class);
        // The list uses the platform id android.R.id.list rather than an app id, so the layout
        // must declare its list with that id.
        target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", AbsListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListHostFragment target = this.target;
        // Reading into a local and then nulling this.target makes a second unbind call fail here
        // with IllegalStateException instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to views that may belong to a
        // destroyed hierarchy.
        target.mMapFloatingButton = null;
        target.mFiltersView = null;
        target.mDateFiltersView = null;
        target.mTxtFiltersStartDate = null;
        target.mTxtFiltersEndDate = null;
        target.mMoreFiltersView = null;
        target.mImgFilters = null;
        target.mLoadingMoreView = null;
        target.mLoadingMoreGif = null;
        target.mLoadingFirstView = null;
        target.mLoadingFirstLogoView = null;
        target.mListView = null;
    }
}
