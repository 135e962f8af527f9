/*
 * Collects a new pet's details in a form, creates the pet on the server, and can then upload a
 * photo for it. onCreateView loads the size list and the breed list from JSON assets and wires the
 * form. Arrow buttons step mCurrentAgeIndex through 0–99 and mCurrentSizeIndex through mSizes, and
 * each step refreshes the matching text and image. For the photo, tapping it opens a
 * gallery/camera dialog handled by the host NewPetActivity; onImageGot starts a square crop, and
 * onImageCropped stores the result. createPet sends the Pet, and on success either
 * uploadAttachment sends the stored photo, or the pet is added to the session list and the screen
 * finishes.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.JSONAssetHelper;
import br.com.quarira.astro.helpers.MultipartRequest;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.assets.EngagementHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pet registration form fragment.
 */
public class NewPetFragment extends BaseFragment implements NewPetActivity.OnImageGot, CropHelper.OnImageCroppedHandler {

    private View view;

    // Form inputs
    private EditText mTxtPetName;
    private CheckBox mCheckPetIsFriendly;
    private CheckBox mCheckPetIsSpayed;
    private CheckBox mCheckPetRabiesVaccinated;
    private CheckBox mCheckPetDhlpVaccinated;
    private RadioButton mRadioPetGenderMale;
    private RadioButton mRadioPetGenderFemale;
    private EditText mTxtPetMoreInfo;
    private Button mBtnSubmit;
    /**
     * Ordered size entries read from the size asset; mCurrentSizeIndex indexes into this list, so
     * it must hold at least one entry for the initial size lookup in onCreateView.
     */
    private List<PetRegistrationActivity.PetSize> mSizes;
    private Button mBtnSizeArrowUp;
    private Button mBtnSizeArrowDown;
    private Button mBtnAgeArrowUp;
    private Button mBtnAgeArrowDown;

    /**
     * Breed suggestions for the autocomplete field; the item-click handler treats the last entry
     * in this list differently from all others.
     */
    private List<String> mBreeds;
    private AutoCompleteTextView mTxtPetBreed;
    private ImageView mImgPet, mImgPetSize, mImgPetAge;

    private TextView mTxtPetPictureGender;
    private TextView mTxtPetAgeLabel;
    private TextView mTxtPetAge;
    private TextView mTxtPetSize;

    /**
     * Set only through updatePicture after a crop; while it is null, createPet skips the photo
     * upload.
     */
    private Uri mPetPicture;
    private String mPetPictureMimetype;

    /**
     * Both indices start at 0 as int fields. For age, 0 means 0–5 months, 1 means 6–11 months, and
     * any n ≥ 2 means n−1 years, capped at 99 (98 years). For size, the index is a position in
     * mSizes.
     */
    private int mCurrentSizeIndex, mCurrentAgeIndex;

    /**
     * Empty constructor required by Android framework.
     */
    public NewPetFragment() {
    }

    public static NewPetFragment newInstance() {
        return new NewPetFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pet_details_new, container, false);

        // Load pet sizes
        mSizes = new ArrayList<>();
        // Replaces the empty list created just above; generateSizesFromJSON returns whatever
        // entries it parsed before any JSONException.
        mSizes = generateSizesFromJSON(loadSizesJSONFromAsset());

        mTxtPetName = (EditText) view.findViewById(R.id.pet_name);
        mTxtPetBreed = (AutoCompleteTextView) view.findViewById(R.id.pet_breed);

        mTxtPetMoreInfo = (EditText) view.findViewById(R.id.pet_more_info);

        // Buttons with sizes instead of form items
        mTxtPetSize = (TextView) view.findViewById(R.id.pet_size);
        mTxtPetAge = (TextView) view.findViewById(R.id.pet_age);
        mTxtPetAgeLabel = (TextView) view.findViewById(R.id.pet_age_label);

        mTxtPetPictureGender = (TextView) view.findViewById(R.id.pet_picture_gender_textview);

        mRadioPetGenderMale = (RadioButton) view.findViewById(R.id.pet_gender_male);
        mRadioPetGenderFemale = (RadioButton) view.findViewById(R.id.pet_gender_female);

