/*
 * Shows the breed step of pet registration: an auto-complete field fed by breed names read from a
 * JSON asset, whose text is copied into PetRegistrationActivity on every change. onCreateView
 * loads the list and restores any breed the activity already holds. It then wires the adapter and
 * the item-click, editor-action and text listeners, and sets the activity's continue and back
 * buttons. The activity keeps the breed and the button state, so this fragment must be attached to
 * a PetRegistrationActivity.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.assets.EngagementHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetRegistrationBreedFragment extends BaseFragment {

    /**
     * Breed names in asset order; the last entry is handled differently when picked (see the
     * item-click listener).
     */
    private List<String> mBreeds;
    private AutoCompleteTextView mTxtBreed;

    public static PetRegistrationBreedFragment newInstance() {
        return new PetRegistrationBreedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get fragment view
        View view = inflater.inflate(R.layout.fragment_pet_registration_breed, container, false);

        // Get views
        TextView txtQuestion = (TextView)view.findViewById(R.id.pet_registration_question);
        mTxtBreed = (AutoCompleteTextView)view.findViewById(R.id.pet_registration_breed_textview);

        // Add text to header
        txtQuestion.setText(getString(R.string.pet_registration_breed_question));

        // Create breeds list and add breeds from breeds JSON
        mBreeds = new ArrayList<>();
        // The asset is read and parsed on the main thread each time the view is created.
        mBreeds = generateBreedsFromJSON(loadBreedsJSONFromAsset());

        // Get pet breed
        final String petBreed = ((PetRegistrationActivity) getActivity()).getPetBreed();
        // The stored breed is written before the TextWatcher below is attached, so restoring it
        // calls neither setPetBreed nor enableContinueButton; the button state is set from
        // petBreed further down instead.
        if (!petBreed.equals("")) {
            mTxtBreed.setText(petBreed);
        }

        // Update auto complete list for matching input text with existing breeds
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>
                        (getActivity(),
                                android.R.layout.simple_dropdown_item_1line,
                                mBreeds);
        mTxtBreed.setAdapter(adapter);
        mTxtBreed.setOnItemClickListener((parent, itemView, position, id) -> {
            String hint;
            // Picking the last list entry empties the field and shows the typing hint, so the user
            // can enter a breed by hand; setText("") also fires the TextWatcher, which stores an
            // empty breed and disables continue. Any other entry keeps the chosen text, shows the
            // generic breed hint and hides the keyboard.
            if (parent.getItemAtPosition(position).equals(mBreeds.get(mBreeds.size() - 1))) {
                hint = getActivity().getResources().getString(R.string.pet_registration_breed_txt_hint);
                mTxtBreed.setText("");
            } else {
                hint = getActivity().getResources().getString(R.string.breed);
                ((PetRegistrationActivity) getActivity()).dismissKeyboard();
            }
            mTxtBreed.setHint(hint);
        });

        // Set edit text action
        mTxtBreed.setOnEditorActionListener(EditTextHelper.getEditorActionListener(getActivity()));

        // Update activity as the breed text changes
        mTxtBreed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs for typed edits and list picks alike: any non-empty text, such as "a", enables
            // continue, and the activity always holds the current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Enable or disable continue button for the activity
                ((PetRegistrationActivity) getActivity()).enableContinueButton(s.length() > 0);

                // Pass breed to activity
                ((PetRegistrationActivity) getActivity()).setPetBreed(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Disable continue button if no breed is set yet
        if (petBreed.equals("")) {
            ((PetRegistrationActivity) getActivity()).enableContinueButton(false);
        }

        // Enable back button for the activity
        ((PetRegistrationActivity) getActivity()).enableBackButton(true);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).dismissKeyboard();
    }

    /**
     * Reads the whole asset named by EngagementHelper into one buffer sized by available(),
     * decodes it as UTF-8 and parses it; an I/O or JSON error is logged and gives null.
     */
    private JSONObject loadBreedsJSONFromAsset() {
        JSONObject json;
        try {
            InputStream is = getActivity().getAssets().open(EngagementHelper.getBreedsJson());
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer, "UTF-8");
            json = new JSONObject(jsonString);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Copies the strings of kBreedsArray in order; a JSONException ends the copy and returns what
     * was read so far, so a missing key gives an empty list.
     */
    private List<String> generateBreedsFromJSON(JSONObject json) {

        List<String> breeds = new ArrayList<>();

        try {

            // Get array of breeds
            JSONArray jsonArray = json.getJSONArray("kBreedsArray");

            // Create list of breed names from the array
            for (int i = 0; i < jsonArray.length(); ++i) {
                breeds.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return breeds;

    }

    /**
     * Hides the soft keyboard each time the step becomes visible, in addition to the dismissal in
     * onActivityCreated.
     */
    @Override
    public void onResume() {
        super.onResume();

        ActivityHelper.hideSoftKeyboard(getActivity());

    }
}
