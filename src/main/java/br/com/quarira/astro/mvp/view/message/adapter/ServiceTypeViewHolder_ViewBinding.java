/*
 * Binds the service spinner field by id when ButterKnife.bind runs on the holder, failing if the
 * layout lacks it; unbind clears the field and throws if called again.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.Spinner;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceTypeViewHolder_ViewBinding implements Unbinder {
    private ServiceTypeViewHolder target;

    public ServiceTypeViewHolder_ViewBinding(ServiceTypeViewHolder target, View view) {
        this.target = target;

        target.spnServices = Utils.findRequiredViewAsType(view, R.id.spnServices, "field 'spnServices'", Spinner.class);
    }

    @Override
    public void unbind() {
        ServiceTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spnServices = null;
    }
}
