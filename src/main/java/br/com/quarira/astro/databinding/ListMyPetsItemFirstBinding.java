/*
 * Wraps the list_my_pets_item_first layout, exposing its root RelativeLayout both through getRoot
 * and as myPetsItemFirstContainer. bind does no id lookups, so any RelativeLayout root binds;
 * inflate builds the layout and hands it to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ListMyPetsItemFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout myPetsItemFirstContainer;

    private ListMyPetsItemFirstBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout myPetsItemFirstContainer) {
        this.rootView = rootView;
        this.myPetsItemFirstContainer = myPetsItemFirstContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMyPetsItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMyPetsItemFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when asked, is done by addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_my_pets_item_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMyPetsItemFirstBinding bind(@NonNull View rootView) {
        // No lookup touches rootView before the casts, and casting null succeeds, so without this
        // check a null root would be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so this field and getRoot return the same object.
        RelativeLayout myPetsItemFirstContainer = (RelativeLayout) rootView;

        return new ListMyPetsItemFirstBinding((RelativeLayout) rootView, myPetsItemFirstContainer);
    }
}
