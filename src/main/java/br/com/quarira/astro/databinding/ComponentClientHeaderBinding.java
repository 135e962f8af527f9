/*
 * Binds the component_client_header layout: a round image, name and pets texts, and a loading view
 * on a ConstraintLayout root. bind casts the root before any lookup and exposes it both as
 * rootView and as componentClientHeader. Callers therefore reach the same object through getRoot
 * and through that field. The other four children come from lookups in a fixed order, with the
 * first missing one reported by its resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComponentClientHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout componentClientHeader;

    @NonNull
    public final CircleImageView componentClientHeaderImage;

    @NonNull
    public final TextView componentClientHeaderName;

    @NonNull
    public final TextView componentClientHeaderPets;

    @NonNull
    public final View componentLoading;

    private ComponentClientHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout componentClientHeader,
            @NonNull CircleImageView componentClientHeaderImage, @NonNull TextView componentClientHeaderName,
            @NonNull TextView componentClientHeaderPets, @NonNull View componentLoading) {
        this.rootView = rootView;
        this.componentClientHeader = componentClientHeader;
        this.componentClientHeaderImage = componentClientHeaderImage;
        this.componentClientHeaderName = componentClientHeaderName;
        this.componentClientHeaderPets = componentClientHeaderPets;
        this.componentLoading = componentLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params without attaching. A true attachToParent with a null parent
        // makes the addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.component_client_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentClientHeaderBinding bind(@NonNull View rootView) {
        // Casting before the block means a root of another type throws ClassCastException before
        // any child lookup, unlike holders that cast only at the end.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.component_client_header_image;
            // Cast to CircleImageView on assignment, so a view of another class under this id
            // throws ClassCastException instead of taking the missing-id path.
            CircleImageView componentClientHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (componentClientHeaderImage == null) {
                break missingId;
            }

            id = R.id.component_client_header_name;
            TextView componentClientHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (componentClientHeaderName == null) {
                break missingId;
            }

            id = R.id.component_client_header_pets;
            // For example, if the image and name are found but component_client_header_pets is
            // missing, id keeps R.id.component_client_header_pets and component_loading is never
            // looked up.
            TextView componentClientHeaderPets = ViewBindings.findChildViewById(rootView, id);
            if (componentClientHeaderPets == null) {
                break missingId;
            }

            id = R.id.component_loading;
            View componentLoading = ViewBindings.findChildViewById(rootView, id);
            if (componentLoading == null) {
                break missingId;
            }

            // Casting rootView again yields the same reference as rootLayout, so the first two
            // arguments point to one view.
            return new ComponentClientHeaderBinding((ConstraintLayout) rootView, rootLayout,
                    componentClientHeaderImage, componentClientHeaderName, componentClientHeaderPets,
                    componentLoading);
        }
        // For the example above, the message ends in id/component_client_header_pets.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
