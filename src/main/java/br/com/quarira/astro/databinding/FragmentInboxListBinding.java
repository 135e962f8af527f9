/*
 * Binds the inbox list layout under a ConstraintLayout root: an EmptyViewComponent, an included
 * loading element wrapped in its own binding, an EndlessRecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree and hands it to bind. bind resolves each id in order and either returns
 * a complete instance or throws, naming the first id it could not find. The loading field is a
 * nested binding rather than a view, so the included widgets are reached through it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

/**
 * A view binding class for the layout {@code R.layout.fragment_inbox_list}
 */
public final class FragmentInboxListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyViewComponent emptyView;

    /**
     * A nested binding whose root is the view found at R.id.loading, so the include must carry
     * that id for bind to succeed.
     */
    @NonNull
    public final IncludeLoadingElementBinding loading;

    @NonNull
    public final EndlessRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentInboxListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyViewComponent emptyView, @NonNull IncludeLoadingElementBinding loading,
            @NonNull EndlessRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInboxListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.emptyView;
            EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.loading;
            // Looked up as a plain View because the included layout is bound separately on the
            // next step.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Wrapped before recyclerView and swipeRefreshLayout are checked, so any exception
            // from IncludeLoadingElementBinding.bind propagates from here first, and the later ids
            // are not examined.
            IncludeLoadingElementBinding binding_loading = IncludeLoadingElementBinding.bind(loading);
            id = R.id.recyclerView;
            EndlessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after every lookup succeeds. A root of
            // another type throws ClassCastException here.
            return new FragmentInboxListBinding((ConstraintLayout) rootView, emptyView, binding_loading,
                    recyclerView, swipeRefreshLayout);
        }
        // Reached only via a break. For example, if swipeRefreshLayout is absent, id still holds
        // R.id.swipeRefreshLayout and the message ends with "id/swipeRefreshLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
