/*
 * Holds typed references to the views of the list_my_pets_item layout: a RelativeLayout root and
 * six required children, one of them a CircleImageView. The inflate overloads build the layout and
 * pass it to bind, which finds each child by id in a fixed order. A successful search calls the
 * private constructor; the first absent id ends the search with an exception naming that id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListMyPetsItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; the public view fields are children found below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView petAge;

    @NonNull
    public final CircleImageView petAvatar;

    @NonNull
    public final TextView petBreed;

    @NonNull
    public final TextView petGender;

    @NonNull
    public final TextView petName;

    @NonNull
    public final ImageView petSizeAvatar;

    /**
     * Only bind calls this, after confirming that every view it passes is non-null.
     */
    private ListMyPetsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView petAge,
            @NonNull CircleImageView petAvatar, @NonNull TextView petBreed,
            @NonNull TextView petGender, @NonNull TextView petName,
            @NonNull ImageView petSizeAvatar) {
        this.rootView = rootView;
        this.petAge = petAge;
        this.petAvatar = petAvatar;
        this.petBreed = petBreed;
        this.petGender = petGender;
        this.petName = petName;
        this.petSizeAvatar = petSizeAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMyPetsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater; with attachToParent true the root is added by
     * addView instead, which needs a non-null parent.
     */
    @NonNull
    public static ListMyPetsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_my_pets_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMyPetsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set just before each lookup, so a break leaves it on the failing id; with
        // pet_breed and pet_name both absent, pet_breed is reported because it is searched first.
        missingId: {
            id = R.id.pet_age;
            TextView petAge = ViewBindings.findChildViewById(rootView, id);
            if (petAge == null) {
                break missingId;
            }

            id = R.id.pet_avatar;
            // The generic result is assigned to CircleImageView, so a view with this id of another
            // type fails with ClassCastException here rather than with the missing-view message.
            CircleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
            if (petAvatar == null) {
                break missingId;
            }

            id = R.id.pet_breed;
            TextView petBreed = ViewBindings.findChildViewById(rootView, id);
            if (petBreed == null) {
                break missingId;
            }

            id = R.id.pet_gender;
            TextView petGender = ViewBindings.findChildViewById(rootView, id);
            if (petGender == null) {
                break missingId;
            }

            id = R.id.pet_name;
            TextView petName = ViewBindings.findChildViewById(rootView, id);
            if (petName == null) {
                break missingId;
            }

            id = R.id.pet_size_avatar;
            ImageView petSizeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (petSizeAvatar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast only after all six lookups have
            // passed.
            return new ListMyPetsItemBinding((RelativeLayout) rootView, petAge, petAvatar,
                    petBreed, petGender, petName, petSizeAvatar);
        }
        // Runs only after a break and converts the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
