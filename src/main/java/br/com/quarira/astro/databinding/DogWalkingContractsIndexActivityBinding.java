/*
 * Binds a layout whose ConstraintLayout root has no required children, so the object carries only
 * that root. inflate creates the tree and bind wraps it after a null check; there are no child
 * lookups that could fail.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class DogWalkingContractsIndexActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DogWalkingContractsIndexActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractsIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractsIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dog_walking_contracts_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractsIndexActivityBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup would otherwise fail on a null view. The
    // @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new DogWalkingContractsIndexActivityBinding((ConstraintLayout) rootView);
  }
}
