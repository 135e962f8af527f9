/*
 * Binds the component's RecyclerView field to the view with id credit_plans_recycler_view and
 * clears it on unbind. The one-argument constructor searches inside the component itself, and
 * unbind throws if called a second time.
 */
package br.com.quarira.astro.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectDhCreditsPlanComponent_ViewBinding implements Unbinder {
    private SelectDhCreditsPlanComponent target;

    public SelectDhCreditsPlanComponent_ViewBinding(SelectDhCreditsPlanComponent target) {
        this(target, target);
    }

    public SelectDhCreditsPlanComponent_ViewBinding(SelectDhCreditsPlanComponent target, View source) {
        this.target = target;

        // Fails at bind time if the view is missing or is not a RecyclerView.
        target.mCreditPlansRecyclerView = Utils.findRequiredViewAsType(source, R.id.credit_plans_recycler_view, "field 'mCreditPlansRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectDhCreditsPlanComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreditPlansRecyclerView = null;
    }
}
