/*
 * Connects DateTimeFragment's date-time component to the layout and routes the continue button to
 * onContinueClicked; unbind clears both and can run only once.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DateTimeFragment_ViewBinding implements Unbinder {
    private DateTimeFragment target;

    /**
     * Kept only so unbind can remove the continue button's listener.
     */
    private View view7f0a0316;

    public DateTimeFragment_ViewBinding(final DateTimeFragment target, View source) {
        this.target = target;

        View view;   target.selectDateTimeComponent = Utils.findRequiredViewAsType(source, R.id.date_time_component, "field 'selectDateTimeComponent'", SelectDateTimeComponent.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view7f0a0316 = view;
        // The debouncing listener ignores clicks until the main thread re-enables them, so a
        // double tap does not call nextScreen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DateTimeFragment target = this.target;
        // A second unbind throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDateTimeComponent = null;

        view7f0a0316.setOnClickListener(null);
        view7f0a0316 = null;
    }
}
