/*
 * Row showing one pet from the resume detail: its name, its breed and, when present, an avatar
 * loaded from its image URL into a circular image view. The views are filled once in the
 * constructor, and onBind leaves them unchanged.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class PetResumeFieldDetailViewHolder extends BaseResumeFieldDetailViewHolder {

    @BindView(R.id.pet_img) CircleImageView avatarImageView;
    @BindView(R.id.pet_name) TextView nameTextView;
    @BindView(R.id.pet_breed) TextView breedTextView;


    public PetResumeFieldDetailViewHolder(ViewGroup parent, ResumeFieldDetail detail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_pet, parent, false), parent, detail);
        ButterKnife.bind(this, itemView);

        setLayout();
    }

    private void setLayout() {
        Pet pet = mDetail.pet;
        // With no pet, the row keeps the layout's default texts and image.
        if(pet == null) return;

        nameTextView.setText(mDetail.pet.getName());
        breedTextView.setText(mDetail.pet.getBreed());

        // Name and breed are already set at this point. A pet without an image URL still shows its
        // texts, and only the avatar stays as the layout left it.
        if(pet.getImageUrl() == null) return;

        // The image loader gets the dog placeholder drawable along with the URL and the target
        // view.
        ImageLoaderHelper.loadImageToImageView(mContext,
                pet.getImageUrl(),
                avatarImageView,
                R.drawable.avatardog_placeholder_100);
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount account, ResumeFieldDetail detail) {

    }
}
