package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * View holder for one pet's row in a walk report. It shows the pet's name, breed and photo, and
 * which of the pee, poop, food and water events happened.
 */
public class PetEventsViewHolder extends RecyclerView.ViewHolder {

    // #Region Binders -------------------------------------------------------------------------------------------------

    @BindView(R.id.pet_photo)
    CircleImageView mPetPhoto;

    @BindView(R.id.pet_name)
    TextView mTxtPetName;

    @BindView(R.id.pet_details)
    TextView mTxtPetDetails;

    // #Region Pet's pee and poop event

    @BindView(R.id.pee_poop_container)
    LinearLayout mPeePoopContainer;

    @BindView(R.id.pet_event_pee_container)
    RelativeLayout mPetEventPeeContainer;

    @BindView(R.id.pet_event_occurrence_pee_text)
    TextView mTxtPetEventPee;

    @BindView(R.id.pet_event_poop_container)
    RelativeLayout mPetEventPoopContainer;

    @BindView(R.id.pet_event_occurrence_poop_text)
    TextView mTxtPetEventPoop;

    // endregion

    // #Region Pet's food and water event

    @BindView(R.id.food_water_container)
    LinearLayout mFoodWaterContainer;

    @BindView(R.id.pet_event_water_container)
    RelativeLayout mPetEventWaterContainer;

    @BindView(R.id.pet_event_food_container)
    RelativeLayout mPetEventFoodContainer;

    // endregion


    // #Region Members ------------------------------------------------------------------------------------------------

    private Context mContext;

    // #Region Constructor --------------------------------------------------------------------------------------------

    public PetEventsViewHolder(ViewGroup parent) {
        // The view is inflated against the parent but not attached (false), because RecyclerView
        // attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.client_report_pet_view_holder, parent, false));

        this.mContext = parent.getContext();

        // This must come after super() so that itemView exists. Every @BindView field stays null
        // until this runs.
        ButterKnife.bind(this, itemView);
    }


    // #Region Public Methods -----------------------------------------------------------------------------------------

    /**
     * Set the informations of the view holder using the value of pet
     * @param pet that will display the pet events
     * @param petEvents made by the pet during the walking
     */
    public void onBind(Pet pet, HashMap<String, Integer> petEvents) {
        updatePetInfo(pet);

        setEvents(petEvents);
    }


    // #Region Private Methods ----------------------------------------------------------------------------------------

    // Region Set pet events walking
    /**
     * Set the pet events of pee, poop, food and water
     * @param petEvents made by the pet during the walking
     */
    private void setEvents(HashMap<String, Integer> petEvents) {
        // Pee and poop
        setPeePoop(petEvents);

        // Food and water
        setFoodWater(petEvents);
    }

    /**
     * Display the number of peeing and pooping of the pet to user.
     * @param petEvents made by the pet during the walking
     */
    private void setPeePoop(HashMap<String, Integer> petEvents)
    {
        // Get from map the values of pee, poo
        int numPee = getValue(petEvents, "pee");
        // A key missing from the map counts as zero through getValue, so a map without "poop"
        // hides that row instead of failing.
        int numPoop = getValue(petEvents, "poop");

        // If pee and poo are both 0 hide the container, otherwise display values
        if (numPee == 0 && numPoop == 0) mPeePoopContainer.setVisibility(View.GONE);
        else mPeePoopContainer.setVisibility(View.VISIBLE);

        // Verify if the containers is visible
        if (numPee == 0) mPetEventPeeContainer.setVisibility(View.GONE);
        else
            mPetEventPeeContainer.setVisibility(View.VISIBLE);

        // Every visibility is set on every bind, in both directions, because a recycled holder may
        // still carry the state of the previous pet.
        if (numPoop == 0) mPetEventPoopContainer.setVisibility(View.GONE);
        else
            mPetEventPoopContainer.setVisibility(View.VISIBLE);

        // Set the number of event to textview using, for plurality representation
        mTxtPetEventPee.setText(String.format(mContext.getResources().getQuantityString(R.plurals.dog_walking_details_pee_event, numPee, numPee)));
        // getQuantityString uses numPoop both to pick the plural form and as the format argument.
        // For example, 1 picks the "one" form and 3 picks the "other" form filled with 3. The text
        // is set even when the row is hidden.
        mTxtPetEventPoop.setText(String.format(mContext.getResources().getQuantityString(R.plurals.dog_walking_details_poop_event, numPoop, numPoop)));
    }

    /**
     * Show whether the pet has eaten and drunk during the walk.
     * @param petEvents made by the pet during the walking
     */
    private void setFoodWater(HashMap<String, Integer> petEvents) {

        // Food and water show only whether they happened, not how often. A value of 2 shows the
        // same row as 1.
        boolean showWater = getValue(petEvents, "water") > 0;

        boolean showFood = getValue(petEvents, "food") > 0;

        // If at least one of the options is greater than 0 (one of then make an event)
        // Enable the container to display the message
        if (showWater || showFood) mFoodWaterContainer.setVisibility(View.VISIBLE);
        else mFoodWaterContainer.setVisibility(View.GONE);

        // Check if the pet has make an event to update user about water drinking
        if (showWater) mPetEventWaterContainer.setVisibility(View.VISIBLE);
        else mPetEventWaterContainer.setVisibility(View.GONE);

        // Check if the pet has make an event to update user about food eating
        if (showFood) mPetEventFoodContainer.setVisibility(View.VISIBLE);
        else mPetEventFoodContainer.setVisibility(View.GONE);

    }

    /**
     * Returns 0 when the key is absent or maps to null, so callers never unbox a null Integer. The
     * map itself must not be null.
     */
    private int getValue(HashMap<String, Integer> petEvents, String key)
    {
        Integer value = petEvents.get(key);
        return (value == null) ? 0 : value;
    }

    /**
     * Set the information of the pet and its profile image.
     * @param pet Pet value that will be updated
     */
    private void updatePetInfo(Pet pet) {
        // Set pet name and breed
        mTxtPetName.setText(pet.getName());
        mTxtPetDetails.setText(pet.getBreed());

        // If exists a image for the pet, prepare to display to user
        if (!StringHelper.isEmpty(pet.getImageUrl()))
            ImageLoaderHelper.loadImageToImageView(mContext, pet.getImageUrl(), mPetPhoto, null, R.drawable.avatardog_placeholder_100);
        else
            mPetPhoto.setImageResource(R.drawable.avatardog_placeholder_100);
    }

}