        mCheckPetIsSpayed = (CheckBox) view.findViewById(R.id.pet_is_spayed);
        mCheckPetIsFriendly = (CheckBox) view.findViewById(R.id.pet_is_friendly);
        mCheckPetDhlpVaccinated = (CheckBox) view.findViewById(R.id.pet_dhlp_vaccinated);
        mCheckPetRabiesVaccinated = (CheckBox) view.findViewById(R.id.pet_rabies_vaccinated);

        mImgPetSize = (ImageView) view.findViewById(R.id.pet_size_imageview);
        mImgPetAge = (ImageView) view.findViewById(R.id.pet_age_imageview);

        mBtnAgeArrowUp = (Button) view.findViewById(R.id.pet_age_arrow_up);
        mBtnAgeArrowDown = (Button) view.findViewById(R.id.pet_age_arrow_down);

        mBtnSizeArrowUp = (Button) view.findViewById(R.id.pet_size_arrow_up);
        mBtnSizeArrowDown = (Button) view.findViewById(R.id.pet_size_arrow_down);

        mBreeds = new ArrayList<>();
        // The breeds asset file name comes from EngagementHelper, the same way the size asset name
        // does in loadSizesJSONFromAsset.
        mBreeds = generateBreedsFromJSON(JSONAssetHelper.loadBreedsJSONFromAsset(getActivity(), EngagementHelper.getBreedsJson()));

