/*
 * Shows one pet as a card row and reports a tap on it. The constructor inflates the row and
 * attaches a single click handler, and onBind stores the pet before filling the views. A recycled
 * holder therefore reports the pet it was last bound to.
 */
package br.com.quarira.astro.mvp.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

/**
 * One pet to fill the check-in for: picture, name and breed. A tap selects the pet.
 */
public class PetCheckinSelectPetViewHolder extends RecyclerView.ViewHolder {

    public interface Listener {
        void didSelectPet(Pet pet);
    }

    private final ImageView mImage;
    private final TextView mName;
    private final TextView mBreed;
    /**
     * Null before the first bind.
     */
    private Pet mPet;

    public PetCheckinSelectPetViewHolder(ViewGroup parent, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_checkin_pets_list, parent, false));
        mImage = itemView.findViewById(R.id.pet_image_profile);
        mName = itemView.findViewById(R.id.pet_txt_name);
        mBreed = itemView.findViewById(R.id.pet_txt_breed);
        itemView.findViewById(R.id.pet_card_container).setOnClickListener(v -> {
            // A missing listener or a holder not yet bound turns the tap into a no-op.
            if (listener != null && mPet != null) {
                listener.didSelectPet(mPet);
            }
        });
    }

    public void onBind(Pet pet) {
        mPet = pet;
        mName.setText(pet.getName());
        mBreed.setText(pet.getBreed());
        // The placeholder drawable resource goes to ImageLoaderHelper together with the pet's
        // image URL.
        ImageLoaderHelper.loadImageToImageView(itemView.getContext(), pet.getImageUrl(), mImage, R.drawable.avatardog_placeholder_100);
    }
}
