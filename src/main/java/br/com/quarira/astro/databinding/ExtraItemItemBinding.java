/*
 * Binds the extra-item layout, a FrameLayout root with a delete button and a title text, to typed
 * fields. Either inflate overload creates the root and calls bind. bind looks up the button first
 * and then the title, building the instance only when both exist. With attachToParent false, the
 * view gets its parent's layout params without being added to it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ExtraItemItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final TextView extraItemTitle;

    private ExtraItemItemBinding(@NonNull FrameLayout rootView, @NonNull Button deleteButton,
        @NonNull TextView extraItemTitle) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.extraItemTitle = extraItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraItemItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning parent, so bind always receives this layout's
        // FrameLayout root; attaching happens separately through addView.
        View root = inflater.inflate(R.layout.extra_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraItemItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.deleteButton;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Checked after the button, so when both are absent the exception names deleteButton,
            // not the title.
            id = R.id.extra_item_title;
            TextView extraItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraItemTitle == null) {
                break missingId;
            }

            return new ExtraItemItemBinding((FrameLayout) rootView, deleteButton, extraItemTitle);
        }
        // For example, when only the title is absent the message reads Missing required view with
        // ID: followed by a name ending in id/extra_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
