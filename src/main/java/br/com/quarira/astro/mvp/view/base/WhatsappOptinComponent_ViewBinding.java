/*
 * Binds the checkbox field of WhatsappOptinComponent and clears it again. The constructor finds
 * the checkbox under the source view and assigns it to the target. unbind nulls the field and
 * works only once, because it also drops the target reference.
 */
package br.com.quarira.astro.mvp.view.base;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class WhatsappOptinComponent_ViewBinding implements Unbinder {

    private WhatsappOptinComponent target;

    public WhatsappOptinComponent_ViewBinding(WhatsappOptinComponent target) {
        // The component itself is the root searched for the checkbox.
        this(target, target);
    }

    public WhatsappOptinComponent_ViewBinding(WhatsappOptinComponent target, View source) {
        this.target = target;

        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        WhatsappOptinComponent target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckbox = null;
    }
}
