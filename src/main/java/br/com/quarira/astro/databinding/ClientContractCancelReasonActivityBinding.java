/*
 * Gives typed access to the client_contract_cancel_reason_activity layout, whose only bound
 * children are an AppBarLayout and an included toolbar. Inflation and binding follow the same path
 * as the other holders. The one difference is that the toolbar view is wrapped in its own
 * ToolbarWhiteBinding, so its inner views are reached through that nested holder.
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

public final class ClientContractCancelReasonActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout toolbarContainer;

    /**
     * Holds the nested binding built from the view found under R.id.toolbar_layout, not that view
     * itself.
     */
    @NonNull
    public final ToolbarWhiteBinding toolbarLayout;

    private ClientContractCancelReasonActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientContractCancelReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientContractCancelReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.client_contract_cancel_reason_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientContractCancelReasonActivityBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.toolbar_container;
            AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Found as a plain View because its concrete type is left to ToolbarWhiteBinding.bind.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only after both lookups succeed. Anything this call throws passes up unchanged
            // instead of going through the missing-id message below.
            ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

            // The cast to ConstraintLayout comes last, so a root of another type fails only after
            // both children were found.
            return new ClientContractCancelReasonActivityBinding((ConstraintLayout) rootView, toolbarContainer,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
