/*
 * Binds PaymentMethodsFragment's selector field and two click handlers, continue and add, to views
 * in the inflated layout, and releases them in unbind. Each clickable view is kept in its own
 * field, view2131362582 for continue and view2131361941 for add. This lets unbind clear both
 * listeners after nulling the fragment field. A second unbind call throws.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMethodsFragment_ViewBinding implements Unbinder {
    private PaymentMethodsFragment target;
    private View view2131362582;
    private View view2131361941;

    @UiThread
    public PaymentMethodsFragment_ViewBinding(final PaymentMethodsFragment target, View source) {
        this.target = target;

        // The single local view is reused for both buttons; each button is saved to its field
        // before the next lookup replaces it.
        View view;
        target.selectPaymentMethodComponent = Utils.findRequiredViewAsType(source, R.id.select_payment_methods, "field 'selectPaymentMethodComponent'", SelectPaymentMethodComponent.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view2131362582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.addView, "method 'onAdd'");
        view2131361941 = view;
        // Wrapped in the same debouncing listener as continue, so rapid repeat taps on add are
        // filtered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodsFragment target = this.target;
        // Guards against a repeated unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.selectPaymentMethodComponent = null;

        view2131362582.setOnClickListener(null);
        view2131362582 = null;
        // Both listeners are removed, so neither button keeps the fragment reachable through its
        // anonymous listener.
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
    }
}
