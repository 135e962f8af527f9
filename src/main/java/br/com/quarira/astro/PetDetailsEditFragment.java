/*
 * Edits an existing pet inside a PetDetailsActivity host and saves the changes to the server.
 * onCreateView loads the size and breed lists from assets, binds the form and wires the arrow,
 * breed, submit and picture listeners, then calls loadInfo to fill the form from the pet. The age
 * and size steppers keep their state in mCurrentAgeIndex and mCurrentSizeIndex, which updatePet
 * reads back when it copies the form into the pet. A new photo goes through a permission check, a
 * gallery or camera choice in the host, a square crop and a preview, and is held in mPetPicture.
 * After the pet update succeeds, that photo is sent in a second multipart request, and only then
 * does the fragment finish.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import android.widget.Toast;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.JSONAssetHelper;
import br.com.quarira.astro.helpers.MultipartRequest;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.assets.EngagementHelper;
import br.com.quarira.astro.mvp.view.helper.PetHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;
import br.com.quarira.astro.permissions.PermissionsHelper;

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

import permissions.dispatcher.PermissionRequest;

/**
 * Receives picked and cropped images from the host activity through the handlers it registers in
 * onAttach and onActivityCreated, and receives permission-check results from PermissionsHelper.
 */
public class PetDetailsEditFragment extends BaseFragment implements PetDetailsActivity. OnImageGot, CropHelper.OnImageCroppedHandler, PermissionsHelper.Listener {
    /**
     * The pet being edited; it is replaced by the server's "pet" object after a successful update
     * and again after a successful photo upload.
     */
    private Pet mPet;

    private CheckBox mCheckPetDhlpVaccinated;
    private CheckBox mCheckPetRabiesVaccinated;


    /**
     * Age stepper position from 0 to 99: indices 0 and 1 are the two month ranges, and any index n
     * of 2 or more means n - 1 years.
     */
    private int mCurrentAgeIndex;
    /**
     * Index into mSizes of the selected size; updatePet sends mSizes.get(mCurrentSizeIndex).value.
     */
    private int mCurrentSizeIndex;

    private TextView mTxtPetSize;
    private TextView mTxtPetAge;
    private TextView mTxtPetAgeLabel;
    private TextView mTxtPetPictureGender;

    private AutoCompleteTextView mTxtPetBreed;

    /**
     * Breed suggestions from the breeds asset; the item-click listener treats the last entry as
     * the unknown-breed option.
     */
    private List<String> mBreeds;
    private List<PetRegistrationActivity.PetSize> mSizes;

    private Button mBtnSubmit;
    private Button mBtnAgeArrowUp;
    private Button mBtnAgeArrowDown;
    private Button mBtnSizeArrowUp;
    private Button mBtnSizeArrowDown;
    private RadioButton mRadioPetGenderMale;
    private RadioButton mRadioPetGenderFemale;
    private EditText mTxtPetName;
    private EditText mTxtPetMoreInfo;
    private ImageView mImgPetSize;
    private ImageView mImgPetAge;
    private CheckBox mCheckPetIsSpayed;
    private CheckBox mCheckPetIsFriendly;
    private ImageView mImgPet;
    private View view;
    /**
     * Host activity cast in onAttach; its strings and context are used for the network error
     * dialog.
     */
    private PetDetailsActivity activity;

    /**
     * Cropped picture waiting for upload; while it is null, updatePet finishes without sending a
     * photo.
     */
    private Uri mPetPicture;
    private String mPetPictureMimetype;

