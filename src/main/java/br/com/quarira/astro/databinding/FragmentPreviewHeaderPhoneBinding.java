/*
 * Inflates the fragment_preview_header_phone layout, or wraps a view already inflated from it, and
 * exposes its RelativeLayout root and the header_image ImageView as typed fields. Both inflate
 * overloads end in bind, which looks the child up by id and either builds the binding or throws an
 * exception naming that id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentPreviewHeaderPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView headerImage;

    private FragmentPreviewHeaderPhoneBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView headerImage
    ) {
        this.rootView = rootView;
        this.headerImage = headerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewHeaderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated detached, and LayoutInflater then ignores the
        // root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewHeaderPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, because true would make inflate return the
        // parent rather than the layout root that bind needs. The parent is still passed so the
        // root's layout params are built for it.
        View root = inflater.inflate(R.layout.fragment_preview_header_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewHeaderPhoneBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw below while id still holds the id that was
        // tried, so the message names the missing view.
        missingId: {
            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so bind needs a RelativeLayout root even
            // when header_image is present.
            return new FragmentPreviewHeaderPhoneBinding((RelativeLayout) rootView, headerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
