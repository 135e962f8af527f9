/*
 * Form for creating an address, optionally prefilled from a CustomAddress extra. It can also show
 * a map preview whose position is changed in AdjustAddressActivity. onCreate reads the extras
 * first, because the map setup and the field filling depend on them. On submit, the form values
 * are copied into mCustomAddress, which is then passed to the presenter's createNewAddress.
 * Success closes the screen. A validation exception is shown on its matching field or in a dialog.
 * mCustomAddress is both the prefill source and the object that is sent, and the map coordinates
 * are kept on it.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.mvp.entity.address.AddressType;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyCityException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyCountryException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyNeighborhoodException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyNumberException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyPostalCodeException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyStateException;
import br.com.quarira.astro.mvp.exceptions.address.AddressEmptyStreetException;
import br.com.quarira.astro.mvp.exceptions.address.AddressException;
import br.com.quarira.astro.mvp.exceptions.address.AddressInvalidPostalCodeException;
import br.com.quarira.astro.mvp.presenter.address.AddressPresenter;
import br.com.quarira.astro.mvp.view.address.AddressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateNewAddressActivity extends BaseActivity implements AddressView, OnMapReadyCallback {

	private static final String EXTRA_CUSTOM_ADDRESS = "extra_custom_address";
	/**
	 * When this extra is missing it reads as false, which hides the map container.
	 */
	private static final String ADJUST_ON_MAP = "adjust_on_map";

	@BindView(R.id.create_address_address_type_home_radio_button) RadioButton mRadioAddressTypeHome;
	@BindView(R.id.create_address_address_type_work_radio_button) RadioButton mRadioAddressTypeWork;
	@BindView(R.id.create_address_address_type_other_radio_button) RadioButton mRadioAddressTypeOther;
	@BindView(R.id.create_address_label_txt) EditText txtAddressLabel;
	@BindView(R.id.create_address_street_txt) EditText txtAddressStreet;
	@BindView(R.id.create_address_number_txt) EditText txtAddressNumber;
	@BindView(R.id.create_address_complement_txt) EditText txtAddressComplement;
	@BindView(R.id.create_address_neighborhood_txt) EditText txtAddressNeighborhood;
	@BindView(R.id.create_address_postal_code_txt) EditText txtAddressPostalCode;
	@BindView(R.id.create_address_city_txt) EditText txtAddressCity;
	@BindView(R.id.create_address_country_txt) EditText txtAddressCountry;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.create_address_state_spinner) Spinner spinnerAddressState;
	@BindView(R.id.loader_layout) RelativeLayout loader;
	@BindView(R.id.loader_text) TextView loaderText;

	@BindView(R.id.google_map_container) LinearLayout mGoogleMapContainer;
	@BindView(R.id.adjust_address_link) TextView mAdjustAddressLink;

	private CustomAddress mCustomAddress;
	private AddressPresenter mAddressPresenter;
	private boolean adjustLatLng = false;

	/**
	 * Index 0 holds the "select" hint and the state options follow it, so index 0 means no state
	 * was chosen.
	 */
	private ArrayList<String> mItemsStateList;

	private GoogleMap mMap = null;

	public static Intent newIntent(Context context, CustomAddress address, boolean adjustLatLng) {
		Intent intent = new Intent(context, CreateNewAddressActivity.class);
		intent.putExtra(EXTRA_CUSTOM_ADDRESS, address);
		intent.putExtra(ADJUST_ON_MAP, adjustLatLng);
		return intent;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_create_new_address;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		ActivityHelper.setStatusBarColor(this, R.color.grey_010);

		// This must run before initializeMap and setCustomAddressOnViews, because they read
		// adjustLatLng and mCustomAddress.
		getInfoFromIntent();

		configToolbar();
		initializeSpinners();
		initializePostalCodeField();
		initializeMap();
		setCustomAddressOnViews();
	}

	private void initializeMap() {
		// Adjust mode expects an address extra, because updateMap and openAdjustMap read its
		// latitude and longitude.
		if(!adjustLatLng) {
			mGoogleMapContainer.setVisibility(View.GONE);
		}else {
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map);
			// getMapAsync delivers the map later through onMapReady; mMap stays null until then.
			mapFragment.getMapAsync(this);
			mAdjustAddressLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openAdjustMap();
				}
			});
		}
	}

	private void setCustomAddressOnViews() {
		if(mCustomAddress != null) {
			fillAllInfoView(mCustomAddress);
		}
	}

	private void getInfoFromIntent() {
		mCustomAddress = (CustomAddress) getIntent().getSerializableExtra(EXTRA_CUSTOM_ADDRESS);
		adjustLatLng = getIntent().getBooleanExtra(ADJUST_ON_MAP, false);
	}

	private AddressPresenter getExistingPresenter() {
		if (mAddressPresenter == null) {
			mAddressPresenter = new AddressPresenter(this);
		}

		return mAddressPresenter;
	}

	public void configToolbar() {
		if (this.toolbar != null) {
			setSupportActionBar(this.toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle(R.string.address_create_address_toolbar_title);
		}
	}

	private void initializeSpinners(){
		mItemsStateList = initializeProvinces(LocaleHelper.getStateTag());
		spinnerAddressState.setAdapter(new HintAdapter(this,R.layout.simple_spinner_item, mItemsStateList));
	}

	private void initializePostalCodeField(){
		// The postal-code mask and numeric keyboard are used only for Brazilian Portuguese; in
		// other locales the field stays free text.
		if(LocaleHelper.isLanguageBrazilianPortuguese()) {
			txtAddressPostalCode.addTextChangedListener(Mask.insert("#####-###", txtAddressPostalCode));
			txtAddressPostalCode.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	private ArrayList<String> initializeProvinces(String country){
		ArrayList<String> items = new ArrayList<>();
		items.add(getResources().getString(R.string.select));
		// The options come from FormActivity.getOptions, keyed by the locale's state tag, and the
		// hint is placed before them.
		items.addAll(Arrays.asList(FormActivity.getOptions(country, this)));
		return items;
	}

	/**
	 * The match ignores case and surrounding spaces. It returns 0, the hint, when the list or the
	 * code is null or nothing matches. Example: list ["Select", "AC", "SP"] and code " sp " gives
	 * 2.
	 */
	private int getStateIndex(String stateAbbreviation){
		if (mItemsStateList != null && stateAbbreviation != null) {
			String stateAbbreviationUpper = stateAbbreviation.toLowerCase().trim();
			int size = mItemsStateList.size();

			for (int i=0; i<size; i++) {
				if (mItemsStateList.get(i).toLowerCase().trim().equals(stateAbbreviationUpper)) {
					return i;
				}
			}
		}

		return 0;
	}

	private void fillAllInfoView(CustomAddress customAddress) {
		txtAddressStreet.setText(customAddress.address);
		txtAddressNumber.setText(customAddress.getStreetNumber());
		txtAddressNeighborhood.setText(customAddress.neighbourhood);
		txtAddressPostalCode.setText(customAddress.zipcode);
		txtAddressCity.setText(customAddress.city);
		// The stored country value is passed through CustomAddress.getCountry before it is shown.
		txtAddressCountry.setText(CustomAddress.getCountry(customAddress.country));
		spinnerAddressState.setSelection(getStateIndex(customAddress.stateCode));
	}

	private CustomAddress setupAddress() {
		// Without an extra, a new address is created. With one, the passed object is edited in
		// place, so fields this method does not set, such as latitude and longitude, keep their
		// values.
		if (mCustomAddress == null) {
			mCustomAddress = new CustomAddress();
		}

		mCustomAddress.addressType = getSelectedAddressType();
		mCustomAddress.label = txtAddressLabel.getText().toString();
		mCustomAddress.address = txtAddressStreet.getText().toString();
		mCustomAddress.number = txtAddressNumber.getText().toString();
		mCustomAddress.complement = txtAddressComplement.getText().toString();
		mCustomAddress.neighbourhood = txtAddressNeighborhood.getText().toString();
		mCustomAddress.zipcode = txtAddressPostalCode.getText().toString();
		mCustomAddress.city = txtAddressCity.getText().toString();
		// If no state is picked, this stores the hint text from index 0.
		mCustomAddress.stateCode = spinnerAddressState.getSelectedItem().toString();
		mCustomAddress.country = txtAddressCountry.getText().toString();
		mCustomAddress.main = true;
		// preciseCoordinates is true only when the screen was opened in map-adjust mode.
		mCustomAddress.preciseCoordinates = adjustLatLng;

		return mCustomAddress;
	}

	/**
	 * Home is checked first and then Work. OTHER is returned when neither of them is checked,
	 * including when nothing is checked at all.
	 */
	private AddressType getSelectedAddressType() {
		if (mRadioAddressTypeHome.isChecked()) {
			return AddressType.HOME;
		} else if (mRadioAddressTypeWork.isChecked()) {
			return AddressType.WORK;
		} else {
			return AddressType.OTHER;
		}
	}

	/**
	 * Each empty-field exception is mapped to its EditText, and an invalid postal code also goes
	 * to the postal field. An empty state has no text field, so it goes to a dialog. Any other
	 * exception type shows nothing here.
	 */
	private void handleEmptyFieldErrors(AddressException exception) {
		String errorMsg = exception.getUserFriendlyMessage();

		EditText target = null;

		if (exception instanceof AddressEmptyStreetException){
			target = txtAddressStreet;
		} else if (exception instanceof AddressEmptyNumberException) {
			target = txtAddressNumber;
		} else if (exception instanceof AddressEmptyNeighborhoodException) {
			target = txtAddressNeighborhood;
		} else if (exception instanceof AddressEmptyPostalCodeException) {
			target = txtAddressPostalCode;
		} else if (exception instanceof AddressEmptyCityException) {
			target = txtAddressCity;
		} else if (exception instanceof AddressEmptyCountryException) {
			target = txtAddressCountry;
		} else if (exception instanceof AddressInvalidPostalCodeException){
			target = txtAddressPostalCode;
		}

		if (target != null) {
			setErrorOnField(target, exception.getUserFriendlyMessage());
		}

		if (exception instanceof AddressEmptyStateException) {
			alert(errorMsg);
		}
	}

	private void setErrorOnField(EditText target, String errorMsg) {
		if (target != null) {
			target.setError(errorMsg);
		}
	}

	private void alert(String msg) {
		// The dialog is skipped once the activity is finishing, because it could not be shown on a
		// closing window.
		if (isFinishing()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg).setPositiveButton(R.string.ok, null).show();
	}

	public void alert(int msgId) {
		alert(getString(msgId));
	}

	private void createAddressOnAPI() {
		CustomAddress address = setupAddress();
		getExistingPresenter().createNewAddress(address);
	}

	@OnClick(R.id.btnSubmit) public void onSubmit() {
		// The loader is shown before the request starts; createAddressOnAPI itself does not hide
		// it.
		showLoading();
		createAddressOnAPI();
	}

	/**
	 * These list callbacks belong to AddressView but are not used on this screen.
	 */
	@Override public void onAddressesGotSuccess(List<CustomAddress> addressesList) {
		// do nothing.
	}

	@Override public void onAddressesGotError() {
		// do nothing.
	}

	@Override public void onCreateNewAddressError(AddressException exception) {
		handleEmptyFieldErrors(exception);
	}

	@Override public void onCreateNewAddressGenericError() {
		alert(R.string.address_create_address_generic_error);
	}

	/**
	 * Success only closes the screen; the returned address is not used.
	 */
	public void onCreateNewAddressSuccess(CustomAddress address) {
		finish();
	}

	public void showLoading() {
		loaderText.setText(R.string.financial_create_payment_method_loading);
		loader.setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		loader.setVisibility(View.GONE);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.mMap = googleMap;
		// Scroll gestures are turned off so the preview stays centred on the stored point; the
		// position can only change through the adjust screen.
		googleMap.getUiSettings().setScrollGesturesEnabled(false);
		updateMap();
	}

	private void updateMap(){
		// This needs both mMap and mCustomAddress to be set before it moves the camera.
		LatLng latLng = new LatLng(mCustomAddress.latitude, mCustomAddress.longitude);
		mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
	}

	private void openAdjustMap(){
		// The adjust screen opens at the current coordinates, and its answer comes back in
		// onActivityResult under REQUEST_CODE_ADDRESS_LAT_LNG.
		Intent intent = AdjustAddressActivity.newIntent(this, new LatLng(mCustomAddress.latitude, mCustomAddress.longitude));
		startActivityForResult(intent, RequestCode.REQUEST_CODE_ADDRESS_LAT_LNG);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the adjust screen is applied. A missing coordinate extra becomes
		// 0, and the map is then re-centred on the new point.
		if(requestCode == RequestCode.REQUEST_CODE_ADDRESS_LAT_LNG && resultCode == RESULT_OK){
			mCustomAddress.latitude = data.getDoubleExtra(AdjustAddressActivity.LATITUDE_EXTRA, 0f);
			mCustomAddress.longitude = data.getDoubleExtra(AdjustAddressActivity.LONGITUDE_EXTRA, 0f);
			updateMap();
		}
	}
}
