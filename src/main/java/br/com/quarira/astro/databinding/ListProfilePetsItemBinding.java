/*
 * Holds typed references to the views of the list_profile_pets_item layout: a LinearLayout root
 * with two text views, an ImageView and a CircleImageView. The inflate overloads build the layout
 * and pass it to bind. bind searches for each child by id in order and builds the binding only
 * when all four exist. Otherwise it throws, naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and non-null, set once by the private constructor.
 */
public final class ListProfilePetsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView profilePetAgeAndBreedTextview;

    @NonNull
    public final CircleImageView profilePetAvatarImageview;

    @NonNull
    public final TextView profilePetNameTextview;

    @NonNull
    public final ImageView profilePetSizeAvatarImageview;

    private ListProfilePetsItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView profilePetAgeAndBreedTextview,
            @NonNull CircleImageView profilePetAvatarImageview,
            @NonNull TextView profilePetNameTextview,
            @NonNull ImageView profilePetSizeAvatarImageview) {
        this.rootView = rootView;
        this.profilePetAgeAndBreedTextview = profilePetAgeAndBreedTextview;
        this.profilePetAvatarImageview = profilePetAvatarImageview;
        this.profilePetNameTextview = profilePetNameTextview;
        this.profilePetSizeAvatarImageview = profilePetSizeAvatarImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProfilePetsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation; attachToParent true calls addView
     * on it, so it must be non-null then.
     */
    @NonNull
    public static ListProfilePetsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_profile_pets_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A break leaves id on the failing lookup; with the name and size views both absent, the name
     * id is reported because it is searched third.
     */
    @NonNull
    public static ListProfilePetsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.profile_pet_age_and_breed_textview;
            TextView profilePetAgeAndBreedTextview = ViewBindings.findChildViewById(rootView, id);
            if (profilePetAgeAndBreedTextview == null) {
                break missingId;
            }

            id = R.id.profile_pet_avatar_imageview;
            // Assigning to CircleImageView casts the found view, so a plain ImageView under this
            // id throws ClassCastException rather than the missing-view exception.
            CircleImageView profilePetAvatarImageview = ViewBindings.findChildViewById(rootView, id);
            if (profilePetAvatarImageview == null) {
                break missingId;
            }

            id = R.id.profile_pet_name_textview;
            TextView profilePetNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (profilePetNameTextview == null) {
                break missingId;
            }

            id = R.id.profile_pet_size_avatar_imageview;
            ImageView profilePetSizeAvatarImageview = ViewBindings.findChildViewById(rootView, id);
            if (profilePetSizeAvatarImageview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast only after all four lookups
            // succeed.
            return new ListProfilePetsItemBinding((LinearLayout) rootView,
                    profilePetAgeAndBreedTextview, profilePetAvatarImageview, profilePetNameTextview,
                    profilePetSizeAvatarImageview);
        }
        // Reached only through a break; the id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
