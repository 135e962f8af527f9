/*
 * Binds the four views of a ProfilePetsViewHolder by id and clears them again on unbind, following
 * ButterKnife's Unbinder pattern.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfilePetsViewHolder_ViewBinding implements Unbinder {
    private ProfilePetsViewHolder target;

    public ProfilePetsViewHolder_ViewBinding(ProfilePetsViewHolder target, View source) {
        this.target = target;

        // The order of the lookups does not matter. Each one throws if its id is missing from
        // source or the view has a different type.
        target.mImgPetSize = Utils.findRequiredViewAsType(source, R.id.profile_pet_size_avatar_imageview, "field 'mImgPetSize'", ImageView.class);
        target.mImgPetPhoto = Utils.findRequiredViewAsType(source, R.id.profile_pet_avatar_imageview, "field 'mImgPetPhoto'", ImageView.class);
        target.mTxtPetName = Utils.findRequiredViewAsType(source, R.id.profile_pet_name_textview, "field 'mTxtPetName'", TextView.class);
        target.mTxtPetAgeAndBreed = Utils.findRequiredViewAsType(source, R.id.profile_pet_age_and_breed_textview, "field 'mTxtPetAgeAndBreed'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfilePetsViewHolder target = this.target;
        // unbind may run only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the holder's view fields so the holder no longer references the views.
        target.mImgPetSize = null;
        target.mImgPetPhoto = null;
        target.mTxtPetName = null;
        target.mTxtPetAgeAndBreed = null;
    }
}
