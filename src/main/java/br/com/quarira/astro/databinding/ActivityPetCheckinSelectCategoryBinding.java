/*
 * Binds the pet check-in category-selection layout to one typed, final field per required view, so
 * callers reach those views without repeated lookups. Both inflate overloads end in bind, and bind
 * ends in the private constructor. Bind looks up each required child in a fixed order and stops at
 * the first one that is missing, throwing an exception that names that resource. It also wraps the
 * included toolbar_layout view in its own ToolbarWhiteBinding. An instance only holds references;
 * it never changes the views it points to.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views found when bind ran, even if the hierarchy is changed later.
 */
public final class ActivityPetCheckinSelectCategoryBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the root to that type, so getRoot can
   * return it without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three arrows, like the other fields, hold the exact widget type found by bind, so callers
   * need no cast of their own.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final FrameLayout hostIntakeDashboardStepsLayout;

  @NonNull
  public final RelativeLayout loadingFirstView;

  @NonNull
  public final TextView petCheckinSelectCategorySubtitle;

  @NonNull
  public final RelativeLayout petCheckinSelectCategorySuccessMessageContainer;

  /**
   * The step 1, 2 and 3 indicators each form a group of three fields with the same shape: an
   * ImageView, a RelativeLayout container and a TextView. This lets code for one step be written
   * the same way for the others.
   */
  @NonNull
  public final ImageView petCheckinStep1IndicatorCompletedImageview;

  @NonNull
  public final RelativeLayout petCheckinStep1IndicatorLayout;

  @NonNull
  public final TextView petCheckinStep1IndicatorWarningTextview;

  @NonNull
  public final ImageView petCheckinStep2IndicatorCompletedImageview;

  @NonNull
  public final RelativeLayout petCheckinStep2IndicatorLayout;

  @NonNull
  public final TextView petCheckinStep2IndicatorWarningTextview;

  @NonNull
  public final ImageView petCheckinStep3IndicatorCompletedImageview;

  @NonNull
  public final RelativeLayout petCheckinStep3IndicatorLayout;

  @NonNull
  public final TextView petCheckinStep3IndicatorWarningTextview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the name is used
   * exactly as the layout ID spells it.
   */
  @NonNull
  public final View petChekinSelectCategoryCurrentStepLine;

  /**
   * The three startStep containers are RelativeLayouts, so they accept any View-level listener or
   * visibility change.
   */
  @NonNull
  public final RelativeLayout startStep1;

  @NonNull
  public final RelativeLayout startStep2;

  @NonNull
  public final RelativeLayout startStep3;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step3Title;

  /**
   * toolbarContainer is the AppBarLayout itself, while toolbarLayout below is a binding object
   * rather than a View.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds a nested binding for the view with ID toolbar_layout, so that view's children are
   * reached through this object instead of through the outer root.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Private, so instances come only from bind; it stores each argument as given and relies on bind
   * having already rejected any missing view.
   */
  private ActivityPetCheckinSelectCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull FrameLayout hostIntakeDashboardStepsLayout, @NonNull RelativeLayout loadingFirstView,
      @NonNull TextView petCheckinSelectCategorySubtitle,
      @NonNull RelativeLayout petCheckinSelectCategorySuccessMessageContainer,
      @NonNull ImageView petCheckinStep1IndicatorCompletedImageview,
      @NonNull RelativeLayout petCheckinStep1IndicatorLayout,
      @NonNull TextView petCheckinStep1IndicatorWarningTextview,
      @NonNull ImageView petCheckinStep2IndicatorCompletedImageview,
      @NonNull RelativeLayout petCheckinStep2IndicatorLayout,
      @NonNull TextView petCheckinStep2IndicatorWarningTextview,
      @NonNull ImageView petCheckinStep3IndicatorCompletedImageview,
      @NonNull RelativeLayout petCheckinStep3IndicatorLayout,
      @NonNull TextView petCheckinStep3IndicatorWarningTextview,
      @NonNull View petChekinSelectCategoryCurrentStepLine, @NonNull RelativeLayout startStep1,
      @NonNull RelativeLayout startStep2, @NonNull RelativeLayout startStep3,
      @NonNull TextView step1Title, @NonNull TextView step2Title, @NonNull TextView step3Title,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.hostIntakeDashboardStepsLayout = hostIntakeDashboardStepsLayout;
    this.loadingFirstView = loadingFirstView;
    this.petCheckinSelectCategorySubtitle = petCheckinSelectCategorySubtitle;
    this.petCheckinSelectCategorySuccessMessageContainer = petCheckinSelectCategorySuccessMessageContainer;
    this.petCheckinStep1IndicatorCompletedImageview = petCheckinStep1IndicatorCompletedImageview;
    this.petCheckinStep1IndicatorLayout = petCheckinStep1IndicatorLayout;
    this.petCheckinStep1IndicatorWarningTextview = petCheckinStep1IndicatorWarningTextview;
    this.petCheckinStep2IndicatorCompletedImageview = petCheckinStep2IndicatorCompletedImageview;
    this.petCheckinStep2IndicatorLayout = petCheckinStep2IndicatorLayout;
    this.petCheckinStep2IndicatorWarningTextview = petCheckinStep2IndicatorWarningTextview;
    this.petCheckinStep3IndicatorCompletedImageview = petCheckinStep3IndicatorCompletedImageview;
    this.petCheckinStep3IndicatorLayout = petCheckinStep3IndicatorLayout;
    this.petCheckinStep3IndicatorWarningTextview = petCheckinStep3IndicatorWarningTextview;
    this.petChekinSelectCategoryCurrentStepLine = petChekinSelectCategoryCurrentStepLine;
    this.startStep1 = startStep1;
    this.startStep2 = startStep2;
    this.startStep3 = startStep3;
    this.step1Title = step1Title;
    this.step2Title = step2Title;
    this.step3Title = step3Title;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, which narrows the return type of the
   * ViewBinding interface method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: it passes a null parent and no attach, so the returned root is
   * detached and the caller adds it to a hierarchy or sets it as content.
   */
  @NonNull
  public static ActivityPetCheckinSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater can use it to build the root's layout params, even though
   * attaching is handled separately.
   */
  @NonNull
  public static ActivityPetCheckinSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_pet_checkin_select_category, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing view is reported even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as by an activity or an adapter, provided it
   * has every required ID and is a RelativeLayout.
   */
  @NonNull
  public static ActivityPetCheckinSelectCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. Falling off the end of the block is therefore the only path to the error.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that failed. For
      // example, if arrow_1 and arrow_2 are found but arrow_3 is not, the message names arrow_3,
      // and no later lookup runs.
      id = R.id.arrow_1;
      // findChildViewById searches below rootView and skips the root view itself, so an ID placed
      // only on the root does not count as found.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.host_intake_dashboard_steps_layout;
      FrameLayout hostIntakeDashboardStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeDashboardStepsLayout == null) {
        break missingId;
      }

      id = R.id.loading_first_view;
      RelativeLayout loadingFirstView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirstView == null) {
        break missingId;
      }

      id = R.id.pet_checkin_select_category_subtitle;
      TextView petCheckinSelectCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSelectCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.pet_checkin_select_category_success_message_container;
      RelativeLayout petCheckinSelectCategorySuccessMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSelectCategorySuccessMessageContainer == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step1_indicator_completed_imageview;
      ImageView petCheckinStep1IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep1IndicatorCompletedImageview == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step1_indicator_layout;
      RelativeLayout petCheckinStep1IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep1IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step1_indicator_warning_textview;
      TextView petCheckinStep1IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep1IndicatorWarningTextview == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step2_indicator_completed_imageview;
      ImageView petCheckinStep2IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep2IndicatorCompletedImageview == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step2_indicator_layout;
      RelativeLayout petCheckinStep2IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep2IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step2_indicator_warning_textview;
      TextView petCheckinStep2IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep2IndicatorWarningTextview == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step3_indicator_completed_imageview;
      ImageView petCheckinStep3IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep3IndicatorCompletedImageview == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step3_indicator_layout;
      RelativeLayout petCheckinStep3IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep3IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.pet_checkin_step3_indicator_warning_textview;
      TextView petCheckinStep3IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinStep3IndicatorWarningTextview == null) {
        break missingId;
      }

      id = R.id.pet_chekin_select_category_current_step_line;
      View petChekinSelectCategoryCurrentStepLine = ViewBindings.findChildViewById(rootView, id);
      if (petChekinSelectCategoryCurrentStepLine == null) {
        break missingId;
      }

      id = R.id.start_step_1;
      RelativeLayout startStep1 = ViewBindings.findChildViewById(rootView, id);
      if (startStep1 == null) {
        break missingId;
      }

      id = R.id.start_step_2;
      RelativeLayout startStep2 = ViewBindings.findChildViewById(rootView, id);
      if (startStep2 == null) {
        break missingId;
      }

      id = R.id.start_step_3;
      RelativeLayout startStep3 = ViewBindings.findChildViewById(rootView, id);
      if (startStep3 == null) {
        break missingId;
      }

      id = R.id.step_1_title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step_2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step_3_title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // toolbar_layout is looked up as a plain View because it is only passed on to
      // ToolbarWhiteBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after toolbar_layout has been found, so an absent include is reported under
      // toolbar_layout by this method.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // This cast throws ClassCastException if the root of the passed view is not a
      // RelativeLayout, even when every ID was found.
      return new ActivityPetCheckinSelectCategoryBinding((RelativeLayout) rootView, arrow1, arrow2,
          arrow3, hostIntakeDashboardStepsLayout, loadingFirstView, petCheckinSelectCategorySubtitle,
          petCheckinSelectCategorySuccessMessageContainer, petCheckinStep1IndicatorCompletedImageview,
          petCheckinStep1IndicatorLayout, petCheckinStep1IndicatorWarningTextview,
          petCheckinStep2IndicatorCompletedImageview, petCheckinStep2IndicatorLayout,
          petCheckinStep2IndicatorWarningTextview, petCheckinStep3IndicatorCompletedImageview,
          petCheckinStep3IndicatorLayout, petCheckinStep3IndicatorWarningTextview,
          petChekinSelectCategoryCurrentStepLine, startStep1, startStep2, startStep3, step1Title,
          step2Title, step3Title, toolbarContainer, binding_toolbarLayout);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method reports a missing view with an unchecked NullPointerException instead of
    // returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
