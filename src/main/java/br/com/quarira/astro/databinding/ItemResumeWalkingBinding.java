/*
 * Binds the walking-summary list item to typed view references. Both inflate methods build the
 * tree from R.layout.item_resume_walking and pass its root to bind. bind finds the RecyclerView
 * and the title TextView beneath that root and keeps them, with the LinearLayout root, in final
 * fields. bind throws at once if either view is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeWalkingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView walkingsRecyclerView;

    @NonNull
    public final TextView walkingsViewHolderTitle;

    private ItemResumeWalkingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView walkingsRecyclerView,
            @NonNull TextView walkingsViewHolderTitle) {
        this.rootView = rootView;
        this.walkingsRecyclerView = walkingsRecyclerView;
        this.walkingsViewHolderTitle = walkingsViewHolderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResumeWalkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResumeWalkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, so inflate returns the layout
        // root, not the parent, and that root is what bind needs; a given parent still supplies
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_resume_walking, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResumeWalkingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break out of this labeled block
        // leaves id naming the first view not found; views after it are not checked.
        missingId: {
            id = R.id.walkings_recycler_view;
            RecyclerView walkingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (walkingsRecyclerView == null) {
                break missingId;
            }

            id = R.id.walkings_view_holder_title;
            TextView walkingsViewHolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (walkingsViewHolderTitle == null) {
                break missingId;
            }

            return new ItemResumeWalkingBinding((LinearLayout) rootView, walkingsRecyclerView,
                    walkingsViewHolderTitle);
        }
        // Example: if the recycler view is found but the title is missing, id still holds
        // R.id.walkings_view_holder_title, so the message ends with its full name in
        // package:id/walkings_view_holder_title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
