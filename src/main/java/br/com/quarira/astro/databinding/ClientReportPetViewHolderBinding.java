/*
 * Binds the client_report_pet_view_holder layout for one pet. It holds a photo, a name and details
 * text, plus four event cells for food, water, pee and poop, each with a container, an icon and an
 * occurrence text. bind looks up seventeen children in a fixed order and stops at the first one
 * missing. Each inflate overload wraps that lookup around a fresh inflation. The root must be a
 * LinearLayout, which the cast in bind enforces after all lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClientReportPetViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout foodWaterContainer;

    @NonNull
    public final LinearLayout peePoopContainer;

    @NonNull
    public final TextView petDetails;

    @NonNull
    public final RelativeLayout petEventFoodContainer;

    @NonNull
    public final ImageView petEventIconFood;

    @NonNull
    public final ImageView petEventIconPee;

    @NonNull
    public final ImageView petEventIconPoop;

    @NonNull
    public final ImageView petEventIconWater;

    @NonNull
    public final TextView petEventOccurrenceFood;

    /**
     * The field names follow the ids, so the pee and poop texts carry a Text suffix that the food
     * and water texts lack. Renaming an id in the layout renames its field here.
     */
    @NonNull
    public final TextView petEventOccurrencePeeText;

    @NonNull
    public final TextView petEventOccurrencePoopText;

    @NonNull
    public final TextView petEventOccurrenceWater;

    @NonNull
    public final RelativeLayout petEventPeeContainer;

    @NonNull
    public final RelativeLayout petEventPoopContainer;

    @NonNull
    public final RelativeLayout petEventWaterContainer;

    @NonNull
    public final TextView petName;

    @NonNull
    public final CircleImageView petPhoto;

    /**
     * Eighteen parameters in field order. Several share a type, with six TextViews, four
     * ImageViews and four RelativeLayouts, so swapping two same-typed arguments compiles silently.
     * The call in bind must keep this exact order.
     */
    private ClientReportPetViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout foodWaterContainer, @NonNull LinearLayout peePoopContainer,
            @NonNull TextView petDetails, @NonNull RelativeLayout petEventFoodContainer,
            @NonNull ImageView petEventIconFood, @NonNull ImageView petEventIconPee,
            @NonNull ImageView petEventIconPoop, @NonNull ImageView petEventIconWater,
            @NonNull TextView petEventOccurrenceFood, @NonNull TextView petEventOccurrencePeeText,
            @NonNull TextView petEventOccurrencePoopText, @NonNull TextView petEventOccurrenceWater,
            @NonNull RelativeLayout petEventPeeContainer, @NonNull RelativeLayout petEventPoopContainer,
            @NonNull RelativeLayout petEventWaterContainer, @NonNull TextView petName,
            @NonNull CircleImageView petPhoto) {
        this.rootView = rootView;
        this.foodWaterContainer = foodWaterContainer;
        this.peePoopContainer = peePoopContainer;
        this.petDetails = petDetails;
        this.petEventFoodContainer = petEventFoodContainer;
        this.petEventIconFood = petEventIconFood;
        this.petEventIconPee = petEventIconPee;
        this.petEventIconPoop = petEventIconPoop;
        this.petEventIconWater = petEventIconWater;
        this.petEventOccurrenceFood = petEventOccurrenceFood;
        this.petEventOccurrencePeeText = petEventOccurrencePeeText;
        this.petEventOccurrencePoopText = petEventOccurrencePoopText;
        this.petEventOccurrenceWater = petEventOccurrenceWater;
        this.petEventPeeContainer = petEventPeeContainer;
        this.petEventPoopContainer = petEventPoopContainer;
        this.petEventWaterContainer = petEventWaterContainer;
        this.petName = petName;
        this.petPhoto = petPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientReportPetViewHolderBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // With no parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientReportPetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent shapes the layout params without attaching. The addView
        // below then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.client_report_pet_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientReportPetViewHolderBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.food_water_container;
            // Each lookup searches only below rootView, in the order the fields are declared. For
            // example, if the first five children exist but pet_event_icon_pee does not, the block
            // exits there with id set to R.id.pet_event_icon_pee, and the eleven later lookups are
            // skipped.
            LinearLayout foodWaterContainer = ViewBindings.findChildViewById(rootView, id);
            if (foodWaterContainer == null) {
                break missingId;
            }

            id = R.id.pee_poop_container;
            LinearLayout peePoopContainer = ViewBindings.findChildViewById(rootView, id);
            if (peePoopContainer == null) {
                break missingId;
            }

            id = R.id.pet_details;
            TextView petDetails = ViewBindings.findChildViewById(rootView, id);
            if (petDetails == null) {
                break missingId;
            }

            id = R.id.pet_event_food_container;
            RelativeLayout petEventFoodContainer = ViewBindings.findChildViewById(rootView, id);
            if (petEventFoodContainer == null) {
                break missingId;
            }

            id = R.id.pet_event_icon_food;
            ImageView petEventIconFood = ViewBindings.findChildViewById(rootView, id);
            if (petEventIconFood == null) {
                break missingId;
            }

            id = R.id.pet_event_icon_pee;
            ImageView petEventIconPee = ViewBindings.findChildViewById(rootView, id);
            if (petEventIconPee == null) {
                break missingId;
            }

            id = R.id.pet_event_icon_poop;
            ImageView petEventIconPoop = ViewBindings.findChildViewById(rootView, id);
            if (petEventIconPoop == null) {
                break missingId;
            }

            id = R.id.pet_event_icon_water;
            ImageView petEventIconWater = ViewBindings.findChildViewById(rootView, id);
            if (petEventIconWater == null) {
                break missingId;
            }

            id = R.id.pet_event_occurrence_food;
            TextView petEventOccurrenceFood = ViewBindings.findChildViewById(rootView, id);
            if (petEventOccurrenceFood == null) {
                break missingId;
            }

            id = R.id.pet_event_occurrence_pee_text;
            // The id ends in _text, unlike pet_event_occurrence_food and
            // pet_event_occurrence_water, and must be spelled that way in the layout.
            TextView petEventOccurrencePeeText = ViewBindings.findChildViewById(rootView, id);
            if (petEventOccurrencePeeText == null) {
                break missingId;
            }

            id = R.id.pet_event_occurrence_poop_text;
            TextView petEventOccurrencePoopText = ViewBindings.findChildViewById(rootView, id);
            if (petEventOccurrencePoopText == null) {
                break missingId;
            }

            id = R.id.pet_event_occurrence_water;
            TextView petEventOccurrenceWater = ViewBindings.findChildViewById(rootView, id);
            if (petEventOccurrenceWater == null) {
                break missingId;
            }

            id = R.id.pet_event_pee_container;
            RelativeLayout petEventPeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (petEventPeeContainer == null) {
                break missingId;
            }

            id = R.id.pet_event_poop_container;
            RelativeLayout petEventPoopContainer = ViewBindings.findChildViewById(rootView, id);
            if (petEventPoopContainer == null) {
                break missingId;
            }

            id = R.id.pet_event_water_container;
            RelativeLayout petEventWaterContainer = ViewBindings.findChildViewById(rootView, id);
            if (petEventWaterContainer == null) {
                break missingId;
            }

            id = R.id.pet_name;
            TextView petName = ViewBindings.findChildViewById(rootView, id);
            if (petName == null) {
                break missingId;
            }

            id = R.id.pet_photo;
            // The generic result is cast to CircleImageView on assignment. A plain ImageView under
            // this id therefore throws ClassCastException, not the missing-id error.
            CircleImageView petPhoto = ViewBindings.findChildViewById(rootView, id);
            if (petPhoto == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only here, after all seventeen children
            // are found. The argument order must match the constructor's.
            return new ClientReportPetViewHolderBinding((LinearLayout) rootView, foodWaterContainer,
                    peePoopContainer, petDetails, petEventFoodContainer, petEventIconFood, petEventIconPee,
                    petEventIconPoop, petEventIconWater, petEventOccurrenceFood, petEventOccurrencePeeText,
                    petEventOccurrencePoopText, petEventOccurrenceWater, petEventPeeContainer, petEventPoopContainer,
                    petEventWaterContainer, petName, petPhoto);
        }
        // For the pet_event_icon_pee example, the message ends in id/pet_event_icon_pee, naming
        // the first missing view only. Any later missing views show up only on the next attempt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
