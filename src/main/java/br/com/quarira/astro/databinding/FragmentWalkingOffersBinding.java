/*
 * Binds the fragment_walking_offers layout: inflate creates the view tree and passes its root to
 * bind. bind finds the two child views by id, empty_view then offers_recycler_view, and either
 * builds the binding or throws naming the first one missing. The root must be a ConstraintLayout
 * and is returned by getRoot.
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

public final class FragmentWalkingOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  private FragmentWalkingOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewComponent emptyView, @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.offersRecyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkingOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate so the call returns the layout's root for bind; a given
    // parent still sets its layout params, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_walking_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkingOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If empty_view is absent, the break happens with id still on it, so offers_recycler_view is
    // not checked and the message names empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.offers_recycler_view;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentWalkingOffersBinding((ConstraintLayout) rootView, emptyView,
          offersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
