/*
 * Lets the user step a pet's age with up and down arrows over an index from 0 to 99. Indexes 0 and
 * 1 stand for month ranges, and each higher index n stands for n − 1 years. The index and a
 * readable age string are written back to the registration activity after every change. The index
 * is read from the activity on creation, so returning to this step shows the earlier choice.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ActivityHelper;

public class PetRegistrationAgeFragment extends BaseFragment {

    public static PetRegistrationAgeFragment newInstance() {
        return new PetRegistrationAgeFragment();
    }

    private ImageView btnArrowUp;
    private ImageView btnArrowDown;
    private TextView txtAge;
    private TextView txtAgeLabel;
    private TextView txtMessage;

    /**
     * Ranges from 0 to 99; the arrows are hidden at the matching end so it can't leave that range.
     */
    private int mCurrentAgeIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_registration_age, container, false);

        TextView txtQuestion = (TextView) view.findViewById(R.id.pet_registration_question);
        txtMessage = (TextView) view.findViewById(R.id.pet_registration_message);
        txtAge = (TextView) view.findViewById(R.id.pet_registration_age_textview);
        txtAgeLabel = (TextView) view.findViewById(R.id.pet_registration_age_label_textview);
        btnArrowUp = (ImageView) view.findViewById(R.id.pet_registration_arrow_up);
        btnArrowDown = (ImageView) view.findViewById(R.id.pet_registration_arrow_down);

        String petName = ((PetRegistrationActivity) getActivity()).getSexNameOfString();

        txtQuestion.setText(getString(R.string.pet_registration_age_question) + petName + "?");
        mCurrentAgeIndex = ((PetRegistrationActivity) getActivity()).getPetAgeIndex();
        updateAgeText();

        // The value is stored immediately so the activity has an age even if no arrow is pressed;
        // any index is accepted, which is why continue is enabled.
        setPetAge(mCurrentAgeIndex);

        btnArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnArrowDown.setVisibility(View.VISIBLE);
                // The down arrow is shown on every press because leaving index 0 makes it usable
                // again. The up arrow hides when 99 is reached.
                if (mCurrentAgeIndex < 99) {
                    mCurrentAgeIndex++;
                    updateAgeText();
                    setPetAge(mCurrentAgeIndex);

                    if (mCurrentAgeIndex == 99) {
                        btnArrowUp.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        btnArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnArrowUp.setVisibility(View.VISIBLE);
                if (mCurrentAgeIndex > 0) {
                    mCurrentAgeIndex--;
                    updateAgeText();
                    setPetAge(mCurrentAgeIndex);
                }
            }
        });

        ((PetRegistrationActivity) getActivity()).enableContinueButton(true);
        ((PetRegistrationActivity) getActivity()).enableBackButton(true);

        return view;
    }

    /**
     * Must run after updateAgeText, because getAdjustedAgeString builds the string from the label
     * and age text currently displayed.
     */
    private void setPetAge(int age) {
        ((PetRegistrationActivity) getActivity()).setPetAgeIndex(mCurrentAgeIndex);
        ((PetRegistrationActivity) getActivity()).setPetAge(getAdjustedAgeString(mCurrentAgeIndex));
    }

    /**
     * Reads mCurrentAgeIndex rather than its parameter. It maps index 1 to 0 (the month range) and
     * index n ≥ 2 to n − 1 years, so index 3 gives 2.
     */
    private int getAdjustedAge(int age) {
        return mCurrentAgeIndex >= 1 ? (mCurrentAgeIndex - 1) : 0;
    }

    /**
     * For index 3 this gives "2" plus the lowercased year label. For index 0 or 1 it gives the
     * shown range, such as "6-11", plus the lowercased months label.
     */
    private String getAdjustedAgeString(int age) {
        String petName = txtAgeLabel.getText().toString().toLowerCase();
        String petAge = "";

        if (mCurrentAgeIndex > 1) {
            petAge = getAdjustedAge(mCurrentAgeIndex) + " " + petName;
        }
        else if (mCurrentAgeIndex <= 1) {
            petAge = txtAge.getText().toString() + " " + petName;
        }

        return petAge;
    }

    /**
     * Index 0 shows "0-5" and index 1 shows "6-11", both with the months label. Higher indexes
     * show the years as two digits, so index 10 shows "09", with the plural label chosen for 9.
     */
    private void updateAgeText() {
        String textStr;
        String textLabelStr;
        int age = getAdjustedAge(mCurrentAgeIndex);

        textStr = mCurrentAgeIndex == 0 ? "0-5" : (mCurrentAgeIndex == 1 ? "6-11" : String.format("%02d", age));

        txtAge.setText(textStr);

        textLabelStr = age == 0 ? getString(R.string.pet_registration_age_months) : getResources().getQuantityString(
                R.plurals.pet_registration_age_years_plural, age, age
        );

        txtAgeLabel.setText(textLabelStr);

        if (mCurrentAgeIndex == 0) {
            btnArrowDown.setVisibility(View.INVISIBLE);
        } else if (mCurrentAgeIndex == 99) {
            btnArrowUp.setVisibility(View.INVISIBLE);
        }

        // The extra message is shown only for the two month ranges.
        if (mCurrentAgeIndex <= 1) {
            txtMessage.setVisibility(View.VISIBLE);
        } else {
            txtMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity)getActivity()).dismissKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityHelper.hideSoftKeyboard(getActivity());
    }
}
