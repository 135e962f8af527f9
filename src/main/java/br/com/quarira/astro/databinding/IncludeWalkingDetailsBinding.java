/*
 * Binds the include_walking_details layout, a LinearLayout root holding one RecyclerView, to a
 * holder object. Callers inflate through the inflate overloads or pass an existing root to bind.
 * bind either returns the holder or throws a NullPointerException naming the missing list.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeWalkingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView walkingDetailsRecyclerView;

    private IncludeWalkingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView walkingDetailsRecyclerView) {
        this.rootView = rootView;
        this.walkingDetailsRecyclerView = walkingDetailsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false and then calling addView means the view is attached
        // once. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.include_walking_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWalkingDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.walking_details_recycler_view;
            // The search covers descendants of the root, so the list may sit at any depth below
            // it, but a root that itself had this id would not match.
            RecyclerView walkingDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (walkingDetailsRecyclerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for any root other than a LinearLayout.
            return new IncludeWalkingDetailsBinding((LinearLayout) rootView,
                    walkingDetailsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
