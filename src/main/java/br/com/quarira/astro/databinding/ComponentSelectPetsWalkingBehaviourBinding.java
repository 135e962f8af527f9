/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView, which bind finds under the id
 * pets_behaviour_recylcler_view and exposes under the matching field name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentSelectPetsWalkingBehaviourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; the binding carries nothing else besides the root.
   */
  @NonNull
  public final RecyclerView petsBehaviourRecylclerView;

  private ComponentSelectPetsWalkingBehaviourBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView petsBehaviourRecylclerView) {
    this.rootView = rootView;
    this.petsBehaviourRecylclerView = petsBehaviourRecylclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectPetsWalkingBehaviourBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectPetsWalkingBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true adds the root by hand and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_select_pets_walking_behaviour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectPetsWalkingBehaviourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pets_behaviour_recylcler_view;
      RecyclerView petsBehaviourRecylclerView = ViewBindings.findChildViewById(rootView, id);
      // With one lookup there is a single failure path: id is always pets_behaviour_recylcler_view
      // when the break is taken.
      if (petsBehaviourRecylclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ComponentSelectPetsWalkingBehaviourBinding((FrameLayout) rootView,
          petsBehaviourRecylclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
