/*
 * Binds PetsBehaviourFragment's behaviour selector, notes field and continue handler to views in
 * the inflated layout, and releases them in unbind. The continue button is held in view2131362582
 * so its listener can be removed after the two fragment fields are nulled. unbind may run only
 * once.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsWalkingBehaviour;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetsBehaviourFragment_ViewBinding implements Unbinder {
    private PetsBehaviourFragment target;
    private View view2131362582;

    @UiThread
    public PetsBehaviourFragment_ViewBinding(final PetsBehaviourFragment target, View source) {
        this.target = target;

        View view;
        // Looked up by id and checked against SelectPetsWalkingBehaviour; a missing or mistyped
        // view throws with the quoted field name.
        target.selectBehaviousComponent = Utils.findRequiredViewAsType(source, R.id.select_pets_behaviour, "field 'selectBehaviousComponent'", SelectPetsWalkingBehaviour.class);
        target.sideNotesTxt = Utils.findRequiredViewAsType(source, R.id.side_notes_text, "field 'sideNotesTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view2131362582 = view;
        // The listener captures target, so the fragment stays reachable through the button until
        // unbind removes the listener.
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
        PetsBehaviourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields are cleared, so a repeated unbind fails the check above instead
        // of touching the fragment again.
        this.target = null;

        target.selectBehaviousComponent = null;
        target.sideNotesTxt = null;

        view2131362582.setOnClickListener(null);
        view2131362582 = null;
    }
}
