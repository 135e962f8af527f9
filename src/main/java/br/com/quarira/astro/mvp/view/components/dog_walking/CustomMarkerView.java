/*
 * RelativeLayout that draws a dog-walk marker: the pet count, a badge for extra pets, and the
 * first pet's avatar. Each constructor inflates the layout into this view and binds the three
 * child views. setupWithWalking then fills them from a DogWalking, and it can be called again to
 * refresh them.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CustomMarkerView extends RelativeLayout {
    @BindView(R.id.pet_avatar)
    ImageView mPetAvatarView;

    @BindView(R.id.extra_pets_container)
    View mExtraPetsLayout;

    @BindView(R.id.number_pets)
    TextView mNumberOfPetsView;

    public CustomMarkerView(Context context) {
        super(context);
        init(context);
    }

    public CustomMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewRoot = mInflater.inflate(R.layout.custom_marker_view, this);
        ButterKnife.bind(this, viewRoot);
    }

    public void setupWithWalking(Context context, DogWalking walking) {

        // A null walk or a null pet list leaves every view as it was.
        if(walking == null || walking.pets == null) {
            return;
        }

        //TODO: review this mess
        int numberOfPets = walking.pets.size();
        mNumberOfPetsView.setText(String.valueOf(numberOfPets));
        // The badge shows only for two or more pets. For example, 1 pet hides it, while 3 pets
        // show it with the text "3".
        mExtraPetsLayout.setVisibility(numberOfPets > 1 ? View.VISIBLE : View.GONE);

        String imageUrl = walking.getFirstPetImageUrl();
        // Without an image URL the avatar keeps whatever it showed before; the placeholder is used
        // only through the loader call.
        if(!StringHelper.isEmpty(imageUrl)) {
            ImageLoaderHelper.loadImageToImageView(context, imageUrl, mPetAvatarView, null, R.drawable.avatardog_placeholder_100);
        }


    }
}
