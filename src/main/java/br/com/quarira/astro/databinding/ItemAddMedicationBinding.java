/*
 * Binds the item_add_medication layout, a ConstraintLayout root with one text view, to a holder
 * object. The inflate overloads inflate the layout and pass its root to bind. bind finds the text
 * view or throws a NullPointerException naming the id it looked for.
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

public final class ItemAddMedicationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addMedicationItemText;

    private ItemAddMedicationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addMedicationItemText) {
        this.rootView = rootView;
        this.addMedicationItemText = addMedicationItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The addView below attaches
        // the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_medication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddMedicationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is a literal integer, not an R.id constant, so it matches only a child that
            // carries exactly this value. On a miss, getResourceName turns the value back into a
            // name for the message, and it throws Resources.NotFoundException instead if the value
            // names no resource.
            id = 2131361918;
            TextView addMedicationItemText = ViewBindings.findChildViewById(rootView, id);
            if (addMedicationItemText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAddMedicationBinding((ConstraintLayout) rootView, addMedicationItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
