/*
 * Exposes the home layout: inflate builds the tree from R.layout.fragment_app_home, and bind looks
 * up two required descendants, a ConstraintLayout and a RecyclerView, before wrapping them with
 * the ConstraintLayout root. If either lookup fails, bind throws a NullPointerException naming
 * that ID instead of returning.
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

public final class FragmentAppHomeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final RecyclerView homeContainersRecyclerView;

  private FragmentAppHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer,
      @NonNull RecyclerView homeContainersRecyclerView) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.homeContainersRecyclerView = homeContainersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Example: if addressContainer is found but homeContainersRecyclerView is not, id holds
    // R.id.homeContainersRecyclerView on exit, and that name is reported.
    missingId: {
      id = R.id.addressContainer;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.homeContainersRecyclerView;
      RecyclerView homeContainersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeContainersRecyclerView == null) {
        break missingId;
      }

      // This is the only return, so a binding always carries both children.
      return new FragmentAppHomeBinding((ConstraintLayout) rootView, addressContainer,
          homeContainersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
