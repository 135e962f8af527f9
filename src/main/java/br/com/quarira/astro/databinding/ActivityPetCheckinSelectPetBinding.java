/*
 * Binds the pet-selection check-in layout, a LinearLayout root, to typed references for its
 * AppBarLayout and for the toolbar_layout view wrapped in a ToolbarWhiteBinding. Inflating passes
 * through bind, which checks both IDs in order, throws a NullPointerException naming the first one
 * that is missing, and otherwise calls the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPetCheckinSelectPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Reachable only from bind, which guarantees that neither argument is null.
   */
  private ActivityPetCheckinSelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCheckinSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCheckinSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the view returned is the layout root; it is then added
    // to parent only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_checkin_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCheckinSelectPetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At a break, id still holds the ID that failed; for example, if toolbar_container is found
    // but toolbar_layout is not, the exception names toolbar_layout.
    missingId: {
      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is created only after its root view has been found.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPetCheckinSelectPetBinding((LinearLayout) rootView, toolbarContainer,
          binding_toolbarLayout);
    }
    // The resource name makes the exception identify the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
