/*
 * Binds fragment_pet_registration_size, exposing two ClickableImage arrows, a question TextView,
 * an ImageView and a TextView, all children of a RelativeLayout root. Both inflate overloads
 * produce the tree and pass it to bind. bind finds the five views in a fixed order before the
 * private constructor stores them. Because the constructor runs only after every lookup succeeds,
 * each public field of a returned binding holds a view; a missing view makes bind throw instead.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class FragmentPetRegistrationSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickableImage petRegistrationArrowDown;

  @NonNull
  public final ClickableImage petRegistrationArrowUp;

  @NonNull
  public final TextView petRegistrationQuestion;

  @NonNull
  public final ImageView petRegistrationSizeImageview;

  @NonNull
  public final TextView petRegistrationSizeTextview;

  private FragmentPetRegistrationSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage petRegistrationArrowDown,
      @NonNull ClickableImage petRegistrationArrowUp, @NonNull TextView petRegistrationQuestion,
      @NonNull ImageView petRegistrationSizeImageview, @NonNull TextView petRegistrationSizeTextview) {
    this.rootView = rootView;
    this.petRegistrationArrowDown = petRegistrationArrowDown;
    this.petRegistrationArrowUp = petRegistrationArrowUp;
    this.petRegistrationQuestion = petRegistrationQuestion;
    this.petRegistrationSizeImageview = petRegistrationSizeImageview;
    this.petRegistrationSizeTextview = petRegistrationSizeTextview;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the root the binding was made from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and the root is attached below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pet_registration_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationSizeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The five lookups stop at the first null. For example, with arrow_up and size_textview both
    // missing, only arrow_up is reported, because its check comes earlier.
    missingId: {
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

      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      id = R.id.pet_registration_size_imageview;
      ImageView petRegistrationSizeImageview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationSizeImageview == null) {
        break missingId;
      }

      id = R.id.pet_registration_size_textview;
      TextView petRegistrationSizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationSizeTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here, after
      // all five lookups have passed.
      return new FragmentPetRegistrationSizeBinding((RelativeLayout) rootView,
          petRegistrationArrowDown, petRegistrationArrowUp, petRegistrationQuestion,
          petRegistrationSizeImageview, petRegistrationSizeTextview);
    }
    // The error message uses the resource name of the failing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
