/*
 * Binds the resume layout to typed fields: a continue button and its container, a RecyclerView of
 * fields, three text views for unit price, disclaimer and total, and a walk price container.
 * inflate builds the tree from R.layout.dog_walking_create_resume_layout and passes it to bind.
 * bind resolves all seven views under the root before constructing anything. A caller therefore
 * gets either a binding with every field set or a NullPointerException naming the first id it
 * could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingCreateResumeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final RecyclerView fieldsList;

  @NonNull
  public final TextView textPricePerUnit;

  @NonNull
  public final TextView totalDisclaimer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final LinearLayout walkPriceContainer;

  /**
   * Private; instances come only from bind, after each of the seven arguments has been checked for
   * null.
   */
  private DogWalkingCreateResumeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull LinearLayout continueContainer,
      @NonNull RecyclerView fieldsList, @NonNull TextView textPricePerUnit,
      @NonNull TextView totalDisclaimer, @NonNull TextView totalLabel,
      @NonNull LinearLayout walkPriceContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.fieldsList = fieldsList;
    this.textPricePerUnit = textPricePerUnit;
    this.totalDisclaimer = totalDisclaimer;
    this.totalLabel = totalLabel;
    this.walkPriceContainer = walkPriceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingCreateResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingCreateResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only provides layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dog_walking_create_resume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingCreateResumeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups in fixed order; if text_price_per_unit is the first missing one, the three
    // before it succeed and id still holds R.id.text_price_per_unit at the break.
    missingId: {
      id = R.id.continue_button;
      // findChildViewById searches the root's descendants, not the root itself, so each field is a
      // view inside rootView.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_container;
      LinearLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.fields_list;
      RecyclerView fieldsList = ViewBindings.findChildViewById(rootView, id);
      if (fieldsList == null) {
        break missingId;
      }

      id = R.id.text_price_per_unit;
      TextView textPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerUnit == null) {
        break missingId;
      }

      id = R.id.total_disclaimer;
      TextView totalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (totalDisclaimer == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.walk_price_container;
      LinearLayout walkPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkPriceContainer == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new DogWalkingCreateResumeLayoutBinding((RelativeLayout) rootView, continueButton,
          continueContainer, fieldsList, textPricePerUnit, totalDisclaimer, totalLabel,
          walkPriceContainer);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
