/*
 * Wraps the inflated activity_walkers layout, whose root is a ConstraintLayout, exposing the
 * continue-button container, a frame, the next-screen button, the toolbar container and a nested
 * white-toolbar binding. inflate builds the tree and hands its root to bind, which checks each id
 * in order and throws naming the first one missing, so an instance exists only when all five are
 * present.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWalkersBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, unlike the RelativeLayout roots of the
   * other screens.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueButtonContainer;

  @NonNull
  public final FrameLayout frWalkers;

  @NonNull
  public final Button nextScreenButton;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds the binding built from the include's root, not the View.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityWalkersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueButtonContainer, @NonNull FrameLayout frWalkers,
      @NonNull Button nextScreenButton, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.continueButtonContainer = continueButtonContainer;
    this.frWalkers = frWalkers;
    this.nextScreenButton = nextScreenButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walkers, parent, false);
    // Needs a non-null parent when true; the root is added before bind runs, so it stays in parent
    // even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing only the first here is named.
      id = R.id.continue_button_container;
      ConstraintLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.fr_walkers;
      FrameLayout frWalkers = ViewBindings.findChildViewById(rootView, id);
      if (frWalkers == null) {
        break missingId;
      }

      id = R.id.next_screen_button;
      Button nextScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (nextScreenButton == null) {
        break missingId;
      }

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
      // The last step that can fail before construction; anything thrown inside it comes from the
      // nested binding.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // Cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException after all lookups pass.
      return new ActivityWalkersBinding((ConstraintLayout) rootView, continueButtonContainer,
          frWalkers, nextScreenButton, toolbarContainer, binding_toolbarLayout);
    }
    // Example: with fr_walkers missing, id holds R.id.fr_walkers and the message ends in
    // "id/fr_walkers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
