/*
 * Runs the first step of the host intake flow: a form for the host's photo, name, birthdate,
 * gender, phones, emergency contact, job and address, with a map pin for the address. Saved data
 * is requested in onActivityCreated and written into the widgets by hostIntakeSuccess, which also
 * switches the state list, zipcode mask and phone masks to fit the address country. An address is
 * chosen through AddressGeocoderActivity and comes back in onActivityResult. A photo goes through
 * a settings check, a permission check, the activity's chooser, a square crop, compression, an
 * upload and a profile-picture request, each stage handing on to the next through a callback. The
 * step buttons set the host activity's whereToGo before sendInfo submits the form;
 * hostIntakeSuccess navigates only when whereToGo is no longer -1, and showErrors marks rejected
 * fields.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.AddressGeocoderActivity;
import br.com.quarira.astro.Extra;
import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.PhoneMask;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.presenter.base.SettingsPresenter;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.base.SettingsView;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rey.material.widget.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * The fragment is the callback target for every stage of the photo pipeline, for the map, for both
 * presenters and for the permission helper. Several of these interfaces are implemented with empty
 * bodies further down, so only the callbacks with code change this screen.
 */
public class HostIntakePersonalInfoFragment extends HostIntakeGenericFragment
        implements OnMapReadyCallback, ImageCompressionAsyncTask.ImageCompressionHandler, HostIntakeActivity.OnImageGot,
        CropHelper.OnImageCroppedHandler, ImageHelper.OnImageUploadedToS3, Photo.ProfilePictureDelegate,
        HostIntakeView, PermissionsHelper.Listener, SettingsView
{
    /**
     * Compared with the step number in a loaded HostListIntake to decide whether to track the step
     * as finished. It is also passed to the activity when advancing to the next step.
     */
    private static final int CURRENT_STEP = 1;
    /**
     * Only used to match the result of the geocoder activity in onActivityResult; it shares the
     * value 1 with CURRENT_STEP, but the two are unrelated.
     */
    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

    /**
     * Holds the file built from the compressed image's path; that file is what gets uploaded.
     */
    private File mImageFile;
    /**
     * Set either from a geocoder result or from saved lat/lng. sendInfo sends coordinates only
     * while this is non-null, so a form with no chosen or saved location submits none.
     */
    private LatLng mCurrentLoc;

    @BindView(R.id.host_image)
    ImageView mImgHost;
    @BindView(R.id.host_name)
    EditText mTxtName;
    @BindView(R.id.host_last_name)
    EditText mTxtLastName;

    @BindView(R.id.host_birthdate_day_spinner)
    Spinner mSpinnerDay;
    @BindView(R.id.host_birthdate_month_spinner)
    Spinner mSpinnerMonth;
    @BindView(R.id.host_birthdate_year_spinner)
    Spinner mSpinnerYear;

    @BindView(R.id.host_gender_female_radio_button)
    RadioButton mRadioGenderFemale;
    @BindView(R.id.host_gender_male_radio_button)
    RadioButton mRadioGenderMale;

    @BindView(R.id.host_mobile_phone)
    EditText mTxtMobilePhone;
    @BindView(R.id.host_phone)
    EditText mTxtPhone;
    @BindView(R.id.host_email)
    EditText mTxtEmail;

    @BindView(R.id.host_contact_name)
    EditText mTxtContactName;
    @BindView(R.id.host_contact_phone)
    EditText mTxtContactPhone;

    @BindView(R.id.host_job)
    EditText mTxtJob;

    @BindView(R.id.host_address)
    EditText mTxtAddress;
    @BindView(R.id.host_address_number)
    EditText mTxtAddressNumber;
    @BindView(R.id.host_address_additional)
    EditText mTxtAddressAdditional;
    @BindView(R.id.host_neighbourhood)
    EditText mTxtAddressNeighbourhood;
    @BindView(R.id.host_city)
    EditText mTxtAddressCity;
    @BindView(R.id.host_zipcode)
    EditText mTxtAddressZipcode;
    @BindView(R.id.host_country)
    EditText mTxtAddressCountry;

    @BindView(R.id.host_address_map)
    MapView mMapView;
    /**
     * Stays null until onMapReady fires, and also stays null if map setup threw; showMap does
     * nothing while it is null.
     */
    GoogleMap mGoogleMap;

    /**
     * Hidden until showMap has placed a pin, so the map area only appears once a location is
     * known.
     */
    @BindView(R.id.host_map_layout)
    View mMapLayout;

    @BindView(R.id.host_state_spinner)
    Spinner mSpinnerAddressState;

    /**
     * These error labels are shown by showErrors and hidden again by the listeners set up in
     * initializeListeners as soon as the user touches the matching widget.
     */
    @BindView(R.id.error_gender_textview)
    TextView mTxtErrorGender;
    @BindView(R.id.error_birthdate_textview)
    TextView mTxtErrorBirthdate;
    @BindView(R.id.error_state_textview)
    TextView mTxtErrorAddressState;
    @BindView(R.id.error_profile_picture_textview)
    TextView mTxtErrorImgHost;

    /**
     * Used only as the focus target when the photo error is the first error reported.
     */
    @BindView(R.id.camera_button)
    View mBtnCamera;

    @BindView(R.id.btn_next_step)
    View mBtnNextStep;
    /**
     * These step views are handed to the host activity in onCreateView, which sets them up; this
     * fragment only sets their click handlers.
     */
    @BindView(R.id.see_steps_btn)
    View mBtnSeeSteps;;

    @BindView(R.id.next_step_txt)
    TextView mTxtNextStep;;
    @BindView(R.id.img_next_step)
    ImageView mImgNextStep;;
    @BindView(R.id.img_save_step)
    ImageView mImgSaveStep;;

    /**
     * Each list has a hint string inserted at index 0, so a spinner position equals the list index
     * and position 0 always means that nothing was chosen.
     */
    private ArrayList<String> mItemsDayList;
    private ArrayList<String> mItemsMonthList;
    private ArrayList<String> mItemsYearList;
    private ArrayList<String> mItemsStateList;

    /**
     * Both presenters are created lazily by their getters and then reused for the life of the
     * fragment.
     */
    private HostIntakePresenter mPresenter;
    private SettingsPresenter mSettingsPresenter;

    /**
     * The watchers are cached so that the very same instance can later be passed to
     * removeTextChangedListener. A fresh instance would not be found there, and the field would
     * end up with two masks.
     */
    private TextWatcher zipcodeListener = null;
    private PhoneMask mainPhoneMaskWatcher = null;
    private PhoneMask mobilePhoneMaskWatcher = null;
    private PhoneMask contactPhoneMaskWatcher = null;

    /**
     * Android needs a public no-argument constructor to re-create a fragment after a configuration
     * change or process death.
     */
    public HostIntakePersonalInfoFragment() { }

    public static HostIntakePersonalInfoFragment newInstance() {
        return new HostIntakePersonalInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container itself.
        final View view = inflater.inflate(R.layout.fragment_host_intake_personal_info, container, false);

        // ATENÇÃO! EXISTE MANIPULAÇÃO DE UI SOMENTE LENDO OS VALORES CONTIDOS NO WHERE TO GO
        // PORTANTO, SEMPRE QUE CARREGAR ESSA TELA, RESETAR O WHERETOGO
        ((HostIntakeActivity) getActivity()).whereToGo = -1;

        ((HostIntakeActivity) getActivity()).setOnImageGotHandler(this);
        ((HostIntakeActivity) getActivity()).setOnImageCroppedHandler(this);

        // Must run before the map, listener and spinner setup below, since all of them use bound
        // views.
        ButterKnife.bind(this, view);

        // Any failure while setting up the map is only printed. The form still works, but
        // mGoogleMap then never gets set and no pin is ever drawn.
        try {
            MapsInitializer.initialize(this.getActivity());
            mMapView.onCreate(savedInstanceState);
            // The map is delivered asynchronously to onMapReady. An address chosen before then is
            // stored in mCurrentLoc but not drawn.
            mMapView.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners and masks are attached here; the spinner adapters, including the default
        // Brazilian state list, are set right after.
        initializeListeners();
        initializeSpinners();

        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

        return view;
    }

    /**
     * Builds the birthdate and state spinners, each with a hint entry at index 0.
     */
    private void initializeSpinners() {
        String days[] = DateTimeHelper.getDaysArray();
        String months[] = DateTimeHelper.getMonthsArray(getActivity());
        String years[] = DateTimeHelper.getYearsArray();

        // The arrays are copied into ArrayList because Arrays.asList returns a fixed-size list,
        // and the add(0, ...) calls below would otherwise throw UnsupportedOperationException.
        mItemsDayList = new ArrayList<>(Arrays.asList(days));
        mItemsMonthList = new ArrayList<>(Arrays.asList(months));
        mItemsYearList = new ArrayList<>(Arrays.asList(years));
        // Brazilian states are the default until an address from another country is loaded or
        // chosen.
        setupStateSpinner(getBrazilianStates());

        // The year list is reversed before the hint is inserted, so the hint stays at index 0 and
        // is not moved to the end.
        Collections.reverse(mItemsYearList);

        Resources res = getActivity().getResources();

        // Because of these hints, a spinner position n is the nth real entry. sendInfo relies on
        // this to turn the month position into its number; for example, position 3 becomes "03".
        mItemsDayList.add(0, res.getString(R.string.day));
        mItemsMonthList.add(0, res.getString(R.string.month));
        mItemsYearList.add(0, res.getString(R.string.year));

        HintAdapter hintSpinner1 = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsDayList);
        HintAdapter hintSpinner2 = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsMonthList);
        HintAdapter hintSpinner3 = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsYearList);

        //region Setup Spinners
        mSpinnerDay.setAdapter(hintSpinner1);
        mSpinnerMonth.setAdapter(hintSpinner2);
        mSpinnerYear.setAdapter(hintSpinner3);
        //endregion
    }

    /**
     * Replaces both the state list and the adapter, so any earlier selection is lost and the
     * caller has to set the selection again. The passed list is changed in place by the hint
     * insert.
     */
    private void setupStateSpinner(final ArrayList<String> bunchOfStates) {
        mItemsStateList = bunchOfStates;
        // Every state list gets the hint at index 0, which is treated as "nothing chosen".
        mItemsStateList.add(0, getString(R.string.select));
        HintAdapter hintSpinner4 = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsStateList);
        mSpinnerAddressState.setAdapter(hintSpinner4);
    }

    /**
     * Each call returns a new mutable list. This matters because setupStateSpinner inserts a hint
     * into whatever list it receives, and reusing a list would stack up hints.
     */
    private ArrayList<String> getBrazilianStates() {
        final String[] brazilianStates = FormActivity.getOptions(FormActivity.TAG_STATE_BRAZIL, getActivity());
        return new ArrayList<>(Arrays.asList(brazilianStates));
    }

    /**
     * Same as getBrazilianStates but for the Argentine options; each call again returns a fresh
     * mutable list.
     */
    private ArrayList<String> getArgentineProvinces() {
        final String[] options = FormActivity.getOptions(FormActivity.TAG_STATE_ARGENTINA, getActivity());
        return new ArrayList<>(Arrays.asList(options));
    }

    /**
     * Same pattern for the Mexican options.
     */
    private ArrayList<String> getMexicanProvinces() {
        final String[] options = FormActivity.getOptions(FormActivity.TAG_STATE_MEXICO, getActivity());
        return new ArrayList<>(Arrays.asList(options));
    }

    private void initializeListeners() {
        //region Set listeners to hide the error messages
        mSpinnerDay.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View selectedView, int position, long id) {
                mTxtErrorBirthdate.setVisibility(View.GONE);
            }
        });

        mSpinnerMonth.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View selectedView, int position, long id) {
                mTxtErrorBirthdate.setVisibility(View.GONE);
            }
        });

        mSpinnerYear.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View selectedView, int position, long id) {
                mTxtErrorBirthdate.setVisibility(View.GONE);
            }
        });

        mSpinnerAddressState.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View selectedView, int position, long id) {
                mTxtErrorAddressState.setVisibility(View.GONE);
            }
        });

        // Only the button that became checked hides the gender error; unchecking a button leaves
        // it as it is.
        mRadioGenderFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mTxtErrorGender.setVisibility(View.GONE);
            }
        });

        mRadioGenderMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mTxtErrorGender.setVisibility(View.GONE);
            }
        });

        // Tapping the street field opens the address geocoder. Its result then fills the street,
        // number, neighbourhood, city, state, zipcode and country fields together.
        mTxtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAutocompleteActivity();
            }
        });

        // Returning false leaves the touch unconsumed, so the MapView still handles it normally.
        mMapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The phone masks are attached before any saved data arrives, so numbers set later pass
        // through them unless a non-Brazilian address removes them.
        addPhoneMasks();

        // The zipcode mask starts out attached; prepareWidgetsAccordingToCountries removes or
        // re-adds it depending on the country.
        mTxtAddressZipcode.addTextChangedListener(getZipcodeWatcherListener());
        //endregion
    }

    private void addPhoneMasks() {
        mTxtPhone.addTextChangedListener(getMainPhoneMaskWatcher());
        mTxtMobilePhone.addTextChangedListener(getMobilePhoneMaskWatcher());
        mTxtContactPhone.addTextChangedListener(getContactPhoneMaskWatcher());
    }

    /**
     * Removal works only because the getters return the same cached instances that addPhoneMasks
     * attached.
     */
    private void removePhoneMasks() {
        mTxtPhone.removeTextChangedListener(getMainPhoneMaskWatcher());
        mTxtMobilePhone.removeTextChangedListener(getMobilePhoneMaskWatcher());
        mTxtContactPhone.removeTextChangedListener(getContactPhoneMaskWatcher());
    }

    /**
     * Creates the watcher lazily and binds it to the field; this has to happen after
     * ButterKnife.bind, or the watcher would get a null view.
     */
    private PhoneMask getMainPhoneMaskWatcher() {
        if (mainPhoneMaskWatcher == null) {
            mainPhoneMaskWatcher = new PhoneMask(mTxtPhone);
        }
        return mainPhoneMaskWatcher;
    }

    private PhoneMask getMobilePhoneMaskWatcher() {
        if (mobilePhoneMaskWatcher == null) {
            mobilePhoneMaskWatcher = new PhoneMask(mTxtMobilePhone);
        }
        return mobilePhoneMaskWatcher;
    }

    private PhoneMask getContactPhoneMaskWatcher() {
        if (contactPhoneMaskWatcher == null) {
            contactPhoneMaskWatcher = new PhoneMask(mTxtContactPhone);
        }
        return contactPhoneMaskWatcher;
    }

    /**
     * Requests the saved personal info, passing this fragment so the result can be written into
     * the already-bound widgets.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HostListIntake.getPersonalInfo(getActivity(), this);
    }

    /**
     * MapView needs its lifecycle calls forwarded by hand; the null checks cover the case where
     * binding never happened. This also makes the fragment the activity's current fragment and
     * sets the step title.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step1_title));
    }

    /**
     * The map's own saved state goes into the same bundle that onCreateView later hands back to
     * mMapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    /**
     * Only a successful geocoder result is handled; any other request code or a cancelled result
     * is ignored. The CustomAddress extra is read without a null check, so a successful result
     * must carry it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_AUTOCOMPLETE && resultCode == Activity.RESULT_OK) {
            CustomAddress address = (CustomAddress) data.getSerializableExtra(Extra.EXTRA_CUSTOM_ADDRESS);
            Log.i("PLACE AUTOCOMPLETE", String.format("Place object: %s", address));
            Log.i("PLACE AUTOCOMPLETE", String.format("Place Selected: %s", address.formattedAddress));
            // Widgets are filled first, then the location is stored for sendInfo and drawn on the
            // map.
            prepareWidgetsAccordingToCountries(address);
            mCurrentLoc = new LatLng(address.latitude, address.longitude);
            showMap(mCurrentLoc);
        }
    }

    /**
     * Picking a photo starts with a settings check; its answer arrives in userIsInPhotosTest,
     * which decides between a message dialog and the permission flow.
     */
    @OnClick(R.id.camera_button)
    public void selectImage() {
        checkIfUserIsInPhotosTest();
    }

    private void checkIfUserIsInPhotosTest() {
        getExistingSettingsPresenter().checkUserIsInPhotosTest();
    }

    /**
     * A user who is not yet a host moves on to the next step after saving, while an existing host
     * goes back to the dashboard. The navigation itself happens in hostIntakeSuccess, which reads
     * whereToGo.
     */
    @OnClick(R.id.btn_next_step)
    public void goToNextStep() {
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }

        sendInfo();
    }

    /**
     * Saves the form and then returns to the dashboard, whatever the user's host status.
     */
    @OnClick(R.id.see_steps_btn)
    public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        sendInfo();
    }

    /**
     * Uses startActivityForResult on the fragment, so the result comes back to this fragment's
     * onActivityResult under REQUEST_CODE_AUTOCOMPLETE.
     */
    private void openAutocompleteActivity() {
        Intent intent = AddressGeocoderActivity.newIntent(getActivity());
        startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE);
    }

    /**
     * Stores the map for showMap and resumes the MapView so that it draws.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mMapView.onResume();
    }

    /**
     * Returns silently while the map or its view is missing, so the location is kept in
     * mCurrentLoc but not shown.
     */
    private void showMap(final LatLng loc) {
        if ((mGoogleMap == null) || (mMapView == null)) {
            return;
        }

        LatLng location = new LatLng(loc.latitude, loc.longitude);

        // Clearing the map first keeps at most one marker on it when the address changes.
        mGoogleMap.clear();

        mGoogleMap.addMarker(new MarkerOptions().position(location));
        // Centres on the pin at zoom level 16, and turns off scroll gestures so the user cannot
        // pan the pin out of view.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
        mMapView.onResume();
        mMapLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the address fields from the CustomAddress and sets up the state list, zipcode input
     * and phone masks for its country. The country is detected from formattedAddress; anything
     * that is neither Argentina nor Mexico takes the Brazilian path.
     */
    private void prepareWidgetsAccordingToCountries(final CustomAddress fullAddress) {
        mTxtAddress.setText(fullAddress.address);
        mTxtAddressNumber.setText(fullAddress.getStreetNumber());
        mTxtAddressNeighbourhood.setText(fullAddress.neighbourhood);
        mTxtAddressCity.setText(fullAddress.city);

        if (CustomAddress.isArgentina(fullAddress.formattedAddress)) {
            setupStateAndZipcodeWithoutMask(getArgentineProvinces());
        } else if (CustomAddress.isMexico(fullAddress.formattedAddress)) {
            setupStateAndZipcodeWithoutMask(getMexicanProvinces());
        } else {
            setupStateSpinner(getBrazilianStates());
            // Removing the zipcode mask before adding it back keeps exactly one mask on the field,
            // even when this runs more than once.
            mTxtAddressZipcode.removeTextChangedListener(getZipcodeWatcherListener());
            mTxtAddressZipcode.addTextChangedListener(getZipcodeWatcherListener());
            mTxtAddressZipcode.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Removing and re-adding the phone masks restores them after an Argentine or Mexican
            // address had removed them, without ever doubling them.
            removePhoneMasks();
            addPhoneMasks();
        }

        // The state is selected only after setupStateSpinner has rebuilt the list. A code that
        // matches no entry falls back to index 0, the hint.
        mSpinnerAddressState.setSelection(getStateIndex(fullAddress.stateCode));
        // The zipcode is set after the watcher choice above, so on the Brazilian path the mask
        // formats it and on the other paths it stays as given.
        mTxtAddressZipcode.setText(fullAddress.zipcode);
        mTxtAddressCountry.setText(CustomAddress.getCountry(fullAddress.country));
    }

    /**
     * Despite the parameter name, this is used for both the Argentine and the Mexican lists. Both
     * countries get plain-text zipcodes and no phone masks.
     */
    private void setupStateAndZipcodeWithoutMask(final ArrayList<String> mexicanProvinces) {
        setupStateSpinner(mexicanProvinces);
        mTxtAddressZipcode.removeTextChangedListener(getZipcodeWatcherListener());
        mTxtAddressZipcode.setInputType(InputType.TYPE_CLASS_TEXT);
        removePhoneMasks();
    }

    /**
     * The mask pattern is five digits, a hyphen and three digits. The watcher is created once so
     * the same instance can be removed and re-added.
     */
    private TextWatcher getZipcodeWatcherListener() {
        if (zipcodeListener == null) {
            zipcodeListener = Mask.insert("#####-###", mTxtAddressZipcode);
        }

        return zipcodeListener;
    }

    /**
     * Matches the code against each list entry after lowercasing and trimming both sides; for
     * example " Sp" matches an entry "SP". A null list, a null code or no match gives 0, which
     * selects the hint.
     */
    private int getStateIndex(String stateCode){
        if (mItemsStateList != null && stateCode != null) {
            stateCode = stateCode.toLowerCase().trim();
            for (int i=0; i<mItemsStateList.size(); ++i) {
                if(mItemsStateList.get(i).toLowerCase().trim().equals(stateCode)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Needs an exact string match, so "1990" matches only an entry that is exactly "1990". A miss
     * gives 0, the hint.
     */
    private int getYearIndex(String year) {
        if (mItemsYearList == null) return 0;
        for(int i=0; i<mItemsYearList.size(); ++i) {
            if (mItemsYearList.get(i).equals(year)) {
                return i;
            }
        }
        return 0;
    }

    //region Image compression
    @Override
    public void onImageCompressed(Bitmap bitmap, Uri imagePath) {
        // The file is built from the URI path, which assumes the compression task returns a
        // file-scheme URI.
        mImageFile = new File(imagePath.getPath());

        // The local bitmap is shown at once. After the upload and the profile-picture request
        // succeed, the image is reloaded from the session URL.
        mImgHost.setImageBitmap(bitmap);
        mImgHost.setVisibility(View.VISIBLE);

        if (mImageFile != null) {
            // Passes this fragment as the upload handler; the upload's outcome is handled in
            // onUploadSuccess and onUploadError.
            ImageHelper.uploadImageToAmazon(mImageFile, getActivity(), this);
        }
    }
    //endregion

    //region Image callback
    @Override
    public void onImageGot(final Uri imageUri, final String fileName) {
        // Ignores an empty pick or a detached fragment. Otherwise it clears the photo error and
        // starts a square crop, whose result reaches onImageCropped through the handler registered
        // in onCreateView.
        if (imageUri == null || getActivity() == null) return;
        mTxtErrorImgHost.setVisibility(View.GONE);
        CropHelper.beginUCropAsSquare(imageUri, getActivity());
    }
    //endregion

    //region Image Crop callback
    @Override
    public void onImageCropped(final Uri croppedImageUri, final String fileName) {
        // A missing crop result is dropped silently; otherwise compression runs and its result
        // comes back in onImageCompressed.
        if (croppedImageUri == null) return;
        ImageHelper.compressImage(croppedImageUri, this, getActivity());
    }
    //endregion

    private void sendInfo() {
        // Collects every field into a new HostListIntake. Fields are sent as typed, including the
        // mask characters in phones and zipcode.
        HostListIntake host = new HostListIntake();
        host.firstName = mTxtName.getText().toString();
        host.last_name = mTxtLastName.getText().toString();

        // If neither radio button is checked, gender is left unset and not sent as an empty
        // string.
        if (mRadioGenderFemale.isChecked()) {
            host.gender = "female";
        } else if (mRadioGenderMale.isChecked()) {
            host.gender = "male";
        }

        // Sends an empty birthdate if any of the three spinners is still on its hint.
        if (mSpinnerDay.getSelectedItemPosition() == 0 ||
                mSpinnerMonth.getSelectedItemPosition() == 0 ||
                mSpinnerYear.getSelectedItemPosition() == 0) {
            host.birthdate = "";
        } else {
            // The result is day text, a two-digit month from its position and year text, joined by
            // "/". For example, day "7", March at position 3 and year "1990" give "7/03/1990".
            host.birthdate = mSpinnerDay.getSelectedItem().toString() + "/" +
                    String.format("%02d", mSpinnerMonth.getSelectedItemPosition()) + "/" +
                    mSpinnerYear.getSelectedItem().toString();
        }

        host.primary_phone = mTxtMobilePhone.getText().toString();
        host.second_phone = mTxtPhone.getText().toString();
        host.email = mTxtEmail.getText().toString();

        host.emergency_phone_number = mTxtContactPhone.getText().toString();
        host.emergency_name = mTxtContactName.getText().toString();

        host.occupation = mTxtJob.getText().toString();

        host.addressStreet = mTxtAddress.getText().toString();
        host.addressNumber = mTxtAddressNumber.getText().toString();
        host.addressComplement = mTxtAddressAdditional.getText().toString();
        host.addressNeighborhood = mTxtAddressNeighbourhood.getText().toString();
        host.addressCity = mTxtAddressCity.getText().toString();
        // Position 0 is the hint, so an unselected state is sent as an empty string rather than
        // the hint text.
        host.addressState = (mSpinnerAddressState.getSelectedItemPosition() == 0 ? "" : mSpinnerAddressState.getSelectedItem().toString());
        host.addressPostalCode = mTxtAddressZipcode.getText().toString();
        // The shown country name is converted with CustomAddress.getISO3 and lowercased before
        // sending.
        host.addressCountry = CustomAddress.getISO3(mTxtAddressCountry.getText().toString()).toLowerCase();

        if (mCurrentLoc != null) {
            host.lat = mCurrentLoc.latitude;
            host.lng = mCurrentLoc.longitude;
        }

        // Passes this fragment as the view for the request.
        host.sendPersonalInfo(this.getActivity(), this);
    }

    @Override
    public void hostIntakeSuccess(final HostListIntake hostList) {
        // Stops if the fragment has lost its activity, is detached, or got no data, since
        // everything below touches views and the activity.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this) || !isAdded() || hostList == null) return;

        // The intake counts as started only for a user who is not yet a host and whose saved step
        // is the first one.
        if (!Session.getUserInstance().isHost() && hostList.getCurrentStep() == 1) {
            AnalyticsHelper.trackHostIntakeStarted();
        }

        // The step is tracked as finished only after a save triggered by one of the step buttons;
        // the load in onActivityCreated runs while whereToGo is still -1.
        if (((HostIntakeActivity) getActivity()).whereToGo != -1) {
            if (hostList.getCurrentStep() == CURRENT_STEP) {
                AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
            }
        }

        if (Session.getUserInstance() != null) {
            // The avatar comes from the session's image URL, not from the HostListIntake.
            if (!br.com.quarira.astro.helpers.StringHelper.isEmpty(Session.getUserInstance().getImageUrl())) {
                ImageLoaderHelper.loadImageToImageView(getActivity(), Session.getUserInstance().getImageUrl(), mImgHost);
                mImgHost.setVisibility(View.VISIBLE);
            }
        }

        if (hostList.gender != null) {
            // Any gender other than exactly "male" checks the female button.
            if (hostList.gender.contentEquals("male")) {
                mRadioGenderMale.setChecked(true);
            } else {
                mRadioGenderFemale.setChecked(true);
            }
        }

        if (hostList.birthdate != null && !hostList.birthdate.isEmpty()) {
            // Saved birthdates are read as "year-month-day" split on "-"; for example "1990-03-07"
            // gives year "1990", month 3 and day 7. Day and month become spinner positions
            // directly, which relies on the hint at index 0.
            String[] items = hostList.birthdate.split("-");

            mSpinnerDay.setSelection(Integer.parseInt(items[2]));
            mSpinnerMonth.setSelection(Integer.parseInt(items[1]));
            mSpinnerYear.setSelection(getYearIndex(items[0]));
        }

        // Each field is set only when the loaded value is non-null, so a missing value leaves
        // whatever the widget already holds.
        if (hostList.firstName != null) {
            mTxtName.setText(hostList.firstName);
        }
        if (hostList.last_name != null) {
            mTxtLastName.setText(hostList.last_name);
        }
        if (hostList.email != null) {
            mTxtEmail.setText(hostList.email);
        }

        if (hostList.primary_phone != null) {
            // Phones are formatted through getPhoneMask, which leaves Argentine numbers as they
            // are.
            mTxtMobilePhone.setText(getPhoneMask(hostList.primary_phone, hostList));
        }

        if (hostList.second_phone != null) {
            mTxtPhone.setText(getPhoneMask(hostList.second_phone, hostList));
        }

        if (hostList.emergency_name != null) {
            mTxtContactName.setText(hostList.emergency_name);
        }
        if (hostList.emergency_phone_number != null) {
            mTxtContactPhone.setText(getPhoneMask(hostList.emergency_phone_number, hostList));
        }
        if (hostList.occupation != null) {
            mTxtJob.setText(hostList.occupation);
        }

        if (hostList.addressStreet != null) {
            mTxtAddress.setText(hostList.addressStreet);
        }
        if (hostList.addressNumber != null) {
            mTxtAddressNumber.setText(hostList.addressNumber);
        }
        if (hostList.addressComplement != null) {
            mTxtAddressAdditional.setText(hostList.addressComplement);
        }
        if (hostList.addressNeighborhood != null) {
            mTxtAddressNeighbourhood.setText(hostList.addressNeighborhood);
        }
        if (hostList.addressCity != null) {
            mTxtAddressCity.setText(hostList.addressCity);
        }

        if (hostList.addressState != null) {
            // Rebuilds the state list for the saved country before selecting the saved state.
            fillStateSpinner(hostList);
        }
        if (hostList.addressPostalCode != null) {
            mTxtAddressZipcode.setText(hostList.addressPostalCode);
        }
        if (hostList.addressCountry != null) {
            mTxtAddressCountry.setText(CustomAddress.getCountry(hostList.addressCountry));
        }

        // A location is restored only when both coordinates are present.
        if (hostList.lat != null && hostList.lng != null) {
            mCurrentLoc = new LatLng(hostList.lat, hostList.lng);
            showMap(mCurrentLoc);
        }

        getHostIntakePresenter().setCurrentHostIntakeAddressCountry(hostList);
        // This runs after the fields above and fills street, number, neighbourhood, city, state,
        // zipcode and country again from the address built out of hostList. It also resets the
        // masks and the state list for that address's country.
        prepareWidgetsAccordingToCountries(CustomAddress.build(hostList));

        // Navigates only when a step button set whereToGo; with -1, as after onCreateView, the
        // user stays on the form.
        switch (((HostIntakeActivity) getActivity()).whereToGo) {
            case HostIntakeActivity.GO_TO_DASHBOARD:
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;

            case HostIntakeActivity.GO_TO_NEXT_STEP:
                ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                break;
        }
    }

    /**
     * Created lazily so the presenter exists only once it is first needed, then reused.
     */
    private HostIntakePresenter getHostIntakePresenter() {
        if (mPresenter == null) {
            mPresenter = new HostIntakePresenter(this);
        }
        return mPresenter;
    }

    private SettingsPresenter getExistingSettingsPresenter() {
        if (mSettingsPresenter == null) {
            mSettingsPresenter = new SettingsPresenter(this);
        }
        return mSettingsPresenter;
    }

    /**
     * Only Argentina gets its own list here; every other country gets the Brazilian list. In
     * hostIntakeSuccess, prepareWidgetsAccordingToCountries may rebuild the list right afterwards.
     */
    private void fillStateSpinner(HostListIntake hostList) {
        if (CustomAddress.isArgentina(hostList.addressCountry)) {
            setupStateSpinner(getArgentineProvinces());
        } else {
            setupStateSpinner(getBrazilianStates());
        }
        mSpinnerAddressState.setSelection(getStateIndex(hostList.addressState));
    }

    /**
     * Argentine numbers are returned unchanged; every other case, including a null hostList, goes
     * through PhoneMask.maskString.
     */
    private String getPhoneMask(final String strPhone, final HostListIntake hostList) {
        if (hostList == null) {
            return PhoneMask.maskString(strPhone);
        }

        if (CustomAddress.isArgentina(hostList.addressCountry)) {
            return strPhone;
        }

        return PhoneMask.maskString(strPhone);
    }

    /**
     * Each known key marks its widget. The first key found, in the fixed order of checks below,
     * gets the focus, starting with the photo and ending with the postal code. Codes other than
     * the listed ones show no message, but the widget can still take the focus.
     */
    @Override
    public void showErrors(final HashMap<String, String> errors) {
        if (errors == null) return;

        View viewToBeFocused = null;
        // The flag records whether a focus target was picked, so later errors don't replace the
        // first one.
        boolean viewSetted = false;

        if (errors.containsKey("profile_photo")) {
            //region Get the first error to set focus on View
            viewSetted = true;
            viewToBeFocused = mBtnCamera;
            //endregion

            String error = errors.get("profile_photo");

            // The value is compared without a null check, so every key present in the map must map
            // to a non-null code.
            if (error.equals("blank")) {
                mTxtErrorImgHost.setVisibility(View.VISIBLE);
            }
        }

        if (errors.containsKey("first_name")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtName;
            }
            //endregion

            String error = errors.get("first_name");

            if (error.equals("blank")) {
                mTxtName.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("last_name")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtLastName;
            }
            //endregion

            String error = errors.get("last_name");

            if (error.equals("blank")) {
                mTxtLastName.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("email")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtEmail;
            }
            //endregion

            String error = errors.get("email");

            if (error.equals("blank")) {
                mTxtEmail.setError(getString(R.string.error_field_required));
            } else if (error.equals("email-invalid")) {
                mTxtEmail.setError(getString(R.string.error_invalid_email));
            }
        }

        if (errors.containsKey("gender")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                // The male button stands in as the focus target for the whole gender group.
                viewToBeFocused = mRadioGenderMale;
            }
            //endregion

            String error = errors.get("gender");

            if (error.equals("blank")) {
                mTxtErrorGender.setVisibility(View.VISIBLE);
            }
        }

        if (errors.containsKey("birthdate")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                // The day spinner is the focus target for any birthdate error.
                viewToBeFocused = mSpinnerDay;
            }
            //endregion

            String error = errors.get("birthdate");

            if (error.equals("blank")) {
                mTxtErrorBirthdate.setVisibility(View.VISIBLE);
            }
        }

        if (errors.containsKey("primary_phone")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtMobilePhone;
            }
            //endregion

            String error = errors.get("primary_phone");

            if (error.equals("blank")) {
                mTxtMobilePhone.setError(getString(R.string.error_field_required));
            } else if (error.equals("phone-invalid")) {
                mTxtMobilePhone.setError(getString(R.string.error_invalid_phone));
            }
        }

        if (errors.containsKey("emergency_name")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtContactName;
            }
            //endregion

            String error = errors.get("emergency_name");

            if (error.equals("blank")) {
                mTxtContactName.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("emergency_phone_number")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtContactPhone;
            }
            //endregion

            String error = errors.get("emergency_phone_number");

            if (error.equals("blank")) {
                mTxtContactPhone.setError(getString(R.string.error_field_required));
            } else if (error.equals("phone-invalid")) {
                mTxtContactPhone.setError(getString(R.string.error_invalid_phone));
            }
        }

        if (errors.containsKey("address_street")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtAddress;
            }
            //endregion

            String error = errors.get("address_street");

            if (error.equals("blank")) {
                mTxtAddress.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("address_number")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtAddressNumber;
            }
            //endregion

            String error = errors.get("address_number");

            if (error.equals("blank")) {
                mTxtAddressNumber.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("address_neighborhood")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtAddressNeighbourhood;
            }
            //endregion

            String error = errors.get("address_neighborhood");

            if (error.equals("blank")) {
                mTxtAddressNeighbourhood.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("address_city")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtAddressCity;
            }
            //endregion

            String error = errors.get("address_city");

            if (error.equals("blank")) {
                mTxtAddressCity.setError(getString(R.string.error_field_required));
            }
        }

        if (errors.containsKey("address_state")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mSpinnerAddressState;
            }
            //endregion

            String error = errors.get("address_state");

            if (error.equals("blank")) {
                mTxtErrorAddressState.setVisibility(View.VISIBLE);
            }
        }

        if (errors.containsKey("address_postal_code")) {
            //region Get the first error to set focus on View
            if (!viewSetted) {
                viewSetted = true;
                viewToBeFocused = mTxtAddressZipcode;
            }
            //endregion

            String error = errors.get("address_postal_code");

            if (error.equals("blank")) {
                mTxtAddressZipcode.setError(getString(R.string.error_field_required));
            }
        }

        // Asks the focused view's parent to bring it into view, so the first error becomes visible
        // even when it is far down the form.
        if (viewSetted) {
            viewToBeFocused.getParent().requestChildFocus(viewToBeFocused, viewToBeFocused);
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // The uploaded image's URL is then sent to the server as the new profile picture.
        updateImageOnServer(url);
    }

    @Override
    public void onUploadError() {
        // A failed upload shows the same message as a failed profile-picture update.
        profilePictureUpdateError();
    }

    private void updateImageOnServer(final String fileUrl) {
        // Passes this fragment as the delegate, so the result comes back in
        // profilePictureUpdateSuccess or profilePictureUpdateError.
        Photo mPhoto = new Photo();
        mPhoto.image_url = fileUrl;
        mPhoto.sendProfilePicture(this, getActivity());
    }

    @Override
    public void profilePictureUpdateSuccess(final String imageUrl) {
        if (Session.getUserInstance() != null) {
            // The new URL is stored in the user and the session is saved, so later screens and
            // hostIntakeSuccess load the same avatar.
            Session.getUserInstance().setImageUrl(imageUrl);
            Session.getInstance().saveSession();

            ImageLoaderHelper.loadImageToImageView(getActivity(), Session.getUserInstance().getImageUrl(), mImgHost);
            mImgHost.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void profilePictureUpdateError() {
        // The isAdded check guards getString, which needs the fragment attached.
        if (isAdded()) {
            showMessage(getString(R.string.error_title), getString(R.string.error_profile_picture_message));
        }
    }

    //region Android permissions handling
    public void tryOpenChooseImageDialog() {
        // The rationale and settings texts are handed to PermissionsHelper, which reports back
        // through onPermissionCheckCanBeDone or onPermissionNeverAskAgain.
        String rationale = getResources().getString(R.string.android_permissions_camera_rationale);
        String settings = getResources().getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, rationale, settings, this);
    }

    @Override
    public void onPermissionCheckCanBeDone() {
        // Goes through the permissions dispatcher helper, which opens the chooser only once camera
        // and storage access have been granted.
        HostIntakePersonalInfoFragmentPermissionsDispatcher.openChooseImageDialogWithCheck(this);
    }

    public void openChooseImageDialog() {
        // The chooser belongs to the activity; the chosen image returns through onImageGot.
        ImageHelper.showChooseImageDialog((HostIntakeActivity) getActivity());
    }

    public void showRationaleForCamera(final PermissionRequest request) {
        // The dialog cannot be cancelled, so the user must press one of the two buttons, and the
        // pending request always either proceeds or is cancelled.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
     * Shows the same text as a plain denial.
     */
    public void showNeverAskForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission results are forwarded to the dispatcher, which calls the matching method
        // above.
        HostIntakePersonalInfoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    //endregion

    @Override
    public void userIsInPhotosTest(boolean isInPhotosTest) {
        // Users in the photos test only see a message, and the photo flow stops there; everyone
        // else goes on to the permission check.
        if (isInPhotosTest) {
            showPhotosTestMessageDialog();
        } else {
            tryOpenChooseImageDialog();
        }
    }

    private void showPhotosTestMessageDialog() {
        // The dialog is shown with no title.
        DialogHelper.showMessage(null, getString(R.string.photos_test_dialog_message), getActivity());
    }

    /**
     * From here on, the presenter and view callbacks have empty bodies, so calls to them leave
     * this screen unchanged.
     */
    @Override
    public void showLoading() {
        // Nothing to do here
    }

    @Override
    public void hideLoading() {
        // Nothing to do here
    }

    @Override
    public void onHostIntakeSavedSuccess(final HostListIntake host, final HostIntakeWhereToGo whereToGo) {
        // Nothing to do here
    }

    @Override
    public void onHostIntakeLoadingSuccess(final HostListIntake host) {
        // Nothing to do here
    }

    @Override
    public void onHostIntakeLoadingFailure() {
        // Nothing to do here
    }

    @Override
    public void onHostIntakePhotosError(String errorMessage) {
        // Nothing to do here
    }

    @Override
    public void showLogoutMenu() {
        // Nothing to do here
    }

    @Override
    public void hideLogoutMenu() {
        // Nothing to do here
    }

    @Override
    public void openPetRegistrationActivity() {
        // Nothing to do here
    }

    @Override
    public void openMainActivity() {
        // Nothing to do here
    }

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale locale, List<AcceptedBank> bunchOfBanks) {
        // Nothing to do here
    }

    @Override
    public void onFacebookImageGot(final String imageUrl) {
        // Nothing to do here
    }

    /**
     * Empty as well, so after a "never ask again" answer the photo flow simply stops without a
     * message.
     */
    @Override
    public void onPermissionNeverAskAgain() {

    }
}
