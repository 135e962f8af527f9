/*
 * Binds the walker_cancel_reason_activity layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the app bar and the included toolbar by id, and wraps the
 * toolbar in its own ToolbarWhiteBinding. The constructor is private and only bind calls it, so
 * every instance holds all of its required views.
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

import com.google.android.material.appbar.AppBarLayout;

public final class WalkerCancelReasonActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout toolbarContainer;
    @NonNull
    public final ToolbarWhiteBinding toolbarLayout;

    private WalkerCancelReasonActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull ToolbarWhiteBinding toolbarWhiteBinding) {
        this.rootView = constraintLayout;
        this.toolbarContainer = appBarLayout;
        this.toolbarLayout = toolbarWhiteBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalkerCancelReasonActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WalkerCancelReasonActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root rather
        // than the parent. When attaching, the root is added by hand, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.walker_cancel_reason_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WalkerCancelReasonActivityBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception below names the first missing view.
        // For example, it names toolbar_layout when only the app bar is present.
        int i = R.id.toolbar_container;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbar_container);
        if (appBarLayout != null) {
            i = R.id.toolbar_layout;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
            if (findChildViewById != null) {
                // The root is cast to ConstraintLayout, so a layout whose root is another type
                // fails here with a ClassCastException.
                return new WalkerCancelReasonActivityBinding((ConstraintLayout) view, appBarLayout, ToolbarWhiteBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
