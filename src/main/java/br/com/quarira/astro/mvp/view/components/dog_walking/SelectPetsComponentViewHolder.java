/*
 * Shows one pet row in a RecyclerView list with an avatar, name, breed and a selection switch, and
 * reports switch changes to a Listener. The adapter calls onBind with a pet and its current
 * selected state. onBind stores the pet, fills the text and image, and sets the switch. When the
 * switch flips, either directly or through the row button, onSwitchChecked sends selectPet or
 * unSelectPet with the stored pet.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectPetsComponentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar_image_view) CircleImageView avatarImageView;
    @BindView(R.id.enabled_switch) CompoundButton enabledSwitch;
    @BindView(R.id.name_text_view) TextView nameTextView;
    @BindView(R.id.breed_text_view) TextView breedTextView;

    private final Context context;
    private final Listener listener;
    private Pet pet = null;

    public SelectPetsComponentViewHolder(ViewGroup parent, Listener listener) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_which_pets, parent, false));

        this.context = parent.getContext();
        this.listener = listener;

        // Binding must come after super() so that itemView exists. Until then, the @BindView
        // fields are null.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Pet pet, boolean selected) {
        // The pet is stored before setChecked runs below. A state change there fires
        // onSwitchChecked, so the callback then reports the pet now bound rather than the previous
        // one.
        this.pet = pet;
        this.nameTextView.setText(pet.getName());
        this.breedTextView.setText(pet.getBreed());

        // The image is only loaded when a URL is present. Without one, the avatar shows the
        // placeholder.
        if (pet.getImageUrl() != null) {
            ImageLoaderHelper.loadImageToImageView(this.context, pet.getImageUrl(),
                    this.avatarImageView, R.drawable.avatardog_placeholder_100);
        } else {
            this.avatarImageView.setImageResource(R.drawable.avatardog_placeholder_100);
        }

        this.enabledSwitch.setVisibility(View.VISIBLE);
        this.enabledSwitch.setChecked(selected);
    }

    @OnCheckedChanged(R.id.enabled_switch)
    public void onSwitchChecked(boolean checked) {
        // Before the first onBind there is no pet to report, so switch changes are ignored.
        if (this.pet == null) return;
        if (checked) {
            this.listener.selectPet(this.pet);
        } else {
            this.listener.unSelectPet(this.pet);
        }
    }

    @OnClick(R.id.button_click_item)
    public void onButtonClick() {
        // The switch is toggled instead of calling the listener directly. setChecked then fires
        // onSwitchChecked with the new state, so the switch and the listener stay in step.
        this.enabledSwitch.setChecked(!this.enabledSwitch.isChecked());
    }

    public interface Listener {
        void selectPet(Pet pet);
        void unSelectPet(Pet pet);
    }
}
