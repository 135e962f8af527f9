/*
 * Feeds a list widget with one row per pet, showing its name, breed and a round avatar. getView
 * reuses a recycled row when one is passed in, finding its holder through the view tag. Otherwise
 * it inflates a new row and binds a ViewHolder to it. A null pet list reads as an empty adapter.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

class WhichPetsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference as given; when null, getCount reports 0 and getItem returns null.
     */
    private ArrayList<Pet> bunchOfPets;

    public WhichPetsAdapter(Context context, ArrayList<Pet> bunchOfPets) {
        this.context = context;
        this.bunchOfPets = bunchOfPets;
    }

    @Override
    public int getCount() {
        return bunchOfPets == null ? 0 : bunchOfPets.size();
    }

    @Override
    public Pet getItem(int position) {
        return bunchOfPets == null ? null : bunchOfPets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they follow the list order rather than the pets
        // themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled row carries its holder in its tag, set when the row was first inflated below;
        // without that setTag this cast would yield null.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so layout params declared on the root of the row layout are
            // not applied.
            convertView = View.inflate(context, R.layout.viewholder_which_pets, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Name, breed and avatar are all written on every call, because a recycled row still shows
        // the pet it held before.
        Pet pet = getItem(position);

        viewHolder.nameTextView.setText(pet.getName());
        viewHolder.breedTextView.setText(pet.getBreed());

        if (pet.getImageUrl() != null) {
            // The placeholder drawable is shown while the image loads. With no URL, the avatar
            // shows the placeholder, not the photo of the pet the row last showed.
            ImageLoaderHelper.loadImageToImageView(context, pet.getImageUrl(), viewHolder.avatarImageView, R.drawable.avatardog_placeholder_100);
        } else {
            viewHolder.avatarImageView.setImageResource(R.drawable.avatardog_placeholder_100);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.fragment_which_pets_item_avatar_imageview)
        CircleImageView avatarImageView;

        @BindView(R.id.fragment_which_pets_item_enabled_switch)
        CompoundButton enabledSwitch;

        @BindView(R.id.fragment_which_pets_item_name_textview)
        TextView nameTextView;

        @BindView(R.id.fragment_which_pets_item_breed_textview)
        TextView breedTextView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
