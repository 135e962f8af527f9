/*
 * Looks up the label text view by id when the holder is bound and clears it on unbind. The lookup
 * is required, so a row layout without label_txt fails at bind time.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LabelViewHolder_ViewBinding implements Unbinder {
    private LabelViewHolder target;

    @UiThread
    public LabelViewHolder_ViewBinding(LabelViewHolder target, View source) {
        this.target = target;

        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'labelTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelViewHolder target = this.target;
        // Nulling target on the first call makes any second unbind throw instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelTextView = null;
    }
}
