/*
 * Binds the fragment_walkings_list layout, whose LinearLayout root holds a TextView and a
 * RecyclerView found by id. Either inflate overload ends in bind, which checks
 * walkings_empty_state and then walkings_recycler_view, and either builds the binding or throws
 * naming the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentWalkingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView walkingsEmptyState;

  @NonNull
  public final RecyclerView walkingsRecyclerView;

  private FragmentWalkingsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView walkingsEmptyState, @NonNull RecyclerView walkingsRecyclerView) {
    this.rootView = rootView;
    this.walkingsEmptyState = walkingsEmptyState;
    this.walkingsRecyclerView = walkingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walkings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkingsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.walkings_empty_state;
      // A view with this id that is not a TextView fails the assignment cast with
      // ClassCastException rather than reaching this null check.
      TextView walkingsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (walkingsEmptyState == null) {
        break missingId;
      }

      id = R.id.walkings_recycler_view;
      RecyclerView walkingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkingsRecyclerView == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a LinearLayout or this cast throws.
      return new FragmentWalkingsListBinding((LinearLayout) rootView, walkingsEmptyState,
          walkingsRecyclerView);
    }
    // The integer id left by the break is turned into its package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