        // initialize AutoCompleteTextView
        ArrayAdapter breedsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mBreeds);
        mTxtPetBreed.setAdapter(breedsAdapter);
        mTxtPetBreed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the last breed entry empties the field and switches to the longer hint
                // so the user types a breed. Any other pick keeps the chosen text, restores the
                // short hint and hides the keyboard.
                if (parent.getItemAtPosition(position).equals(mBreeds.get(mBreeds.size() - 1))) {
                    mTxtPetBreed.setHint(R.string.pet_registration_breed_txt_hint);
                    mTxtPetBreed.setText("");
                } else {
                    mTxtPetBreed.setHint(R.string.breed);
                    ((BaseActivity) getActivity()).dismissKeyboard();
                }
            }
        });

        mRadioPetGenderFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mTxtPetPictureGender.setText("♀"); // Gender female symbol
                }
            }
        });

        mRadioPetGenderMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mTxtPetPictureGender.setText("♂"); // Gender male symbol
                }
            }
        });

        // Checking male here fires the listener above, so the gender symbol starts as male, and
        // createPet sends "M" unless female is chosen.
        mRadioPetGenderMale.setChecked(true);

        // Age buttons behavior
        mBtnAgeArrowUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBtnAgeArrowDown.setVisibility(View.VISIBLE);
                // The upper bound 99 matches the cap checked in updateAgeContent. At the cap the
                // up arrow hides, and any down click makes it visible again.
                if (mCurrentAgeIndex < 99) {
                    mCurrentAgeIndex++;
                    updateAgeContent();
                    if (mCurrentAgeIndex == 99) {
                        mBtnAgeArrowUp.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        mBtnAgeArrowDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBtnAgeArrowUp.setVisibility(View.VISIBLE);
                // No extra hide check is needed here because updateAgeContent hides the down arrow
                // once the index reaches 0.
                if (mCurrentAgeIndex > 0) {
                    mCurrentAgeIndex--;
                    updateAgeContent();
                }
            }
        });

        // Sizes button behavior
        mBtnSizeArrowUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBtnSizeArrowDown.setVisibility(View.VISIBLE);
                // The last valid index is mSizes.size() - 1. With three sizes, the index stops at
                // 2 and the up arrow hides there.
                if (mCurrentSizeIndex < mSizes.size() - 1) {
                    mCurrentSizeIndex++;
                    PetRegistrationActivity.PetSize size = mSizes.get(mCurrentSizeIndex);
                    updateSizeContent(size);
                    if (mCurrentSizeIndex == mSizes.size() - 1) {
                        mBtnSizeArrowUp.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        mBtnSizeArrowDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mBtnSizeArrowUp.setVisibility(View.VISIBLE);
                if (mCurrentSizeIndex > 0) {
                    mCurrentSizeIndex--;
                    PetRegistrationActivity.PetSize size = mSizes.get(mCurrentSizeIndex);
                    updateSizeContent(size);
                    if (mCurrentSizeIndex == 0) {
                        mBtnSizeArrowDown.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Initialize pet age and size
        updateAgeContent();
        // Both indices are still 0, so the form opens on the first size and on the "0-5" months
        // age.
        PetRegistrationActivity.PetSize initialSize = mSizes.get(mCurrentSizeIndex);
        updateSizeContent(initialSize);

        // Make the down arrow invisible.
        mBtnSizeArrowDown.setVisibility(View.INVISIBLE);

        // Setup Pet avatar button
        mImgPet = (ImageView) view.findViewById(R.id.pet_picture);

        mBtnSubmit = (Button) view.findViewById(R.id.update_button);
        mBtnSubmit.setText(getString(R.string.action_submit_pet));
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                createPet();
            }
        });

        mImgPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseImageDialog();
            }
        });

        view.clearFocus();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host must be a NewPetActivity, or these casts fail. Registering here lets the
        // activity pass picked and cropped images back to this fragment.
        super.onActivityCreated(savedInstanceState);

        ((NewPetActivity) getActivity()).setOnImageGotHandler(this);
        ((NewPetActivity) getActivity()).setOnImageCroppedHandler(this);
    }

    /**
     * Builds the age text, the unit label and the picture from mCurrentAgeIndex. Index 0 gives
     * "0-5" and index 1 gives "6-11", both with the months label. Index 2 gives "01" with the
     * plural years label for 1. Pictures are baby for index ≤2, young for 3–7 (2–6 years), adult
     * for 8–10 (7–9 years) and old from 11.
     */
    private void updateAgeContent() {
        int yearsOfAge = mCurrentAgeIndex - 1;
        if (yearsOfAge < 0) yearsOfAge = 0;
        // Years are zero-padded to two digits for display, for example index 6 gives "05".
        String sizeOfAge = (mCurrentAgeIndex == 0) ? "0-5" : ((mCurrentAgeIndex == 1) ? "6-11" : String.format("%02d", yearsOfAge));
        mTxtPetAge.setText(sizeOfAge);
        String petSizeAgeLabelText;
        if (yearsOfAge == 0) {
            petSizeAgeLabelText = getString(R.string.pet_registration_age_months);
        } else {
            petSizeAgeLabelText = getResources().getQuantityString(R.plurals.pet_registration_age_years_plural, yearsOfAge, yearsOfAge);
        }
        mTxtPetAgeLabel.setText(petSizeAgeLabelText);

        int imgAgeRes;
        if (mCurrentAgeIndex <= 2) {
            imgAgeRes = R.drawable.ic_dog_age_baby;
        } else if (mCurrentAgeIndex > 2 && mCurrentAgeIndex <= 7) {
            imgAgeRes = R.drawable.ic_dog_age_young;
        } else if (mCurrentAgeIndex > 7 && mCurrentAgeIndex <= 10) {
            imgAgeRes = R.drawable.ic_dog_age_adult;
        } else {
            imgAgeRes = R.drawable.ic_dog_age_old;
        }
        mImgPetAge.setImageResource(imgAgeRes);

        // This method only hides arrows at the limits; the click handlers make them visible again.
        if (mCurrentAgeIndex == 0) {
            mBtnAgeArrowDown.setVisibility(View.INVISIBLE);
        } else {
            if (mCurrentAgeIndex == 99) {
                mBtnAgeArrowUp.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The size entry names its drawable as a string, so the resource id is looked up at run time
     * by name in this app's package.
     */
    private void updateSizeContent(PetRegistrationActivity.PetSize size) {
        mTxtPetSize.setText(size.display);

        int imgSizeRes = this.getActivity().getResources().getIdentifier(size.image, "drawable", this.getActivity().getPackageName());
        mImgPetSize.setImageResource(imgSizeRes);
    }

    private void showChooseImageDialog() {
        Resources resources = this.getActivity().getResources();
        // The order of options must match the switch below: index 0 opens the gallery and index 1
        // opens the camera.
        CharSequence options[] = new CharSequence[]{resources.getString(R.string.gallery), resources.getString(R.string.camera)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());

        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int selected) {
                switch (selected) {
                    case 0:
                        ((NewPetActivity) getActivity()).openGallery();
                        break;
                    case 1:
                        ((NewPetActivity) getActivity()).openCamera();
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Keeps the URI and mimetype for uploadAttachment and shows the picked image as a preview.
     */
    private void updatePicture(Uri picture, String mimetype) {
        this.mPetPicture = picture;
        this.mPetPictureMimetype = mimetype;
        mImgPet.setImageURI(picture);
    }

    /*
     *
     * Load pet sizes
     *
     */

    /**
     * Read in the JSON file from assets that gives sizes.
     */
    private JSONObject loadSizesJSONFromAsset() {
        // Reads the whole size asset into one buffer, decodes it as UTF-8 and parses it. It
        // returns null on an IOException and also on a JSONException, because sizesJSON stays null
        // in that case.
        String json;
        JSONObject sizesJSON = null;
        try {
            InputStream is = this.getActivity().getAssets().open(EngagementHelper.getSizeJson());

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            sizesJSON = new JSONObject(json);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sizesJSON;
    }

    /**
     * Deserialize PetSize objects from JSON.
     */
    private List<PetRegistrationActivity.PetSize> generateSizesFromJSON(JSONObject sizeJSON) {
        // Each element of "kSizesArray" is turned into a PetSize. A JSONException stops the loop,
        // and the entries parsed so far are returned.
        List<PetRegistrationActivity.PetSize> sizes = new ArrayList<>();
        try {
            JSONArray jsonArray = sizeJSON.getJSONArray("kSizesArray");
            for (int i = 0; i < jsonArray.length(); i++) {
                PetRegistrationActivity.PetSize sizeObj = PetRegistrationActivity.PetSize.parse(jsonArray.getJSONObject(i));
                sizes.add(sizeObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sizes;
    }

    /**
     * Called when the fragment is first attached to its activity.  {@link #onCreate(Bundle)}
     * will be called after this.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /*
     *
     *
     * User input
     *
     */

    /**
     * Serialize all Fragment input to {@link Pet} and send it to the API.
     */
    public void createPet() {
        // Copies every form field into a Pet. The photo is not part of this request and is
        // uploaded only after the server returns the new pet's id.
        Pet pet = new Pet();

        pet.setName(mTxtPetName.getText().toString());
        pet.setBreed(mTxtPetBreed.getText().toString());
        pet.setSize(mSizes.get(mCurrentSizeIndex).value);
        // The same mapping as the display but without padding. Index 0 gives "0-5", 1 gives "6-11"
        // and 4 gives "3", followed by a space and the on-screen age label in lower case.
        String age = (mCurrentAgeIndex == 0) ? "0-5" : ((mCurrentAgeIndex == 1) ? "6-11" : String.valueOf((mCurrentAgeIndex >= 1) ? mCurrentAgeIndex - 1 : 0));
        pet.setAge(age + " " + mTxtPetAgeLabel.getText().toString().toLowerCase());
        // Gender is sent as "F" or "M", and every checkbox is sent as the string "1" or "0".
        pet.setGender(mRadioPetGenderFemale.isChecked() ? "F" : "M");
        pet.setSpayed(mCheckPetIsSpayed.isChecked() ? "1" : "0");
        pet.setFriendly(mCheckPetIsFriendly.isChecked() ? "1" : "0");
        pet.setDhlpVaccinated(mCheckPetDhlpVaccinated.isChecked() ? "1" : "0");
        pet.setRabiesVaccinated(mCheckPetRabiesVaccinated.isChecked() ? "1" : "0");

        String routine = mTxtPetMoreInfo.getText().toString();
        // An empty routine is left unset on the Pet rather than sent as an empty string.
        if (!routine.isEmpty()) {
            pet.setRoutine(routine);
        }

        // The loading dialog is shown in beforeRequest and dismissed in both onSuccess and
        // onError.
        final LoadingView dialog = new LoadingView(getActivity());

        TemporaryUpdate.create(pet, new NetworkHelperInterface() {
            public void beforeRequest() {
                dialog.show();
            }

            public void onSuccess(JSONObject json) {
                dialog.dismiss();
                // The response must contain a "pet" object. Gson turns it into the created Pet,
                // whose id is needed for the photo upload.
                Pet newPet = new Gson().fromJson(json.optJSONObject("pet").toString(), Pet.class);

                // With a photo, the session update and finish happen in uploadAttachment instead,
                // so the pet added to the session is the one returned after the upload.
                if (mPetPicture != null) {
                    uploadAttachment(newPet, mPetPicture, mPetPictureMimetype);
                } else {
                    // When the session's pet list is null, the new pet is not recorded, but the
                    // screen still finishes.
                    if (Session.getUserInstance().getPets() != null) {
                        Session.getUserInstance().getPets().add(newPet);
                    }
                    finish();
                }
            }

            public void onError(Exception exception, String error) {
                // Only the dialog is dismissed, so the form stays open with its entries.
                dialog.dismiss();
            }
        }, getActivity());
    }

    /**
     * Sends the photo for an existing pet as a multipart request to the pet update URL built from
     * its id. The request carries _method=PATCH and puts the file under "pet[photo_upload]".
     */
    private void uploadAttachment(Pet pet, Uri file_path, String mimetype) {
        Map<String, String> params = new HashMap<>();
        params.put("_method", "PATCH");

        String url = String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), pet.getId());

        MultipartRequest request;
        try {
            // The stream is opened through the content resolver from the URI, and the URI's path
            // is passed as the file path argument.
            request = new MultipartRequest(url, params, file_path.getPath(), getActivity().getContentResolver().openInputStream(file_path), "pet[photo_upload]", mimetype);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the stream can't be opened, nothing is uploaded, but the pet was already created,
            // so it is added to the session list and the screen closes.
            FragmentHelper.INSTANCE.showToast(NewPetFragment.this, R.string.pet_error_update_image);
            if (Session.getUserInstance().getPets() != null) {
                Session.getUserInstance().getPets().add(pet);
            }
            finish();
            return;
        }

        final LoadingView dialog = new LoadingView(getActivity());
        NetworkHelper.privateNetwork().multipartRequest(request, new NetworkHelperInterface() {
            public void beforeRequest() {
                dialog.show();
            }

            public void onSuccess(JSONObject json) {
                // The dialog is dismissed only while the fragment still has a usable activity.
                if (FragmentHelper.INSTANCE.hasValidActivity(NewPetFragment.this)) {
                    dialog.dismiss();
                }

                // A null response skips the session update, but the screen still finishes.
                if (json != null) {
                    Pet newPet = new Gson().fromJson(json.optJSONObject("pet").toString(), Pet.class);
                    if (Session.getUserInstance().getPets() != null) {
                        Session.getUserInstance().getPets().add(newPet);
                    }
                }

                finish();
            }

            public void onError(Exception exception, String error) {
                // When the activity is gone, nothing more happens. Otherwise the pet was already
                // created without its photo; it is not added to the session list here, and the
                // screen closes after a toast.
                if (!FragmentHelper.INSTANCE.hasValidActivity(NewPetFragment.this)) {
                    return;
                }

                dialog.dismiss();
                FragmentHelper.INSTANCE.showToast(NewPetFragment.this, R.string.pet_error_update_image);
                finish();
            }
        });
    }

    @Override
    public void onImageGot(Uri imageUri, String mimetype) {
        // A null URI or a detached fragment ends here, so no crop is started.
        if (imageUri == null || getActivity() == null) {
            return;
        }

        // The cropped image comes back through onImageCropped, because this fragment is registered
        // as the crop handler in onActivityCreated.
        CropHelper.beginUCropAsSquare(imageUri, getActivity());
    }

    /**
     * Reads the strings in "kBreedsArray". A JSONException stops the loop, and the breeds read so
     * far are returned.
     */
    private List<String> generateBreedsFromJSON(JSONObject breedsJSON) {
        List<String> breeds = new ArrayList<>();
        try {
            JSONArray jsonArray = breedsJSON.getJSONArray("kBreedsArray");
            for (int i = 0; i < jsonArray.length(); i++) {
                breeds.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return breeds;
    }

    @Override
    public void onImageCropped(Uri imageUri, String mimetype) {
        // A null result leaves any earlier picture and mimetype in place.
        if (imageUri == null) return;

        updatePicture(imageUri, mimetype);
    }
}