    /**
     * The pet is stored in a field and also as JSON in the arguments Bundle, so a fragment the
     * system recreates restores mPet before loadInfo runs.
     */
    public static PetDetailsEditFragment newInstance(Pet pet) {
        PetDetailsEditFragment petEdit = new PetDetailsEditFragment();
        petEdit.mPet = pet;
        Bundle args = new Bundle();
        args.putString("pet", new Gson().toJson(pet));
        petEdit.setArguments(args);
        return petEdit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        view = inflater.inflate(R.layout.fragment_pet_details_new, container, false);

        mSizes = new ArrayList<>();
        // The sizes must be loaded before loadInfo runs, because loadInfo indexes into this list.
        mSizes = generateSizesFromJSON(loadSizesJSONFromAsset());

        mTxtPetName = (EditText) view.findViewById(R.id.pet_name);
        mTxtPetBreed = (AutoCompleteTextView) view.findViewById(R.id.pet_breed);
        mTxtPetMoreInfo = (EditText) view.findViewById(R.id.pet_more_info);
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
        // The asset file name comes from EngagementHelper.getBreedsJson(); the parsed list is also
        // what the adapter below shows.
        mBreeds = generateBreedsFromJSON(JSONAssetHelper.loadBreedsJSONFromAsset(getActivity(), EngagementHelper.getBreedsJson()));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mBreeds);

        mTxtPetBreed.setAdapter(arrayAdapter);
        mTxtPetBreed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The unknown option is read as the last list element each time an item is
                // clicked.
                String unknown = mBreeds.get(mBreeds.size() - 1);
                Object item = parent.getItemAtPosition(position);

