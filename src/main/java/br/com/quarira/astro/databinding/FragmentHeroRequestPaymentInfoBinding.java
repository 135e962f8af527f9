/*
 * Wraps the views of the fragment_hero_request_payment_info layout: a ConstraintLayout root
 * holding a Group, two plain divider views, a MoneyEditText, two PaymentResumeComponent views, two
 * text views and a tooltip image. The custom MoneyEditText and PaymentResumeComponent types come
 * from the app's own component package and are bound like the standard widgets. inflate builds the
 * tree and calls bind, and bind can also take an already inflated tree. bind resolves nine ids in
 * order and either returns a filled instance or throws for the first missing one. Nothing here
 * reads the entered amount or fills the components.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText;
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;

/**
 * Immutable once built; bind checks every lookup before calling the constructor, so no field is
 * null in a built instance.
 */
public final class FragmentHeroRequestPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group heroRequestPaymentCustomPriceGroup;

  /**
   * Typed as plain View, so any view class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View heroRequestPaymentCustomValueBottomDivider;

  /**
   * Declared with the app's MoneyEditText type, so a view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MoneyEditText heroRequestPaymentCustomValueInput;

  /**
   * This field and heroRequestPaymentHeroComponent share the PaymentResumeComponent type but are
   * separate views with separate ids.
   */
  @NonNull
  public final PaymentResumeComponent heroRequestPaymentCustomerComponent;

  @NonNull
  public final View heroRequestPaymentDivider;

  @NonNull
  public final PaymentResumeComponent heroRequestPaymentHeroComponent;

  @NonNull
  public final TextView heroRequestPaymentValueSubtitle;

  @NonNull
  public final TextView heroRequestPaymentValueTitle;

  @NonNull
  public final ImageView heroRequestPaymentValueTooltip;

  /**
   * Private so that only bind, after its null checks, can supply the references; it stores them
   * unchanged.
   */
  private FragmentHeroRequestPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group heroRequestPaymentCustomPriceGroup,
      @NonNull View heroRequestPaymentCustomValueBottomDivider,
      @NonNull MoneyEditText heroRequestPaymentCustomValueInput,
      @NonNull PaymentResumeComponent heroRequestPaymentCustomerComponent,
      @NonNull View heroRequestPaymentDivider,
      @NonNull PaymentResumeComponent heroRequestPaymentHeroComponent,
      @NonNull TextView heroRequestPaymentValueSubtitle,
      @NonNull TextView heroRequestPaymentValueTitle,
      @NonNull ImageView heroRequestPaymentValueTooltip) {
    this.rootView = rootView;
    this.heroRequestPaymentCustomPriceGroup = heroRequestPaymentCustomPriceGroup;
    this.heroRequestPaymentCustomValueBottomDivider = heroRequestPaymentCustomValueBottomDivider;
    this.heroRequestPaymentCustomValueInput = heroRequestPaymentCustomValueInput;
    this.heroRequestPaymentCustomerComponent = heroRequestPaymentCustomerComponent;
    this.heroRequestPaymentDivider = heroRequestPaymentDivider;
    this.heroRequestPaymentHeroComponent = heroRequestPaymentHeroComponent;
    this.heroRequestPaymentValueSubtitle = heroRequestPaymentValueSubtitle;
    this.heroRequestPaymentValueTitle = heroRequestPaymentValueTitle;
    this.heroRequestPaymentValueTooltip = heroRequestPaymentValueTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHeroRequestPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeroRequestPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root and not the parent.
    // The parent only supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_hero_request_payment_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeroRequestPaymentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that failed. For
    // example, if the first five views resolve and heroRequestPaymentHeroComponent is missing, id
    // holds R.id.heroRequestPaymentHeroComponent and the last three lookups are skipped.
    missingId: {
      id = R.id.heroRequestPaymentCustomPriceGroup;
      Group heroRequestPaymentCustomPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentCustomPriceGroup == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentCustomValueBottomDivider;
      View heroRequestPaymentCustomValueBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentCustomValueBottomDivider == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentCustomValueInput;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // here rather than at the null check.
      MoneyEditText heroRequestPaymentCustomValueInput = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentCustomValueInput == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentCustomerComponent;
      PaymentResumeComponent heroRequestPaymentCustomerComponent = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentCustomerComponent == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentDivider;
      View heroRequestPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentDivider == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentHeroComponent;
      PaymentResumeComponent heroRequestPaymentHeroComponent = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentHeroComponent == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentValueSubtitle;
      TextView heroRequestPaymentValueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentValueSubtitle == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentValueTitle;
      TextView heroRequestPaymentValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentValueTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestPaymentValueTooltip;
      ImageView heroRequestPaymentValueTooltip = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestPaymentValueTooltip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all nine views were found.
      return new FragmentHeroRequestPaymentInfoBinding((ConstraintLayout) rootView,
          heroRequestPaymentCustomPriceGroup, heroRequestPaymentCustomValueBottomDivider,
          heroRequestPaymentCustomValueInput, heroRequestPaymentCustomerComponent,
          heroRequestPaymentDivider, heroRequestPaymentHeroComponent,
          heroRequestPaymentValueSubtitle, heroRequestPaymentValueTitle,
          heroRequestPaymentValueTooltip);
    }
    // Runs only after a break. getResourceName makes the message show the view's resource name
    // instead of a bare number, and the unchecked NullPointerException goes to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
