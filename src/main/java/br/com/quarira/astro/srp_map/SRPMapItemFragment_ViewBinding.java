/*
 * Connects SRPMapItemFragment.reviewsView to the list_rating_layout view inside a given root,
 * which must contain it.
 */
package br.com.quarira.astro.srp_map;

import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SRPMapItemFragment_ViewBinding implements Unbinder {
    private SRPMapItemFragment target;

    public SRPMapItemFragment_ViewBinding(SRPMapItemFragment target, View source) {
        this.target = target;

        target.reviewsView = Utils.findRequiredView(source, R.id.list_rating_layout, "field \'reviewsView\'");
    }

    @Override
    public void unbind() {
        SRPMapItemFragment target = this.target;
        // Clearing target first makes unbind one-shot, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviewsView = null;
    }
}
