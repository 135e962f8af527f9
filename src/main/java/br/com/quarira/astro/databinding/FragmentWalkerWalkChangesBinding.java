/*
 * Binds the fragment_walker_walk_changes layout: inflate builds the tree, and bind finds an
 * EmptyViewComponent and a RecyclerView by id under a ConstraintLayout root. bind returns both in
 * one object, or throws a NullPointerException naming whichever was the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

public final class FragmentWalkerWalkChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  private FragmentWalkerWalkChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewComponent emptyView, @NonNull RecyclerView requestsRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.requestsRecyclerView = requestsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkerWalkChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the layout root; attaching to parent is
   * done separately when attachToParent is true.
   */
  @NonNull
  public static FragmentWalkerWalkChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walker_walk_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkerWalkChangesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks here with id holding the id just tried; finding both views returns
    // from inside the block.
    missingId: {
      // If the view under this id is not an EmptyViewComponent, the typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.requests_recycler_view;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      return new FragmentWalkerWalkChangesBinding((ConstraintLayout) rootView, emptyView,
          requestsRecyclerView);
    }
    // Resolves the failing id to its full resource name, for example one ending in
    // id/requests_recycler_view when the list is absent, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
