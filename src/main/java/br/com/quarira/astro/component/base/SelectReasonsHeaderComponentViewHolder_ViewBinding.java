/*
 * Assigns the header holder's title and subtitle TextViews from the item view by id, and fails if
 * either is missing or has the wrong type. unbind nulls both fields and can succeed only once.
 */
package br.com.quarira.astro.component.base;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectReasonsHeaderComponentViewHolder_ViewBinding implements Unbinder {
    private SelectReasonsHeaderComponentViewHolder target;

    public SelectReasonsHeaderComponentViewHolder_ViewBinding(SelectReasonsHeaderComponentViewHolder target,
                                                              View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_txt,
                "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_txt,
                "field 'txtSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectReasonsHeaderComponentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.txtTitle = null;
        target.txtSubtitle = null;
    }
}
