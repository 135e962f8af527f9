/*
 * Binds the include_walker_cancel_walking layout: a RelativeLayout root with a cancel button, a
 * LinearLayout container for confirm buttons, and a SelectReasonsComponent. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind resolves the
 * three children in order. It returns a holder of final fields, or throws a NullPointerException
 * naming the first child it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.base.SelectReasonsComponent;

public final class IncludeWalkerCancelWalkingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout confirmButtonContainer;

    @NonNull
    public final SelectReasonsComponent selectReasonsComponent;

    private IncludeWalkerCancelWalkingBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancelButton, @NonNull LinearLayout confirmButtonContainer,
            @NonNull SelectReasonsComponent selectReasonsComponent) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButtonContainer = confirmButtonContainer;
        this.selectReasonsComponent = selectReasonsComponent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWalkerCancelWalkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWalkerCancelWalkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here even when a parent is given; the parent only supplies
        // layout params. Adding is done by addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_walker_cancel_walking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWalkerCancelWalkingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id constant is read from com.facebook.R rather than the app's R. The lookup
            // still matches whichever child of this root carries that integer id.
            id = com.facebook.R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button_container;
            LinearLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonContainer == null) {
                break missingId;
            }

            id = R.id.select_reasons_component;
            // findChildViewById is generic, so the result is cast implicitly at this assignment. A
            // different view type under this id would throw ClassCastException here rather than
            // reach the null check.
            SelectReasonsComponent selectReasonsComponent = ViewBindings.findChildViewById(rootView, id);
            if (selectReasonsComponent == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root cast fails with
            // ClassCastException if the view is not a RelativeLayout.
            return new IncludeWalkerCancelWalkingBinding((RelativeLayout) rootView, cancelButton,
                    confirmButtonContainer, selectReasonsComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
