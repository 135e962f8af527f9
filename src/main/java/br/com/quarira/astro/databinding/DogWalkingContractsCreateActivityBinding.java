/*
 * Binds the dog_walking_contracts_create_activity layout: a RelativeLayout root with a FrameLayout
 * fragment_container, a ProgressBar and a toolbar. The toolbar is wrapped in its own
 * ToolbarWhiteBinding rather than kept as a plain child view, so its inner views are reached
 * through toolbarLayout. bind checks all three IDs and builds the nested binding before calling
 * the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingContractsCreateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the result of ToolbarWhiteBinding.bind on the toolbar_layout view, not the view itself.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private DogWalkingContractsCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progress,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progress = progress;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractsCreateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractsCreateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dog_walking_contracts_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractsCreateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only ToolbarWhiteBinding.bind needs its type. The null
      // check here still reports toolbar_layout when that ID is absent.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after toolbar_layout was found. Anything this call throws passes straight out of
      // bind, bypassing the missing-ID message below.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new DogWalkingContractsCreateActivityBinding((RelativeLayout) rootView,
          fragmentContainer, progress, binding_toolbarLayout);
    }
    // id holds whichever of fragment_container, progress or toolbar_layout was being checked when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
