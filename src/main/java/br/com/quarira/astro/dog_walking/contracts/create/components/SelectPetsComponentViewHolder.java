/*
 * One pet row with an avatar, name, breed and a selection switch. Switch changes call the
 * listener's selectPet or unSelectPet for the pet bound at that moment. The row button just flips
 * the switch, so it reaches the listener through the same checked-change handler. onBind(pet)
 * always binds the row unchecked. With isSelected true, the two-argument form reports the new pet
 * as selected right away.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectPetsComponentViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final Listener listener;
    /**
     * Stays null until the first bind, which keeps the switch handler silent before that.
     */
    private Pet pet = null;

    @BindView(R.id.item_which_pets_img) CircleImageView avatarImageView;
    @BindView(R.id.item_which_pets_txt_name) TextView nameTextView;
    @BindView(R.id.item_which_pets_txt_breed) TextView breedTextView;
    @BindView(R.id.item_which_pets_switch) CompoundButton enabledSwitch;


    public SelectPetsComponentViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_which_pets, parent, false));
        this.context = parent.getContext();
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    public void onBind(Pet pet) {
        // Delegates with false, so the row is bound unchecked.
        onBind(pet, false);
    }

    public void onBind(Pet pet, boolean isSelected) {
        // The previous pet's switch is cleared first, so a checked earlier pet is reported as
        // unselected; pet is then assigned before setChecked, so a switch change during binding
        // reports the new pet to the listener.
        enabledSwitch.setChecked(false);
        this.pet = pet;

        // The pet must not be null, since its name is read here at once.
        nameTextView.setText(pet.getName());
        breedTextView.setText(pet.getBreed());

        // The image is only loaded when a url is present. Without one, the avatar shows the
        // placeholder.
        if(pet.getImageUrl() != null){
            Picasso.with(context).load(pet.getImageUrl()).placeholder(R.drawable.avatardog_placeholder_100).into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.drawable.avatardog_placeholder_100);
        }

        // When isSelected is true, the switch changes from false and the listener gets selectPet
        // for the new pet. With false, the switch is already off, so nothing fires.
        enabledSwitch.setChecked(isSelected);
    }

    @OnCheckedChanged(R.id.item_which_pets_switch)
    public void onSwitchChecked(boolean checked) {
        // Ignores switch changes that happen before any pet is bound.
        if (pet != null) {
            if (checked) {
                listener.selectPet(this.pet);
            } else {
                listener.unSelectPet(this.pet);
            }
        }
    }

    @OnClick(R.id.item_which_pets_btn)
    public void onButtonClick() {
        // Flipping the switch fires onSwitchChecked. For example, an unchecked row becomes
        // checked, and the listener gets selectPet for this row's pet.
        enabledSwitch.setChecked(!enabledSwitch.isChecked());
    }

    /**
     * SelectPetsComponent implements this to keep its list of selected pets.
     */
    public interface Listener {
        void selectPet(Pet pet);
        void unSelectPet(Pet pet);
    }

}
