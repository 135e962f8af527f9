/*
 * Binds the fragment_pet_registration_breed layout by inflating its view tree and finding three
 * required child views under a RelativeLayout root. Calls run from inflate to bind to the private
 * constructor. A binding is created only when every lookup finds a view; otherwise bind throws and
 * returns nothing. The fields are final, so a binding keeps the views it was built with.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.wrapp.floatlabelededittext.FloatLabeledEditText;

public final class FragmentPetRegistrationBreedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatLabeledEditText engagementEmailLayout;

  @NonNull
  public final AutoCompleteTextView petRegistrationBreedTextview;

  @NonNull
  public final TextView petRegistrationQuestion;

  private FragmentPetRegistrationBreedBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatLabeledEditText engagementEmailLayout,
      @NonNull AutoCompleteTextView petRegistrationBreedTextview,
      @NonNull TextView petRegistrationQuestion) {
    this.rootView = rootView;
    this.engagementEmailLayout = engagementEmailLayout;
    this.petRegistrationBreedTextview = petRegistrationBreedTextview;
    this.petRegistrationQuestion = petRegistrationQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pet_registration_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationBreedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.engagement_email_layout;
      FloatLabeledEditText engagementEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (engagementEmailLayout == null) {
        break missingId;
      }

      id = R.id.pet_registration_breed_textview;
      AutoCompleteTextView petRegistrationBreedTextview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationBreedTextview == null) {
        break missingId;
      }

      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPetRegistrationBreedBinding((RelativeLayout) rootView,
          engagementEmailLayout, petRegistrationBreedTextview, petRegistrationQuestion);
    }
    // This line is reached only through a break, and id then holds the first id in lookup order
    // that was not found. For example, if only the question view is absent, the first two lookups
    // pass and pet_registration_question is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
