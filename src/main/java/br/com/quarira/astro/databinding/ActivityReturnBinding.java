/*
 * Gives typed access to the activity_return layout: a NestedScrollView root containing an app bar
 * and toolbar, a fragment container for a host header, a configuration container with a divider,
 * and a terms checkbox in its own container, plus a finish button. inflate builds the tree and
 * passes it to bind. bind checks eight children in a fixed order and throws for the first one that
 * is absent. The toolbar is a plain androidx Toolbar found directly by id, not wrapped in a nested
 * binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityReturnBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout returnConfigurationContainer;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View returnConfigurationDivider;

  @NonNull
  public final Button returnFinishButton;

  /**
   * Only the container view is exposed; the binding holds no reference to any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView returnHostHeaderContainer;

  @NonNull
  public final MaterialCheckBox returnTermsCheckBox;

  @NonNull
  public final ConstraintLayout returnTermsContainer;

  /**
   * An appcompat Toolbar held directly, unlike the bindings in this package that wrap
   * toolbar_layout in a nested toolbar binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityReturnBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout returnConfigurationContainer, @NonNull View returnConfigurationDivider,
      @NonNull Button returnFinishButton, @NonNull FragmentContainerView returnHostHeaderContainer,
      @NonNull MaterialCheckBox returnTermsCheckBox,
      @NonNull ConstraintLayout returnTermsContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.returnConfigurationContainer = returnConfigurationContainer;
    this.returnConfigurationDivider = returnConfigurationDivider;
    this.returnFinishButton = returnFinishButton;
    this.returnHostHeaderContainer = returnHostHeaderContainer;
    this.returnTermsCheckBox = returnTermsCheckBox;
    this.returnTermsContainer = returnTermsContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the parent is used only for layout params
    // unless addView is called below.
    View root = inflater.inflate(R.layout.activity_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block routes every failed lookup to one error path; id is set before each
    // search so it names the view that was missing.
    missingId: {
      id = R.id.returnConfigurationContainer;
      FrameLayout returnConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnConfigurationContainer == null) {
        break missingId;
      }

      id = R.id.returnConfigurationDivider;
      View returnConfigurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnConfigurationDivider == null) {
        break missingId;
      }

      id = R.id.returnFinishButton;
      Button returnFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (returnFinishButton == null) {
        break missingId;
      }

      id = R.id.returnHostHeaderContainer;
      FragmentContainerView returnHostHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnHostHeaderContainer == null) {
        break missingId;
      }

      id = R.id.returnTermsCheckBox;
      // The lookup is unchecked, so a plain CheckBox with this id would throw ClassCastException,
      // because the local requires MaterialCheckBox.
      MaterialCheckBox returnTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.returnTermsContainer;
      ConstraintLayout returnTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnTermsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here.
      return new ActivityReturnBinding((NestedScrollView) rootView, returnConfigurationContainer,
          returnConfigurationDivider, returnFinishButton, returnHostHeaderContainer,
          returnTermsCheckBox, returnTermsContainer, toolbar, toolbarContainer);
    }
    // Example: if the terms checkbox is missing, the container, divider, finish button and host
    // header checks pass, and id is R.id.returnTermsCheckBox. The message names
    // returnTermsCheckBox, and the remaining three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
