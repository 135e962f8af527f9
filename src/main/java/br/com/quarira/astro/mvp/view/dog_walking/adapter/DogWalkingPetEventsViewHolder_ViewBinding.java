/*
 * Binds all seven views of a pet-events row (photo, name, breed text and the four event counters)
 * by resource id onto the holder's fields. Each lookup fails at once with the field's name if its
 * view is missing or not of the expected type, so a layout mismatch shows up when the row is
 * created rather than later. unbind sets every field back to null and may run only once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.DogWalkingPetEventComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogWalkingPetEventsViewHolder_ViewBinding implements Unbinder {
    private DogWalkingPetEventsViewHolder target;

    /**
     * The counters are looked up as the custom event component type, so the layout must use that
     * class for all four ids.
     */
    public DogWalkingPetEventsViewHolder_ViewBinding(DogWalkingPetEventsViewHolder target, View source) {
        this.target = target;

        target.mPetPhoto = Utils.findRequiredViewAsType(source, R.id.pet_photo, "field 'mPetPhoto'", CircleImageView.class);
        target.mPetName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'mPetName'", TextView.class);
        target.mPetDetails = Utils.findRequiredViewAsType(source, R.id.pet_details, "field 'mPetDetails'", TextView.class);
        target.mPetEventPee = Utils.findRequiredViewAsType(source, R.id.pet_event_pee, "field 'mPetEventPee'", DogWalkingPetEventComponent.class);
        target.mPetEventPoop = Utils.findRequiredViewAsType(source, R.id.pet_event_poop, "field 'mPetEventPoop'", DogWalkingPetEventComponent.class);
        target.mPetEventWater = Utils.findRequiredViewAsType(source, R.id.pet_event_water, "field 'mPetEventWater'", DogWalkingPetEventComponent.class);
        target.mPetEventFood = Utils.findRequiredViewAsType(source, R.id.pet_event_food, "field 'mPetEventFood'", DogWalkingPetEventComponent.class);
    }

    @Override
    public void unbind() {
        DogWalkingPetEventsViewHolder target = this.target;

        // A repeated unbind throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The binding's own reference is cleared first, so a failure while clearing fields still
        // marks it as unbound.
        this.target = null;

        target.mPetPhoto = null;
        target.mPetName = null;
        target.mPetDetails = null;
        target.mPetEventPee = null;
        target.mPetEventPoop = null;
        target.mPetEventWater = null;
        target.mPetEventFood = null;

    }
}
