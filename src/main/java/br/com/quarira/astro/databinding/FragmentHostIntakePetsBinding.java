/*
 * Gives typed, non-null references to the views of the pets step layout, including a nested
 * binding for an included buttons layout. Both inflate overloads build the tree from
 * R.layout.fragment_host_intake_pets and pass it to bind. bind looks up each child id in a fixed
 * order and binds primary_buttons through HostIntakeButtonsBinding. It then either builds this
 * binding or throws, naming the first id it could not find. Fields are final and set once by the
 * private constructor, and the root is a RelativeLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentHostIntakePetsBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a tree with another root type fails with
   * ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorHasPetsTextview;

  @NonNull
  public final LinearLayout hostPetsAddPetsButton;

  @NonNull
  public final LinearLayout hostPetsAddPetsLayout;

  @NonNull
  public final RadioButton hostPetsHasPetsNoRadioButton;

  /**
   * The yes and no buttons are held alongside their group, so callers can check a button directly
   * or read the group's checked id.
   */
  @NonNull
  public final RadioGroup hostPetsHasPetsRadioGroup;

  @NonNull
  public final RadioButton hostPetsHasPetsYesRadioButton;

  @NonNull
  public final LinearLayout hotsPetsList;

  @NonNull
  public final LinearLayout nextStepButton2;

  @NonNull
  public final ImageView nextStepIconImageview2;

  @NonNull
  public final TextView nextStepTextview2;

  /**
   * Unlike the other fields this is a binding, not a View; its root view is reached through
   * primaryButtons.getRoot(), and its own views through its fields.
   */
  @NonNull
  public final HostIntakeButtonsBinding primaryButtons;

  @NonNull
  public final ImageView saveStepIconImageview2;

  /**
   * Held as a plain RelativeLayout view, not as a nested binding like primaryButtons.
   */
  @NonNull
  public final RelativeLayout secondaryButtons;

  @NonNull
  public final LinearLayout seeStepsButton2;

  /**
   * Private so only bind creates instances; parameter order must match the call in bind, since
   * many parameters share the LinearLayout, ImageView or TextView types and a swap would still
   * compile.
   */
  private FragmentHostIntakePetsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorHasPetsTextview, @NonNull LinearLayout hostPetsAddPetsButton,
      @NonNull LinearLayout hostPetsAddPetsLayout, @NonNull RadioButton hostPetsHasPetsNoRadioButton,
      @NonNull RadioGroup hostPetsHasPetsRadioGroup,
      @NonNull RadioButton hostPetsHasPetsYesRadioButton, @NonNull LinearLayout hotsPetsList,
      @NonNull LinearLayout nextStepButton2, @NonNull ImageView nextStepIconImageview2,
      @NonNull TextView nextStepTextview2, @NonNull HostIntakeButtonsBinding primaryButtons,
      @NonNull ImageView saveStepIconImageview2, @NonNull RelativeLayout secondaryButtons,
      @NonNull LinearLayout seeStepsButton2) {
    this.rootView = rootView;
    this.errorHasPetsTextview = errorHasPetsTextview;
    this.hostPetsAddPetsButton = hostPetsAddPetsButton;
    this.hostPetsAddPetsLayout = hostPetsAddPetsLayout;
    this.hostPetsHasPetsNoRadioButton = hostPetsHasPetsNoRadioButton;
    this.hostPetsHasPetsRadioGroup = hostPetsHasPetsRadioGroup;
    this.hostPetsHasPetsYesRadioButton = hostPetsHasPetsYesRadioButton;
    this.hotsPetsList = hotsPetsList;
    this.nextStepButton2 = nextStepButton2;
    this.nextStepIconImageview2 = nextStepIconImageview2;
    this.nextStepTextview2 = nextStepTextview2;
    this.primaryButtons = primaryButtons;
    this.saveStepIconImageview2 = saveStepIconImageview2;
    this.secondaryButtons = secondaryButtons;
    this.seeStepsButton2 = seeStepsButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostIntakePetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostIntakePetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // needs. The parent still supplies layout params, and attachment is done by the explicit
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_host_intake_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostIntakePetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing:
      // error_has_pets_textview is checked first and see_steps_button2 last.
      id = R.id.error_has_pets_textview;
      TextView errorHasPetsTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorHasPetsTextview == null) {
        break missingId;
      }

      id = R.id.host_pets_add_pets_button;
      LinearLayout hostPetsAddPetsButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPetsAddPetsButton == null) {
        break missingId;
      }

      id = R.id.host_pets_add_pets_layout;
      LinearLayout hostPetsAddPetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPetsAddPetsLayout == null) {
        break missingId;
      }

      id = R.id.host_pets_has_pets_no_radio_button;
      RadioButton hostPetsHasPetsNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPetsHasPetsNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_pets_has_pets_radio_group;
      RadioGroup hostPetsHasPetsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPetsHasPetsRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_pets_has_pets_yes_radio_button;
      RadioButton hostPetsHasPetsYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPetsHasPetsYesRadioButton == null) {
        break missingId;
      }

      id = R.id.hots_pets_list;
      LinearLayout hotsPetsList = ViewBindings.findChildViewById(rootView, id);
      if (hotsPetsList == null) {
        break missingId;
      }

      id = R.id.next_step_button2;
      LinearLayout nextStepButton2 = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton2 == null) {
        break missingId;
      }

      id = R.id.next_step_icon_imageview2;
      ImageView nextStepIconImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIconImageview2 == null) {
        break missingId;
      }

      id = R.id.next_step_textview2;
      TextView nextStepTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextview2 == null) {
        break missingId;
      }

      id = R.id.primary_buttons;
      // The included layout's root is found as a plain View by its include id and only then
      // wrapped, so a missing include is reported here like any other view.
      View primaryButtons = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtons == null) {
        break missingId;
      }
      // Any exception from HostIntakeButtonsBinding.bind propagates unchanged rather than through
      // the missingId path below.
      HostIntakeButtonsBinding binding_primaryButtons = HostIntakeButtonsBinding.bind(primaryButtons);

      id = R.id.save_step_icon_imageview2;
      ImageView saveStepIconImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (saveStepIconImageview2 == null) {
        break missingId;
      }

      id = R.id.secondary_buttons;
      RelativeLayout secondaryButtons = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtons == null) {
        break missingId;
      }

      id = R.id.see_steps_button2;
      LinearLayout seeStepsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (seeStepsButton2 == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded; the constructor receives the nested binding,
      // not the raw included view.
      return new FragmentHostIntakePetsBinding((RelativeLayout) rootView, errorHasPetsTextview,
          hostPetsAddPetsButton, hostPetsAddPetsLayout, hostPetsHasPetsNoRadioButton,
          hostPetsHasPetsRadioGroup, hostPetsHasPetsYesRadioButton, hotsPetsList, nextStepButton2,
          nextStepIconImageview2, nextStepTextview2, binding_primaryButtons, saveStepIconImageview2,
          secondaryButtons, seeStepsButton2);
    }
    // id still holds the id being looked up when the break happened, for example
    // br.com.quarira.astro:id/primary_buttons if the include was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
