/*
 * Shows one pet as a card row: it inflates the item layout, binds its views, and on each onBind
 * fills the avatar, the name and an age-and-breed line from the given Pet. It keeps the pet from
 * the latest onBind. A tap on the card then reports that pet to the Listener given in the
 * constructor. When that listener is null, taps are ignored.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PetViewHolder extends RecyclerView.ViewHolder {

    // #Region Binders ------------------------------------------------------------------------------------------------

    @BindView(R.id.pet_image_profile)
    ImageView mPetAvatar;

    @BindView(R.id.pet_txt_name)
    TextView mPetNameTxt;

    /**
     * Bound to the breed view, but onBind writes age and breed into it together.
     */
    @BindView(R.id.pet_txt_breed)
    TextView mPetDescTxt;

    // #Region Members ------------------------------------------------------------------------------------------------

    private Pet mPet;

    /**
     * May be null; didTapPetContainer checks it before each call.
     */
    private Listener mListener;

    // #Region Constructor --------------------------------------------------------------------------------------------

    private Context mContext;

    /**
     * The item view is inflated with attachToRoot false because RecyclerView attaches it to the
     * parent itself. ButterKnife.bind must follow super, because itemView exists only after that
     * call.
     */
    public PetViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet, parent, false));

        this.mListener = listener;

        this.mContext = parent.getContext();

        ButterKnife.bind(this, itemView);
    }

    // #Region Public Methods -----------------------------------------------------------------------------------------

    public void onBind(Pet pet) {
        // Kept so that a tap reports the pet this row shows now, not one from an earlier bind. It
        // stays null until the first onBind.
        this.mPet = pet;

        // A null or empty URL shows the placeholder image.
        if (pet.getImageUrl() != null && !pet.getImageUrl().contentEquals(""))
            ImageLoaderHelper.loadImageToImageView(mContext, pet.getImageUrl(), mPetAvatar, null, R.drawable.avatardog_placeholder_100);
        else
            mPetAvatar.setImageResource(R.drawable.avatardog_placeholder_100);

        mPetNameTxt.setText(pet.getName());

        // Shown as age, then breed, joined by " / ". For example, age 3 and breed "Poodle" give "3
        // / Poodle". A missing part is left empty.
        String pet_age = ((pet.getAge() == null ? "" : pet.getAge()) + " / " + (pet.getBreed() == null ? "" : pet.getBreed()));

        mPetDescTxt.setText(pet_age);
    }


    // #Region OnClick Handling ---------------------------------------------------------------------------------------

    @OnClick(R.id.pet_card_container)
    public void didTapPetContainer() {
        if (mListener == null) return;

        // Hands over mPet as it stands, which is null if the card is tapped before any onBind.
        mListener.didSelectPet(mPet);
    }

    // #Region PetViewHolder Listener ---------------------------------------------------------------------------------

    public interface Listener {
        /**
         * Called with the pet of the tapped card, or null if the row was never bound.
         */
        void didSelectPet(Pet pet);
    }

}
