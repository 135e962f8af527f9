/*
 * Fills one pet row with a photo (or, for placeholder pets, a size icon), the name and an
 * age-and-breed line. ButterKnife binds the four views at construction, and onBind writes a Pet
 * into them. getSizeImageResource turns the pet's size text into a drawable.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfilePetsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.profile_pet_avatar_imageview)
    ImageView mImgPetPhoto;

    @BindView(R.id.profile_pet_size_avatar_imageview)
    ImageView mImgPetSize;

    @BindView(R.id.profile_pet_name_textview)
    TextView mTxtPetName;

    @BindView(R.id.profile_pet_age_and_breed_textview)
    TextView mTxtPetAgeAndBreed;

    private Context mContext;

    public ProfilePetsViewHolder(final View view, Context context) {
        super(view);

        this.mContext = context;
        // Runs after the context is stored and fills all four @BindView fields from itemView.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Pet pet) {
        // A null pet leaves the row as it was last bound.
        if (null != pet) {
            // A null or empty URL skips loading and shows the placeholder image.
            if (pet.getImageUrl() != null && !pet.getImageUrl().contentEquals("")) {
                ImageLoaderHelper.loadImageToImageView(mContext, pet.getImageUrl(), mImgPetPhoto, null, R.drawable.avatardog_placeholder_100);
            } else {
                mImgPetPhoto.setImageResource(R.drawable.avatardog_placeholder_100);
            }

            // Placeholder pets show a size icon in place of the photo; other pets show the
            // photo and hide the size icon.
            if (pet.isImagePlaceholder()) {
                mImgPetPhoto.setVisibility(View.GONE);
                // The pet's size must be non-null here, because getSizeImageResource calls equals
                // on it.
                mImgPetSize.setImageResource(getSizeImageResource(pet.getSize()));
                mImgPetSize.setVisibility(View.VISIBLE);
            } else {
                mImgPetPhoto.setVisibility(View.VISIBLE);
                mImgPetSize.setVisibility(View.GONE);
            }

            // The name is set as given, with no null handling here.
            mTxtPetName.setText(pet.getName());

            // Example: age 3 and breed "Poodle" give "3 / Poodle". A missing part is left empty.
            String ageAndBreedText = (pet.getAge() == null ? "" : pet.getAge()) + " / " + (pet.getBreed() == null ? "" : pet.getBreed());
            mTxtPetAgeAndBreed.setText(ageAndBreedText);
        }
    }

    /**
     * Maps size strings to dog drawables by exact, case-sensitive match: "small" gives dog_small,
     * and both "xlarge" and "ex_large" give dog_xlarge. Any other string returns -1. A null
     * argument throws NullPointerException at the first equals call.
     */
    public static int getSizeImageResource(String sizeString) {
        if (sizeString.equals("toy")){
            return R.drawable.dog_toy;
        }
        else if (sizeString.equals("small")){
            return R.drawable.dog_small;
        }
        else if (sizeString.equals("medium")){
            return R.drawable.dog_medium;
        }
        else if (sizeString.equals("large")){
            return R.drawable.dog_large;
        }
        else if (sizeString.equals("xlarge") || sizeString.equals("ex_large")){
            return R.drawable.dog_xlarge;
        }
        else{
            return -1;
        }
    }
}
