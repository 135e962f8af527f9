/*
 * Binds the edit-walk dialog layout to typed fields: a LinearLayout root holding cancel and edit
 * buttons, a SelectDateTimeComponent and a disclaimer text. Callers inflate through either
 * overload or pass an existing root to bind. bind checks the four children in declaration order
 * and builds the instance only when all are present. The binding keeps references only, so
 * listeners and text set through its fields act on the live views under the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

public final class EditWalkDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelEditButton;

    @NonNull
    public final SelectDateTimeComponent dateTimeComponent;

    @NonNull
    public final Button editWalkButton;

    @NonNull
    public final TextView editWalkDisclaimer;

    private EditWalkDialogBinding(@NonNull LinearLayout rootView,
        @NonNull Button cancelEditButton, @NonNull SelectDateTimeComponent dateTimeComponent,
        @NonNull Button editWalkButton, @NonNull TextView editWalkDisclaimer) {
        this.rootView = rootView;
        this.cancelEditButton = cancelEditButton;
        this.dateTimeComponent = dateTimeComponent;
        this.editWalkButton = editWalkButton;
        this.editWalkDisclaimer = editWalkDisclaimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditWalkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditWalkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root even when parent is
        // given; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.edit_walk_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditWalkDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.cancel_edit_button;
            Button cancelEditButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelEditButton == null) {
                break missingId;
            }

            // The custom component is looked up like any other view. The assignment's target type
            // decides the cast, so a view of another class under this id raises ClassCastException
            // instead of the missing-view exception.
            id = R.id.date_time_component;
            SelectDateTimeComponent dateTimeComponent = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeComponent == null) {
                break missingId;
            }

            id = R.id.edit_walk_button;
            Button editWalkButton = ViewBindings.findChildViewById(rootView, id);
            if (editWalkButton == null) {
                break missingId;
            }

            id = R.id.edit_walk_disclaimer;
            TextView editWalkDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (editWalkDisclaimer == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a missing one jumps to the exception
            // below instead, so a partly filled binding is never built.
            return new EditWalkDialogBinding((LinearLayout) rootView, cancelEditButton,
                dateTimeComponent, editWalkButton, editWalkDisclaimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
