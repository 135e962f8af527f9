/*
 * Inflates and fills a list row for one pet, showing its avatar, its name and an age/breed line.
 * onBind stores the pet and updates the views. A tap on the card container reports that stored pet
 * to the Listener.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PetViewHolder extends RecyclerView.ViewHolder {
    private Listener mListener;
    private Context mContext;

    @BindView(R.id.pet_image_profile) ImageView mPetAvatar;
    @BindView(R.id.pet_txt_name) TextView mPetNameTxt;
    @BindView(R.id.pet_txt_breed) TextView mPetDescTxt;
    /**
     * Set by onBind; a tap before any bind passes null to the listener.
     */
    private Pet mPet;

    public PetViewHolder(ViewGroup parent, Listener listener) {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet, parent, false));
        mListener = listener;
        mContext = parent.getContext();
        // Must follow the super call, because the bound views are looked up inside itemView.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Pet pet) {
        mPet = pet;
        // A null or empty URL shows the placeholder image.
        if (pet.getImageUrl() != null && !pet.getImageUrl().contentEquals("")){
            ImageLoaderHelper.loadImageToImageView(mContext, pet.getImageUrl(), mPetAvatar, null, R.drawable.avatardog_placeholder_100);
        } else {
            mPetAvatar.setImageResource(R.drawable.avatardog_placeholder_100);
        }

        mPetNameTxt.setText(pet.getName());
        // Shows "age / breed"; a missing field is left empty.
        String desc = String.format("%s / %s", pet.getAge() == null ? "" : pet.getAge(), pet.getBreed() == null ? "" : pet.getBreed());
        // For example, age 3 with a null breed shows "3 / ", and a pet with both fields missing
        // shows " / ".
        mPetDescTxt.setText(desc);
    }

    @OnClick(R.id.pet_card_container)
    public void didTapPetContainer() {
        // With no listener, taps do nothing.
        if (mListener != null) {
            mListener.didSelectPet(mPet);
        }
    }

    public interface Listener {
        void didSelectPet(Pet pet);
    }
}
