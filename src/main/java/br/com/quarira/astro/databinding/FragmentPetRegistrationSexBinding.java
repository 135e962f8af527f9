/*
 * Binds fragment_pet_registration_sex to a question TextView and two CheckedTextViews, one per
 * sex, under its RelativeLayout root. inflate creates the tree and hands it to bind. bind finds
 * each view in turn and builds the binding only once all three exist. The binding only holds
 * references; checked state and listeners are left to the code that uses it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentPetRegistrationSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView petRegistrationQuestion;

  @NonNull
  public final CheckedTextView petRegistrationSexFemaleCheckbox;

  @NonNull
  public final CheckedTextView petRegistrationSexMaleCheckbox;

  private FragmentPetRegistrationSexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView petRegistrationQuestion,
      @NonNull CheckedTextView petRegistrationSexFemaleCheckbox,
      @NonNull CheckedTextView petRegistrationSexMaleCheckbox) {
    this.rootView = rootView;
    this.petRegistrationQuestion = petRegistrationQuestion;
    this.petRegistrationSexFemaleCheckbox = petRegistrationSexFemaleCheckbox;
    this.petRegistrationSexMaleCheckbox = petRegistrationSexMaleCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, which fits when the caller adds the view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching happens below. With attachToParent
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_pet_registration_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationSexBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in the order question, female, male. If only the male checkbox is missing, two
    // lookups succeed and its id is the one reported.
    missingId: {
      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      id = R.id.pet_registration_sex_female_checkbox;
      CheckedTextView petRegistrationSexFemaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationSexFemaleCheckbox == null) {
        break missingId;
      }

      id = R.id.pet_registration_sex_male_checkbox;
      CheckedTextView petRegistrationSexMaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationSexMaleCheckbox == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentPetRegistrationSexBinding((RelativeLayout) rootView,
          petRegistrationQuestion, petRegistrationSexFemaleCheckbox, petRegistrationSexMaleCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
