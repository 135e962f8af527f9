/*
 * Binds the component_banner layout, whose only required child is the view under
 * component_loading. This gives callers that view and a ConstraintLayout root without their own
 * lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View componentLoading;

    private ComponentBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View componentLoading) {
        this.rootView = rootView;
        this.componentLoading = componentLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentBannerBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.component_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentBannerBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view for the error below.
        int id;
        missingId: {
            id = R.id.component_loading;
            View componentLoading = ViewBindings.findChildViewById(rootView, id);
            if (componentLoading == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even when
            // component_loading exists.
            return new ComponentBannerBinding((ConstraintLayout) rootView, componentLoading);
        }
        // The message names the missing id in package:id/entry form, here ending in
        // id/component_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
