/*
 * Lets the user pick male or female for the pet being registered and stores "M" or "F" in the host
 * `PetRegistrationActivity`. On creation it restores the stored value into two checkable views,
 * and each click checks its own view, clears the other, and writes the code back. The activity's
 * continue button is enabled only once a value exists. The fragment casts `getActivity()` to
 * `PetRegistrationActivity`, so it must be hosted there.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import br.com.quarira.astro.helpers.ActivityHelper;

public class PetRegistrationSexFragment extends BaseFragment {

  public PetRegistrationSexFragment() {
    // Required empty public constructor
  }

  public static PetRegistrationSexFragment newInstance() {
    return new PetRegistrationSexFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    final View view = inflater.inflate(R.layout.fragment_pet_registration_sex, container, false);

    final CheckedTextView checkSexMale = (CheckedTextView) view.findViewById(R.id.pet_registration_sex_male_checkbox);
    final CheckedTextView checkSexFemale = (CheckedTextView) view.findViewById(R.id.pet_registration_sex_female_checkbox);

    // `equals` is called on the result without a null check, so the activity must return a
    // non-null value; an empty string means no choice yet.
    String petGender = ((PetRegistrationActivity) getActivity()).getPetGender();
    if (petGender.equals("M")) {
      checkSexMale.setChecked(true);
    } else if (petGender.equals("F")) {
      checkSexFemale.setChecked(true);
    }

    checkSexMale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // `CheckedTextView` does not toggle itself on click, so the listener checks this view and
        // unchecks the other, which makes the pair behave like radio buttons; tapping an already
        // checked view leaves it checked.
        if (!checkSexMale.isChecked()) {
          checkSexMale.setChecked(true);
          checkSexFemale.setChecked(false);
        }

        // Always true after the block above, so every tap saves "M" again and enables continue.
        if (checkSexMale.isChecked()) {
          ((PetRegistrationActivity) getActivity()).setPetGender("M");
          ((PetRegistrationActivity) getActivity()).enableContinueButton(true);
        }
      }
    });

    checkSexFemale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!checkSexFemale.isChecked()) {
          checkSexFemale.setChecked(true);
          checkSexMale.setChecked(false);
        }

        if (checkSexFemale.isChecked()) {
          ((PetRegistrationActivity) getActivity()).setPetGender("F");
          ((PetRegistrationActivity) getActivity()).enableContinueButton(true);
        }
      }
    });

    // Restores the continue state for a returning user; for example, a stored "F" enables continue
    // at once, while "" keeps it disabled until a tap.
    if (petGender.equals("")) {
      ((PetRegistrationActivity) getActivity()).enableContinueButton(false);
    } else {
      ((PetRegistrationActivity) getActivity()).enableContinueButton(true);
    }

    ((PetRegistrationActivity) getActivity()).enableBackButton(true);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();

    ActivityHelper.hideSoftKeyboard(getActivity());
  }
}
