/*
 * Connects HomeInfoFragment's annotated fields and its continue handler to views found in an
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and assigns it straight into the fragment's package-visible fields. It keeps the continue button
 * in view2131362582 so its listener can be removed later. unbind may run only once; a second call
 * throws because target has already been cleared.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectYesOrNoComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeInfoFragment_ViewBinding implements Unbinder {
    private HomeInfoFragment target;
    private View view2131362582;

    @UiThread
    public HomeInfoFragment_ViewBinding(final HomeInfoFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted description names
        // the member in that error.
        target.selectYesOrNoComponent = Utils.findRequiredViewAsType(source, R.id.yes_or_no_component, "field 'selectYesOrNoComponent'", SelectYesOrNoComponent.class);
        target.howToEnterHouseContainer = Utils.findRequiredViewAsType(source, R.id.how_to_enter_house_container, "field 'howToEnterHouseContainer'", LinearLayout.class);
        target.howToEnterHouseText = Utils.findRequiredViewAsType(source, R.id.how_to_enter_house_text, "field 'howToEnterHouseText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view2131362582 = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a burst of clicks does not call
        // onContinueClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.selectYesOrNoComponent = null;
        target.howToEnterHouseContainer = null;
        target.howToEnterHouseText = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        view2131362582.setOnClickListener(null);
        view2131362582 = null;
    }
}
