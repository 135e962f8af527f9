/*
 * Binds the my-walkers layout to two typed fields, an EmptyViewComponent and the walkers
 * RecyclerView, alongside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * checks the empty view first and the recycler view second, then throws with the first missing
 * name, so callers get either both views or an exception.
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

public final class FragmentMyWalkersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final RecyclerView rvWalkers;

  private FragmentMyWalkersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewComponent emptyView, @NonNull RecyclerView rvWalkers) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvWalkers = rvWalkers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, even without attaching, lets the root's layout attributes
    // become params for that parent type. The value returned is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_walkers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalkersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_walkers;
      RecyclerView rvWalkers = ViewBindings.findChildViewById(rootView, id);
      if (rvWalkers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after both children were found.
      return new FragmentMyWalkersBinding((ConstraintLayout) rootView, emptyView, rvWalkers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
