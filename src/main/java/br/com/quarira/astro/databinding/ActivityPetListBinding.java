/*
 * Binds the pet list layout, a ConstraintLayout root, to typed references for an add button, an
 * EndlessRecyclerView and a Toolbar. Both inflate overloads produce the root and pass it to bind.
 * Bind checks the three IDs in a fixed order, stops at the first that is missing with a
 * NullPointerException naming it, and otherwise builds the binding through the private
 * constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;

public final class ActivityPetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addPetButton;

  /**
   * Typed as the app's EndlessRecyclerView class rather than a library RecyclerView, so members
   * declared on that class are reachable without a cast.
   */
  @NonNull
  public final EndlessRecyclerView petRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addPetButton, @NonNull EndlessRecyclerView petRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPetButton = addPetButton;
    this.petRecyclerView = petRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is what bind receives;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is addPetButton, petRecyclerView, toolbar. If both addPetButton and toolbar
    // are missing, only addPetButton is reported, because the block is left at the first null.
    missingId: {
      id = R.id.addPetButton;
      AppCompatButton addPetButton = ViewBindings.findChildViewById(rootView, id);
      if (addPetButton == null) {
        break missingId;
      }

      id = R.id.petRecyclerView;
      EndlessRecyclerView petRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new ActivityPetListBinding((ConstraintLayout) rootView, addPetButton, petRecyclerView,
          toolbar);
    }
    // id still holds the ID of the failed lookup, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
