/*
 * Shows one pet's photo, name and breed, plus four event counters for pee, poop, water and food.
 * Binding a pet stores it in mPet, fills the header views and registers this holder as the
 * listener of all four counters. When a counter changes, the holder forwards the event type and
 * new value together with the bound pet to the report listener. Because mPet is read at callback
 * time, a recycled holder reports for whichever pet was bound last.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.view.components.dog_walking.DogWalkingPetEventComponent;
import br.com.quarira.astro.mvp.view.dog_walking.ReportViewHolderListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogWalkingPetEventsViewHolder extends RecyclerView.ViewHolder implements DogWalkingPetEventComponent.PetEventListener {
    private Context mContext;
    private Pet mPet;
    private ReportViewHolderListener mListener;

    @BindView(R.id.pet_photo)
    CircleImageView mPetPhoto;
    @BindView(R.id.pet_name)
    TextView mPetName;
    @BindView(R.id.pet_details)
    TextView mPetDetails;
    @BindView(R.id.pet_event_pee)
    DogWalkingPetEventComponent mPetEventPee;
    @BindView(R.id.pet_event_poop)
    DogWalkingPetEventComponent mPetEventPoop;
    @BindView(R.id.pet_event_water)
    DogWalkingPetEventComponent mPetEventWater;
    @BindView(R.id.pet_event_food)
    DogWalkingPetEventComponent mPetEventFood;


    public DogWalkingPetEventsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pet_events_view_holder, parent, false));

        // The parent's context is kept for the image loader.
        mContext = parent.getContext();

        ButterKnife.bind(this, itemView);
    }

    public void onBind(Pet pet) {
        mPet = pet;

        updatePetInfo();
    }

    /**
     * An empty image URL shows the placeholder directly. Otherwise the loader is given the same
     * placeholder to show while loading or on failure.
     */
    private void updatePetInfo() {
        if (!StringHelper.isEmpty(mPet.getImageUrl())) {
            ImageLoaderHelper.loadImageToImageView(mContext, mPet.getImageUrl(), mPetPhoto, null, R.drawable.avatardog_placeholder_100);
        } else {
            mPetPhoto.setImageResource(R.drawable.avatardog_placeholder_100);
        }

        mPetName.setText(mPet.getName());
        mPetDetails.setText(mPet.getBreed());

        // The four counters are registered again on each bind. The callback reads mPet, so no
        // per-pet listener is needed.
        mPetEventPee.setPetEventListener(this);
        mPetEventPoop.setPetEventListener(this);
        mPetEventWater.setPetEventListener(this);
        mPetEventFood.setPetEventListener(this);
    }

    public void setListener(ReportViewHolderListener listener) {
        mListener = listener;
    }

    @Override
    public void onEventsChange(String eventType, int newValue) {
        if (mListener != null) {
            mListener.onPetEventsChange(eventType, mPet, newValue);
        }
    }
}
