/*
 * Connects the two text fields of DogWalkingPetEventComponent and its minus and plus buttons. The
 * constructor finds each view under source and assigns the text views to the target. It keeps the
 * minus button in view2131363330 and the plus button in view2131363331, and routes their clicks to
 * onSubtract and onAddition. unbind nulls the fields, detaches both click listeners, and fails on
 * a second call.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DogWalkingPetEventComponent_ViewBinding implements Unbinder {

    private DogWalkingPetEventComponent target;

    private View view2131363330;
    private View view2131363331;

    public DogWalkingPetEventComponent_ViewBinding(DogWalkingPetEventComponent target) {
        // The component itself is the root searched for these ids.
        this(target, target);
    }

    public DogWalkingPetEventComponent_ViewBinding(final DogWalkingPetEventComponent target, View source) {
        this.target = target;

        View view;
        target.mPetEventQuestion = Utils.findRequiredViewAsType(source, R.id.pet_event_question, "field 'mPetEventQuestion'", TextView.class);
        target.mPetEventOccurrences = Utils.findRequiredViewAsType(source, R.id.pet_event_occurrences, "field 'mPetEventOccurrences'", TextView.class);
        // A required lookup, so a layout missing the minus button throws here.
        view = Utils.findRequiredView(source, R.id.incremental_button_minus, "method 'onSubtract'");
        view2131363330 = view;
        // The debouncing listener limits how fast repeated taps can reach onSubtract.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubtract();
            }
        });
        view = Utils.findRequiredView(source, R.id.incremental_button_plus, "method 'onAddition'");
        view2131363331 = view;
        // The plus button gets the same debounced routing, to onAddition.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddition();
            }
        });
    }

    @Override
    public void unbind() {
        DogWalkingPetEventComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPetEventQuestion = null;
        target.mPetEventOccurrences = null;

        // Detaching both listeners drops the buttons' references to the component.
        view2131363330.setOnClickListener(null);
        view2131363330 = null;
        view2131363331.setOnClickListener(null);
        view2131363331 = null;
    }
}
