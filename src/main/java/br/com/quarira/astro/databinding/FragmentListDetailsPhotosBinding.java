/*
 * Binds the fragment_list_details_photos layout, whose root must be a RelativeLayout, to an
 * ImageView and a GridView. inflate creates the layout and passes it to bind, which returns an
 * instance only when both ids are present and throws a NullPointerException otherwise.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentListDetailsPhotosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fullscreenImage;

    @NonNull
    public final GridView photoGallery;

    /**
     * Private, so the only source of instances is bind.
     */
    private FragmentListDetailsPhotosBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fullscreenImage, @NonNull GridView photoGallery) {
        this.rootView = rootView;
        this.fullscreenImage = fullscreenImage;
        this.photoGallery = photoGallery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it
     * unchecked.
     */
    @NonNull
    public static FragmentListDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list_details_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListDetailsPhotosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fullscreen_image is checked before photoGallery. If both are missing, the exception
            // names fullscreen_image.
            id = R.id.fullscreen_image;
            ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, R.id.fullscreen_image);
            if (fullscreenImage != null) {
                id = R.id.photoGallery;
                GridView photoGallery = ViewBindings.findChildViewById(rootView, R.id.photoGallery);
                if (photoGallery != null) {
                    return new FragmentListDetailsPhotosBinding((RelativeLayout) rootView, fullscreenImage,
                            photoGallery);
                }
            }
        }
        // Reached when either lookup returns null. id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
