/*
 * Wraps the fragment_pet_registration_name layout in a binding that finds its four child views
 * (three TextViews and an EditText) once and keeps them in final fields. Either inflate overload
 * creates the tree and hands it to bind. bind can also be called on a tree inflated elsewhere.
 * bind checks the views in a fixed order and throws on the first one that is absent, so callers
 * never get a binding with an unfound view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentPetRegistrationNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView petRegistrationMessage;

  @NonNull
  public final TextView petRegistrationNameBlink;

  @NonNull
  public final EditText petRegistrationNameEdittext;

  @NonNull
  public final TextView petRegistrationQuestion;

  private FragmentPetRegistrationNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView petRegistrationMessage, @NonNull TextView petRegistrationNameBlink,
      @NonNull EditText petRegistrationNameEdittext, @NonNull TextView petRegistrationQuestion) {
    this.rootView = rootView;
    this.petRegistrationMessage = petRegistrationMessage;
    this.petRegistrationNameBlink = petRegistrationNameBlink;
    this.petRegistrationNameEdittext = petRegistrationNameEdittext;
    this.petRegistrationQuestion = petRegistrationQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, so none
    // are set until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pet_registration_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationNameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break leaves this block and skips the return, so control falls through to the throw below.
    // For example, a missing pet_registration_name_blink stops bind after two lookups, with id set
    // to that view's id.
    missingId: {
      id = R.id.pet_registration_message;
      TextView petRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.pet_registration_name_blink;
      TextView petRegistrationNameBlink = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationNameBlink == null) {
        break missingId;
      }

      id = R.id.pet_registration_name_edittext;
      EditText petRegistrationNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationNameEdittext == null) {
        break missingId;
      }

      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      return new FragmentPetRegistrationNameBinding((RelativeLayout) rootView,
          petRegistrationMessage, petRegistrationNameBlink, petRegistrationNameEdittext,
          petRegistrationQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
