/*
 * Holds the six child views of the fragment_pet_registration_age layout, whose root is a
 * RelativeLayout: four TextViews and two ClickableImage views. inflate produces the root without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind checks each id
 * in order and either builds the object or throws a NullPointerException naming the first id not
 * found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class FragmentPetRegistrationAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView petRegistrationAgeLabelTextview;

  @NonNull
  public final TextView petRegistrationAgeTextview;

  /**
   * Typed as ClickableImage, as is the field below, so the views under pet_registration_arrow_down
   * and pet_registration_arrow_up must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ClickableImage petRegistrationArrowDown;

  @NonNull
  public final ClickableImage petRegistrationArrowUp;

  @NonNull
  public final TextView petRegistrationMessage;

  @NonNull
  public final TextView petRegistrationQuestion;

  /**
   * Private and reached only through bind. Parameters of the same type sit side by side, so the
   * order must match bind's call; a swap would compile without error.
   */
  private FragmentPetRegistrationAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView petRegistrationAgeLabelTextview,
      @NonNull TextView petRegistrationAgeTextview,
      @NonNull ClickableImage petRegistrationArrowDown,
      @NonNull ClickableImage petRegistrationArrowUp, @NonNull TextView petRegistrationMessage,
      @NonNull TextView petRegistrationQuestion) {
    this.rootView = rootView;
    this.petRegistrationAgeLabelTextview = petRegistrationAgeLabelTextview;
    this.petRegistrationAgeTextview = petRegistrationAgeTextview;
    this.petRegistrationArrowDown = petRegistrationArrowDown;
    this.petRegistrationArrowUp = petRegistrationArrowUp;
    this.petRegistrationMessage = petRegistrationMessage;
    this.petRegistrationQuestion = petRegistrationQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done here, because inflating with attachment would return the parent
    // rather than the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_pet_registration_age, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding its value. For example, a layout missing
    // pet_registration_message passes four lookups and ends with id equal to
    // R.id.pet_registration_message.
    missingId: {
      id = R.id.pet_registration_age_label_textview;
      TextView petRegistrationAgeLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationAgeLabelTextview == null) {
        break missingId;
      }

      id = R.id.pet_registration_age_textview;
      TextView petRegistrationAgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationAgeTextview == null) {
        break missingId;
      }

      id = R.id.pet_registration_arrow_down;
      ClickableImage petRegistrationArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationArrowDown == null) {
        break missingId;
      }

      id = R.id.pet_registration_arrow_up;
      ClickableImage petRegistrationArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationArrowUp == null) {
        break missingId;
      }

      id = R.id.pet_registration_message;
      TextView petRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the cast needs a RelativeLayout root.
      return new FragmentPetRegistrationAgeBinding((RelativeLayout) rootView,
          petRegistrationAgeLabelTextview, petRegistrationAgeTextview, petRegistrationArrowDown,
          petRegistrationArrowUp, petRegistrationMessage, petRegistrationQuestion);
    }
    // getResourceName gives the "package:id/entry" form, so a layout without
    // pet_registration_question yields "Missing required view with ID:
    // br.com.quarira.astro:id/pet_registration_question".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
