/*
 * Binds the component_constraint_switch_expandable layout into a caller's parent. The layout holds
 * an image, a switch, title and subtitle texts, and a ConstraintLayout under the
 * constraintHiddenViews id. As in the checkbox holder, inflate puts the layout's views straight
 * into parent and binds against it, so the holder's root is the caller's view. bind looks up five
 * children in a fixed order and reports the first missing one by resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentConstraintSwitchExpandableBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout constraintHiddenViews;

    @NonNull
    public final AppCompatImageView imgHeader;

    @NonNull
    public final SwitchCompat switchHeader;

    @NonNull
    public final AppCompatTextView textHeaderSubtitle;

    @NonNull
    public final AppCompatTextView textHeaderTitle;

    private ComponentConstraintSwitchExpandableBinding(@NonNull View rootView,
            @NonNull ConstraintLayout constraintHiddenViews, @NonNull AppCompatImageView imgHeader,
            @NonNull SwitchCompat switchHeader, @NonNull AppCompatTextView textHeaderSubtitle,
            @NonNull AppCompatTextView textHeaderTitle) {
        this.rootView = rootView;
        this.constraintHiddenViews = constraintHiddenViews;
        this.imgHeader = imgHeader;
        this.switchHeader = switchHeader;
        this.textHeaderSubtitle = textHeaderSubtitle;
        this.textHeaderTitle = textHeaderTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentConstraintSwitchExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null can still arrive from Java. This check throws
        // at once with the argument's name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null parent makes this inflate attach, adding the layout's views as children of
        // parent and leaving the return value unused.
        inflater.inflate(R.layout.component_constraint_switch_expandable, parent);
        // findChildViewById walks parent's children in order. An earlier child of parent with a
        // matching id would be found before the newly added views.
        return bind(parent);
    }

    @NonNull
    public static ComponentConstraintSwitchExpandableBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.constraintHiddenViews;
            ConstraintLayout constraintHiddenViews = ViewBindings.findChildViewById(rootView, id);
            if (constraintHiddenViews == null) {
                break missingId;
            }

            id = R.id.img_header;
            // For example, if constraintHiddenViews is found but img_header is missing, the block
            // exits with id set to R.id.img_header. The view already found is dropped and the
            // three later lookups are skipped.
            AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.switch_header;
            // Assigned as SwitchCompat, so a switch of another class under this id throws
            // ClassCastException rather than the missing-id error.
            SwitchCompat switchHeader = ViewBindings.findChildViewById(rootView, id);
            if (switchHeader == null) {
                break missingId;
            }

            id = R.id.text_header_subtitle;
            AppCompatTextView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textHeaderSubtitle == null) {
                break missingId;
            }

            id = R.id.text_header_title;
            AppCompatTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (textHeaderTitle == null) {
                break missingId;
            }

            // The root is passed uncast, so any view type that holds these children can be bound.
            return new ComponentConstraintSwitchExpandableBinding(rootView, constraintHiddenViews,
                    imgHeader, switchHeader, textHeaderSubtitle, textHeaderTitle);
        }
        // For the img_header example, the message ends in id/img_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
