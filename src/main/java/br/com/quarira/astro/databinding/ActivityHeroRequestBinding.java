/*
 * Ties the activity_hero_request layout to typed fields. The layout's NestedScrollView root holds
 * a toolbar, four FragmentContainerView slots, a terms checkbox and container, a footer group and
 * a finish button. inflate builds the tree and hands it to bind, which finds each required child
 * in a fixed order and passes them to the private constructor. Otherwise bind throws a
 * NullPointerException naming the first id it could not find. Every field of a returned binding is
 * non-null, and the root appears both as getRoot and as heroRequestScrollView.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHeroRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding only holds references to these containers; nothing in this class puts fragments
   * into them.
   */
  @NonNull
  public final FragmentContainerView heroRequestConfigurationContainer;

  @NonNull
  public final Button heroRequestFinishButton;

  /**
   * Typed as Group, so bind throws a ClassCastException if a view of another class carries this
   * id.
   */
  @NonNull
  public final Group heroRequestFooterGroup;

  @NonNull
  public final FragmentContainerView heroRequestHostHeaderContainer;

  @NonNull
  public final FragmentContainerView heroRequestPaymentContainer;

  /**
   * This is the same object as rootView, so it is not looked up by id.
   */
  @NonNull
  public final NestedScrollView heroRequestScrollView;

  @NonNull
  public final FragmentContainerView heroRequestServiceSelection;

  @NonNull
  public final CheckBox heroRequestTermsCheckBox;

  @NonNull
  public final ConstraintLayout heroRequestTermsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityHeroRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView heroRequestConfigurationContainer,
      @NonNull Button heroRequestFinishButton, @NonNull Group heroRequestFooterGroup,
      @NonNull FragmentContainerView heroRequestHostHeaderContainer,
      @NonNull FragmentContainerView heroRequestPaymentContainer,
      @NonNull NestedScrollView heroRequestScrollView,
      @NonNull FragmentContainerView heroRequestServiceSelection,
      @NonNull CheckBox heroRequestTermsCheckBox,
      @NonNull ConstraintLayout heroRequestTermsContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.heroRequestConfigurationContainer = heroRequestConfigurationContainer;
    this.heroRequestFinishButton = heroRequestFinishButton;
    this.heroRequestFooterGroup = heroRequestFooterGroup;
    this.heroRequestHostHeaderContainer = heroRequestHostHeaderContainer;
    this.heroRequestPaymentContainer = heroRequestPaymentContainer;
    this.heroRequestScrollView = heroRequestScrollView;
    this.heroRequestServiceSelection = heroRequestServiceSelection;
    this.heroRequestTermsCheckBox = heroRequestTermsCheckBox;
    this.heroRequestTermsContainer = heroRequestTermsContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_hero_request, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id set to the id that failed. The
    // exception after the block names that id, and the return inside is reached only when all
    // lookups succeed.
    missingId: {
      id = R.id.heroRequestConfigurationContainer;
      FragmentContainerView heroRequestConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestConfigurationContainer == null) {
        break missingId;
      }

      id = R.id.heroRequestFinishButton;
      Button heroRequestFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestFinishButton == null) {
        break missingId;
      }

      id = R.id.heroRequestFooterGroup;
      Group heroRequestFooterGroup = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestFooterGroup == null) {
        break missingId;
      }

      id = R.id.heroRequestHostHeaderContainer;
      FragmentContainerView heroRequestHostHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestHostHeaderContainer == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentContainer;
      FragmentContainerView heroRequestPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentContainer == null) {
        break missingId;
      }

      // This step takes the root by a cast without setting id, so id still holds
      // R.id.heroRequestPaymentContainer. That does no harm, because no null check follows this
      // step. A root that is not a NestedScrollView throws a ClassCastException here, after five
      // lookups have already succeeded.
      NestedScrollView heroRequestScrollView = (NestedScrollView) rootView;

      id = R.id.heroRequestServiceSelection;
      FragmentContainerView heroRequestServiceSelection = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestServiceSelection == null) {
        break missingId;
      }

      id = R.id.heroRequestTermsCheckBox;
      CheckBox heroRequestTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.heroRequestTermsContainer;
      ConstraintLayout heroRequestTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestTermsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Example: if only toolbar_container is absent, all nine earlier lookups and the root cast
      // pass, this lookup returns null, and the message names toolbar_container.
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as
      // heroRequestScrollView.
      return new ActivityHeroRequestBinding((NestedScrollView) rootView,
          heroRequestConfigurationContainer, heroRequestFinishButton, heroRequestFooterGroup,
          heroRequestHostHeaderContainer, heroRequestPaymentContainer, heroRequestScrollView,
          heroRequestServiceSelection, heroRequestTermsCheckBox, heroRequestTermsContainer, toolbar,
          toolbarContainer);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
