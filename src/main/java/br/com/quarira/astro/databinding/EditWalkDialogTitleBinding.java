/*
 * Binds the edit-walk dialog title layout, a LinearLayout root with one required text view,
 * exemptionSubHeading4, to typed fields. The inflate overloads produce the root and delegate to
 * bind, which finds the text view and wraps both in a new instance.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class EditWalkDialogTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exemptionSubHeading4;

    private EditWalkDialogTitleBinding(@NonNull LinearLayout rootView,
        @NonNull TextView exemptionSubHeading4) {
        this.rootView = rootView;
        this.exemptionSubHeading4 = exemptionSubHeading4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditWalkDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditWalkDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's root, not parent, comes back for bind;
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.edit_walk_dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditWalkDialogTitleBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.exemptionSubHeading4;
            TextView exemptionSubHeading4 = ViewBindings.findChildViewById(rootView, id);
            if (exemptionSubHeading4 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException before
            // any instance exists.
            return new EditWalkDialogTitleBinding((LinearLayout) rootView, exemptionSubHeading4);
        }
        // Only the title text can be missing here, so the message always ends in
        // id/exemptionSubHeading4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