                // The last entry stands for an unknown breed: clear the field so the user can type any breed
                if (item.equals(unknown)) {
                    mTxtPetBreed.setHint(getActivity().getResources().getString(R.string.pet_registration_breed_txt_hint));
                    mTxtPetBreed.setText("");
                } else {
                    mTxtPetBreed.setHint(getActivity().getResources().getString(R.string.breed));
                    ((PetDetailsActivity) getActivity()).dismissKeyboard();
                }
            }
        });

        // Showing the down arrow first is always right, because a step up leaves the index at 1 or
        // more; the up arrow hides itself once the index reaches the cap of 99.
        mBtnAgeArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnAgeArrowDown.setVisibility(View.VISIBLE);

                if (mCurrentAgeIndex < 99) {
                    mCurrentAgeIndex++;

                    updateAgeContent();

                    if (mCurrentAgeIndex == 99)
                        mBtnAgeArrowUp.setVisibility(View.INVISIBLE);
                }
            }
        });

        // When the index reaches 0, updateAgeContent hides this arrow; the up arrow is shown first
        // because any step down leaves room to go back up.
        mBtnAgeArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnAgeArrowUp.setVisibility(View.VISIBLE);

                if (mCurrentAgeIndex > 0) {
                    mCurrentAgeIndex--;

                    updateAgeContent();
                }
            }
        });

        // The upper bound is the last index of mSizes, so the stepper follows however many sizes
        // the asset defines.
        mBtnSizeArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnSizeArrowDown.setVisibility(View.VISIBLE);

                if (mCurrentSizeIndex < (mSizes.size() - 1)) {
                    mCurrentSizeIndex++;

                    PetRegistrationActivity.PetSize size = mSizes.get(mCurrentSizeIndex);

                    updateSizeContent(size);

                    if (mCurrentSizeIndex == (mSizes.size() - 1))
                        mBtnSizeArrowUp.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Hides itself on reaching index 0, mirroring how the up arrow hides at the last index.
        mBtnSizeArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnSizeArrowUp.setVisibility(View.VISIBLE);

                if (mCurrentSizeIndex > 0) {
                    mCurrentSizeIndex--;

                    PetRegistrationActivity.PetSize size = mSizes.get(mCurrentSizeIndex);

                    updateSizeContent(size);

                    if (mCurrentSizeIndex == 0)
                        mBtnSizeArrowDown.setVisibility(View.INVISIBLE);
                }
            }

        });

        mImgPet = (ImageView) view.findViewById(R.id.pet_picture);
        mBtnSubmit = (Button) view.findViewById(R.id.update_button);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePet();
            }
        });

        mImgPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryOpenChooseImageDialog();
            }
        });

        // After the system recreates the fragment, mPet is null and only the arguments Bundle
        // still holds the pet.
        if (mPet == null && getArguments() != null) {
            mPet = new Gson().fromJson(getArguments().getString("pet"), Pet.class);
        }

        // Runs after all views and listeners are bound, because loadInfo writes to the views and
        // the arrow buttons.
        loadInfo(mPet);

        view.clearFocus();
        return view;
    }

    /**
     * Renders the age stepper from mCurrentAgeIndex; for example, index 4 gives ageOfInteger 3,
     * the text "03", the plural years label for 3, and the young image.
     */
    private void updateAgeContent() {
        // Both month indices, 0 and 1, map to 0 here, so they share the months label below.
        int ageOfInteger = mCurrentAgeIndex - 1 >= 0 ? (mCurrentAgeIndex - 1) : 0;
        String age;

        if ((mCurrentAgeIndex) == 0) {
            age = "0-5";
        } else if ((mCurrentAgeIndex) == 1) {
            age = "6-11";
        } else {
            // Indices from 2 up show years zero-padded to two digits; index 2 shows "01" and index
            // 99 shows "98".
            age = String.format("%02d", ageOfInteger);
        }

        String ageLabel;
        mTxtPetAge.setText(age);

        // A value of 0 selects the months string; any other value selects the years plural
        // quantity and also formats it into the string.
        ageLabel = ageOfInteger == 0 ? getString(R.string.pet_registration_age_months) :
                getResources().getQuantityString(R.plurals.pet_registration_age_years_plural, ageOfInteger, ageOfInteger);

        mTxtPetAgeLabel.setText(ageLabel);

        int image;
        // Image tiers by index: 0 to 2 baby, 3 to 7 young, 8 to 10 adult, and 11 and above old.
        if (mCurrentAgeIndex <= 2)
            image = R.drawable.ic_dog_age_baby;
        else if ((mCurrentAgeIndex > 2) && (mCurrentAgeIndex <= 7))
            image = R.drawable.ic_dog_age_young;
        else if ((mCurrentAgeIndex > 7) && (mCurrentAgeIndex <= 10))
            image = R.drawable.ic_dog_age_adult;
        else
            image = R.drawable.ic_dog_age_old;

        mImgPetAge.setImageResource(image);

        // Only hides an arrow at a bound; the click listeners make the arrows visible again.
        if (mCurrentAgeIndex == 0)
            mBtnAgeArrowDown.setVisibility(View.INVISIBLE);
        else if (mCurrentAgeIndex == 99)
            mBtnAgeArrowUp.setVisibility(View.INVISIBLE);
    }

    /**
     * size.image is a drawable resource name resolved at run time, so it must match a drawable in
     * this package's resources.
     */
    private void updateSizeContent (PetRegistrationActivity.PetSize size) {
        mTxtPetSize.setText(size.display);

        int resId = getActivity().getResources().getIdentifier(size.image, "drawable", getActivity().getPackageName());

        mImgPetSize.setImageResource(resId);
    }

    /**
     * Fills the form from pet and does nothing beyond the button label when pet is null; all steps
     * share one try, so the first exception stops the remaining fields from loading.
     */
    private void loadInfo(Pet pet) {

        // Set before the null check, so the button reads as an update even when there is no pet.
        mBtnSubmit.setText(R.string.update_pet);

        if (pet != null) {
            try{
                mTxtPetName.setText(pet.getName());
                mTxtPetBreed.setText(pet.getBreed());
                mTxtPetMoreInfo.setText(pet.getRoutine());

                // Keeps only the first token, so a stored "4 years" yields "4".
                String ageValue = pet.getAge().trim();
                if (pet.getAge().contains(" ")) {
                    ageValue = pet.getAge().split(" ")[0];
                }

                // The Pet's own checks select the two month-range indices before any number is
                // parsed.
                if (pet.isInEarlyMonths()) {
                    mCurrentAgeIndex = 0;
                } else if (pet.isInLateMonths()) {
                    mCurrentAgeIndex = 1;
                } else {
                    // This inverts the mapping in updateAgeContent: a stored "3 ..." age gives
                    // index 4. A non-numeric first token keeps the current index, so the fields
                    // after this one still load.
                    try {
                        mCurrentAgeIndex = Integer.parseInt(ageValue) + 1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                updateAgeContent();

                // Show the display text of the stored size value, falling back to the raw value
                JSONArray options = ((FormActivity) getActivity()).getFormOptionsJSON().optJSONArray(mTxtPetSize.getTag().toString());

                // Each option that does not match writes the raw size value, and a matching option
                // overwrites it with its display text and ends the loop; if nothing matches, the
                // raw value stays.
                for (int i = 0; i < options.length(); i++) {
                    JSONObject option = options.optJSONObject(i);

                    if (pet.getSize().equals(option.optString("value"))) {
                        mTxtPetSize.setText(option.optString("display"));
                        break;
                    }

                    mTxtPetSize.setText(pet.getSize());
                }

                // "toy" and "ex_large" are taken as the ends of the scale for arrow visibility,
                // separately from the order of mSizes.
                if (pet.getSize() != null && !pet.getSize().isEmpty()) {
                    if (pet.getSize().equals("toy"))
                        mBtnSizeArrowDown.setVisibility(View.INVISIBLE);
                    else if (pet.getSize().equals("ex_large"))
                        mBtnSizeArrowUp.setVisibility(View.INVISIBLE);

                    // When no entry matches, the index stays at its current value (0 on a fresh
                    // fragment); if several entries match, the last one wins.
                    for (int i = 0; i < mSizes.size(); i++) {
                        if (pet.getSize().equals(mSizes.get(i).value))
                            mCurrentSizeIndex = i;
                    }

                    // This replaces the text set from the form options with the matched size's
                    // display text.
                    updateSizeContent(mSizes.get(mCurrentSizeIndex));
                } else {
                    updateSizeContent(mSizes.get(0));
                    mCurrentSizeIndex = 0;
                    mBtnSizeArrowDown.setVisibility(View.INVISIBLE);
                }

                // Only a first letter "F" selects female; a null, empty or other gender falls
                // through to male.
                String femaleStr = (pet.getGender() == null || pet.getGender().isEmpty()) ? "" : pet.getGender().substring(0, 1);
                if (femaleStr.equals("F")) {
                    mRadioPetGenderFemale.setChecked(true);
                    mTxtPetPictureGender.setText("♀");
                } else {
                    mRadioPetGenderMale.setChecked(true);
                    mTxtPetPictureGender.setText("♂");
                }

                // Attached after the initial setChecked calls, so loading does not fire these
                // listeners; the gender symbol was set directly above.
                mRadioPetGenderFemale.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            mTxtPetPictureGender.setText("♀");
                        }
                    }
                });


                mRadioPetGenderMale.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            mTxtPetPictureGender.setText("♂");
                        }
                    }
                });

                // The checkboxes are only ever checked here, never cleared, so false options leave
                // the layout's default state.
                if (PetHelper.isOptionTrueOrFalse(pet.isSpayed())) {
                    mCheckPetIsSpayed.setChecked(true);
                }

                if (PetHelper.isOptionTrueOrFalse(pet.isFriendly())) {
                    mCheckPetIsFriendly.setChecked(true);
                }

                if (PetHelper.isOptionTrueOrFalse(pet.getRabiesVaccinated())) {
                    mCheckPetRabiesVaccinated.setChecked(true);
                }

                if (PetHelper.isOptionTrueOrFalse(pet.getDhlpVaccinated())) {
                    mCheckPetDhlpVaccinated.setChecked(true);
                }

                // Shows the stored photo from the server, if the pet has one.
                String image_url = pet.getImageUrl();
                updatePicture(image_url);

            } catch (Exception e) {
                e.printStackTrace ();

            }
        }
    }

    /**
     * Registers the image and crop handlers again, on top of the registration in onAttach, and
     * hides the keyboard on first show.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((PetDetailsActivity) getActivity()).dismissKeyboard();

        ((PetDetailsActivity) getActivity()).setOnImageGotHandler(this);
        ((PetDetailsActivity) getActivity()).setOnImageCroppedHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PetDetailsActivity) getActivity()).dismissKeyboard();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_pet_edit_details, menu);
    }

    /**
     * The confirm item saves exactly as the submit button does, and the delete item asks for
     * confirmation first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.confirm_menu_button:
                updatePet();

                return true;

            case R.id.delete_menu_button:
                showDeleteDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Guards the toast and finish calls in asynchronous callbacks that may arrive after the
     * fragment has left the screen.
     */
    private boolean isFragmentVisible() {
        return this.isVisible();
    }

    /**
     * The dialog's positions follow the items array: 0 opens the host's gallery and 1 opens its
     * camera.
     */
    private void showChooseImageDialog() {
        CharSequence[] items = {getActivity().getResources().getString(R.string.gallery),
                getActivity().getResources().getString(R.string.camera)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        ((PetDetailsActivity) getActivity()).openGallery();
                        break;
                    case 1:
                        ((PetDetailsActivity) getActivity()).openCamera();
                        break;
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the cropped image right away and keeps its URI and mimetype for the upload that
     * follows a successful update.
     */
    private void updatePicture(Uri imageUri, String mimetype) {
        mPetPicture = imageUri;
        mPetPictureMimetype = mimetype;

        mImgPet.setImageURI(imageUri);
    }

    /**
     * Reads the URL from mPet and loads it with a placeholder, but only when that URL is non-null
     * and non-empty.
     */
    private void updatePicture(String image_url){

        if( mPet.getImageUrl() != null && !mPet.getImageUrl().contentEquals("")){
            ImageLoaderHelper.loadImageToImageView(getActivity(), mPet.getImageUrl(), mImgPet, R.drawable.avatardog_placeholder_100);

        }

    }

    /**
     * The cast requires the host to be a PetDetailsActivity, otherwise a ClassCastException is
     * thrown when the fragment attaches.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PetDetailsActivity) activity;
        this.activity.setOnImageGotHandler(this);
        this.activity.setOnImageCroppedHandler(this);
    }

    /**
     * Reads the whole sizes asset into a buffer sized by available() and parses it as UTF-8 JSON;
     * it returns null on an IO error, and also null when the JSON fails to parse.
     */
    private JSONObject loadSizesJSONFromAsset() {
        String json = null;
        JSONObject jsonObject = null;
        try {
            InputStream is = getActivity().getAssets().open(EngagementHelper.getSizeJson());

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            jsonObject = new JSONObject(json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Parses each entry of "kSizesArray" with PetSize.parse; a JSON error stops the loop but keeps
     * the entries parsed before it.
     */
    private List<PetRegistrationActivity.PetSize> generateSizesFromJSON(JSONObject jsonObject) {
        List<PetRegistrationActivity.PetSize> sizes = new ArrayList<>();

        try {
            JSONArray sizesArray = jsonObject.getJSONArray("kSizesArray");
            for (int i = 0; i < sizesArray.length(); i++) {
                JSONObject sizeObject = sizesArray.getJSONObject(i);

                sizes.add(PetRegistrationActivity.PetSize.parse(sizeObject));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sizes;
    }

    /**
     * Copies the form into mPet and sends the update; flags are sent as "1" or "0" and gender as
     * "F" or "M".
     */
    public void updatePet() {
        mPet.setName(mTxtPetName.getText().toString());
        mPet.setBreed(mTxtPetBreed.getText().toString());
        // Sends the value field of the selected size, not its display text.
        mPet.setSize(mSizes.get(mCurrentSizeIndex).value);

        String age;
        if ((mCurrentAgeIndex) == 0) {
            age = "0-5";
        } else if ((mCurrentAgeIndex) == 1) {
            age = "6-11";
        } else {
            // Stored unpadded, so index 5 becomes "4" where the screen showed "04"; loadInfo adds
            // 1 back when it parses it.
            age = String.valueOf(mCurrentAgeIndex >= 1 ? (mCurrentAgeIndex - 1) : 0 );
        }

        // Appends the lowercased label, so the first token stays numeric or a range and loadInfo
        // can split it back out.
        age += " " + mTxtPetAgeLabel.getText().toString().toLowerCase();

        mPet.setAge(age);

        String gender = mRadioPetGenderFemale.isChecked() ? "F" : "M";
        mPet.setGender(gender);
        mPet.setSpayed(mCheckPetIsSpayed.isChecked() ? "1" : "0");
        mPet.setFriendly(mCheckPetIsFriendly.isChecked() ? "1" : "0");
        mPet.setDhlpVaccinated(mCheckPetDhlpVaccinated.isChecked() ? "1" : "0");
        mPet.setRabiesVaccinated(mCheckPetRabiesVaccinated.isChecked() ? "1" : "0");

        String routine = mTxtPetMoreInfo.getText().toString();
        // An empty field leaves the stored routine unchanged rather than clearing it.
        if (!routine.isEmpty())
            mPet.setRoutine(routine);

        // The name is captured now because mPet is replaced by the time the error callback might
        // need it.
        final String petName = mPet.getName();
        final LoadingView loadingView = new LoadingView(getActivity());

        TemporaryUpdate.update(mPet, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                loadingView.show();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                loadingView.dismiss();

                Gson gson = new Gson();
                JSONObject json = jsonObject.optJSONObject("pet");
                // The server copy replaces the local pet, so the upload that follows uses the
                // server's id.
                mPet = gson.fromJson(json.toString(), Pet.class);

                // With a pending photo, uploadAttachment shows the final toast and finishes, so
                // nothing else happens here.
                if (mPetPicture != null) {
                    uploadAttachment(mPet, mPetPicture, mPetPictureMimetype);

                } else {
                    FragmentHelper.INSTANCE.showToast(PetDetailsEditFragment.this, R.string.pet_success_update);
                    finish();
                }
            }

            @Override
            public void onError(Exception e, String message) {
                NetworkHelper.showErrorDialog(
                        message,
                        String.format(PetDetailsEditFragment.this.activity.getString(R.string.network_error_pet_update), petName),
                        PetDetailsEditFragment.this.activity
                );

                loadingView.dismiss();
            }
        }, getActivity());
    }

    /**
     * Sends the picture as a multipart request with a "_method" field of "PATCH" to the pet update
     * path, with the file in the "pet[photo_upload]" part.
     */
    private void uploadAttachment(Pet pet, Uri attachment, String attachmentMimetype) {
        Map<String, String> params = new HashMap<>();
        params.put("_method", "PATCH");
        // The pet's id is formatted into the update path taken from the string resource.
        String url = String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), pet.getId());

        MultipartRequest request;
        try {
            request = new MultipartRequest(
                    url,
                    params,
                    attachment.getPath(),
                    getActivity().getContentResolver().openInputStream(attachment),
                    "pet[photo_upload]",
                    attachmentMimetype
            );
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the picture cannot be opened, the pet data is already saved, so the fragment
            // reports only the image error and finishes.
            if (isFragmentVisible()) {
                FragmentHelper.INSTANCE.showToast(PetDetailsEditFragment.this, R.string.pet_error_update_image);
                finish();
            }
            return;
        }

        final LoadingView loadingView = new LoadingView(getActivity());
        NetworkHelper.privateNetwork().multipartRequest(request, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                loadingView.show();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogHelper.dismiss(loadingView);

                // A null response skips refreshing the pet but still reports success below.
                if (jsonObject != null) {
                    Gson gson = new Gson();
                    JSONObject json = jsonObject.optJSONObject("pet");
                    mPet = gson.fromJson(json.toString(), Pet.class);

                    // Pushes the refreshed pet to the host so its details match after this
                    // fragment finishes.
                    if (getActivity() != null) {
                        ((PetDetailsActivity) getActivity()).mPet = mPet;
                    }
                }

                if (isFragmentVisible()) {
                    FragmentHelper.INSTANCE.showToast(PetDetailsEditFragment.this, R.string.pet_success_update);
                    // Clears the compressed images only after a successful upload and only while
                    // the fragment is visible.
                    ImageHelper.clearCompressedImagesFolder();
                    finish();
                }
            }

            @Override
            public void onError(Exception e, String message) {
                DialogHelper.dismiss(loadingView);

                if (isFragmentVisible()) {
                    FragmentHelper.INSTANCE.showToast(PetDetailsEditFragment.this, R.string.pet_error_update_image);
                    finish();
                }
            }
        });
    }

    /**
     * Sends the picked image to a square crop; the result comes back through onImageCropped, not
     * through this method.
     */
    @Override
    public void onImageGot(Uri imageUri, String mimetype) {
        if (imageUri == null || getActivity() == null) {
            return;
        }

        CropHelper.beginUCropAsSquare(imageUri, getActivity());
    }

    /**
     * Sends no delete request itself: on Yes it sets the static flag
     * MyPetsFragment.deleteLastOpenedPet and finishes, and No just closes the dialog.
     */
    private void showDeleteDialog() {

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attention)
                .setMessage(String.format(
                        getActivity().getString(R.string.do_you_want_to_delete_template),
                        mPet.getName()))
                .setNeutralButton(R.string.common_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MyPetsFragment.deleteLastOpenedPet = true;
                        finish();
                    }
                })
                .show();
    }

    /**
     * Collects the strings of "kBreedsArray" in order, so the last one becomes the unknown option;
     * a JSON error keeps the entries read before it.
     */
    private List<String> generateBreedsFromJSON(JSONObject jsonObject) {
        List<String> breeds = new ArrayList<>();

        try {
            JSONArray breedsArray = jsonObject.getJSONArray("kBreedsArray");
            for (int i = 0; i < breedsArray.length(); i++) {
                breeds.add(breedsArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return breeds;
    }

    /**
     * Only previews and stores the crop; nothing is uploaded until updatePet succeeds.
     */
    @Override
    public void onImageCropped(Uri image, String mimetype) {
        if (image == null) {
            return;
        }
        updatePicture(image, mimetype);
    }

    /**
     * Asks PetsHelper-free PermissionsHelper to check camera and external storage with the given
     * rationale and settings texts; when the check can go ahead it calls
     * onPermissionCheckCanBeDone.
     */
    public void tryOpenChooseImageDialog() {
        String rationale = getResources().getString(R.string.android_permissions_camera_rationale);
        String openSettings = getResources().getString(R.string.android_permissions_camera_open_settings);

        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, rationale, openSettings, this);
    }

    @Override
    public void onPermissionCheckCanBeDone() {
        // Delegates to PetDetailsEditFragmentPermissionsDispatcher for the checked call that opens
        // the image source dialog.
        PetDetailsEditFragmentPermissionsDispatcher.openChooseImageDialogWithCheck(this);
    }

    public void openChooseImageDialog() {
        showChooseImageDialog();
    }

    /**
     * Not cancelable, so the user must either allow, which proceeds with the request, or deny,
     * which cancels it.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void showDeniedForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the same message as a plain denial.
     */
    public void showNeverAskForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can finish the pending permission request.
        PetDetailsEditFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Left empty, so nothing happens here when the user has chosen never to be asked again.
     */
    @Override
    public void onPermissionNeverAskAgain() {

    }
}
