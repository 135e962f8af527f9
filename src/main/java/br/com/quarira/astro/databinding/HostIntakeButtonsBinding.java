/*
 * Binds the host_intake_buttons layout, a RelativeLayout root with two LinearLayouts used as
 * buttons, their icon and text views, and a further TextView action. inflate builds the tree and
 * calls bind. bind resolves six child views by id in a fixed order and stops at the first one it
 * cannot find. The private constructor stores all six as final public fields, so holders of the
 * binding reach each view without further lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HostIntakeButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so click handling is set on the layout itself, and the icon
   * and text inside are reached through their own fields.
   */
  @NonNull
  public final LinearLayout nextStepButton;

  @NonNull
  public final ImageView nextStepIconImageview;

  @NonNull
  public final TextView nextStepTextview;

  @NonNull
  public final TextView reservationActionTerciaryAction;

  @NonNull
  public final ImageView saveStepIconImageview;

  @NonNull
  public final LinearLayout seeStepsButton;

  /**
   * Called only from bind after all six lookups returned non-null views, which is what makes the
   * NonNull annotations hold.
   */
  private HostIntakeButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nextStepButton, @NonNull ImageView nextStepIconImageview,
      @NonNull TextView nextStepTextview, @NonNull TextView reservationActionTerciaryAction,
      @NonNull ImageView saveStepIconImageview, @NonNull LinearLayout seeStepsButton) {
    this.rootView = rootView;
    this.nextStepButton = nextStepButton;
    this.nextStepIconImageview = nextStepIconImageview;
    this.nextStepTextview = nextStepTextview;
    this.reservationActionTerciaryAction = reservationActionTerciaryAction;
    this.saveStepIconImageview = saveStepIconImageview;
    this.seeStepsButton = seeStepsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostIntakeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostIntakeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The parent,
    // when present, only resolves layout params.
    View root = inflater.inflate(R.layout.host_intake_buttons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostIntakeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these steps decides which id is reported. For example, if next_step_button
      // exists but next_step_icon_imageview and see_steps_button are both absent, the block exits
      // with id = R.id.next_step_icon_imageview, and see_steps_button is never checked.
      id = R.id.next_step_button;
      LinearLayout nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.next_step_icon_imageview;
      ImageView nextStepIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIconImageview == null) {
        break missingId;
      }

      id = R.id.next_step_textview;
      TextView nextStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextview == null) {
        break missingId;
      }

      id = R.id.reservation_action_terciary_action;
      TextView reservationActionTerciaryAction = ViewBindings.findChildViewById(rootView, id);
      if (reservationActionTerciaryAction == null) {
        break missingId;
      }

      id = R.id.save_step_icon_imageview;
      ImageView saveStepIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (saveStepIconImageview == null) {
        break missingId;
      }

      id = R.id.see_steps_button;
      LinearLayout seeStepsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeStepsButton == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout, and it runs only
      // after every child was found.
      return new HostIntakeButtonsBinding((RelativeLayout) rootView, nextStepButton,
          nextStepIconImageview, nextStepTextview, reservationActionTerciaryAction,
          saveStepIconImageview, seeStepsButton);
    }
    // The full resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
