/*
 * Wraps viewholder_no_favorite_walker, whose only bound child is an EmptyViewComponent, so the
 * binding holds one field beyond its root; inflate and bind follow the same lookup-or-throw path
 * as the other bindings.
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
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

public final class ViewholderNoFavoriteWalkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewComponent emptyView;

  private ViewholderNoFavoriteWalkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewComponent emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoFavoriteWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoFavoriteWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent adds the root to parent afterwards, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.viewholder_no_favorite_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoFavoriteWalkerBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.empty_view when the block is left by break.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type fails the cast.
      return new ViewholderNoFavoriteWalkerBinding((ConstraintLayout) rootView, emptyView);
    }
    // Reached only when empty_view is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
