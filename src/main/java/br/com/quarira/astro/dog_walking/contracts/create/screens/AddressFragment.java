/*
 * Step of the contract creation flow where the user picks the walk address and types the house
 * number and complement. The address comes from a stored AddressLocation, which is read when the
 * view is created and again after CreateAddressActivity returns RESULT_OK. It is copied into the
 * shared contract along with its coordinates. Continue runs the base nextScreen flow, which saves
 * the typed text and passes the contract on if it is valid, and the same address check then also
 * starts FakeLoadingActivity.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;
import br.com.quarira.astro.address.AddressLocation;
import br.com.quarira.astro.address.AddressService;
import br.com.quarira.astro.address.CreateAddressActivity;
import br.com.quarira.astro.dog_walking.contracts.create.FakeLoadingActivity;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AddressFragment extends BaseFragment {

	private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

	public static AddressFragment newInstance(DogWalkingContract contract) {
		final AddressFragment fragment = new AddressFragment();

		final Bundle args = new Bundle();
		args.putSerializable(CONTRACT_KEY, contract);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.number)
	EditText numberEditText;

	@BindView(R.id.extra)
	EditText extraEditText;

	@BindView(R.id.address)
	EditText addressEditText;

	public AddressFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Repeats the argument read from BaseFragment.onCreate; without arguments contract stays
		// null, and the later reads of its fields would fail.
		if (getArguments() != null) {
			contract = (DogWalkingContract) getArguments().getSerializable(CONTRACT_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		final View view = inflater.inflate(
						R.layout.dog_walking_contracts_create_address_fragment, container, false);
		ButterKnife.bind(this, view);

		AnalyticsHelper.trackDwViewLocation();

		// Must run after ButterKnife.bind, because it writes into addressEditText.
		updateAddressLocation();

		return view;
	}

	@Override
	public void updateData() {
		// Number and complement are joined with one space, so empty fields give for example "12 "
		// or " ". nextScreen runs this before isValid.
		contract.address_extra = numberEditText.getText().toString() + " " + extraEditText.getText();
	}

	@OnClick(R.id.address)
	public void onAddressClick() {
		ActivityHelper.hideSoftKeyboard(getActivity());
		openAutocompleteActivity();
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		AnalyticsHelper.trackDwClickLocationContinue();
		nextScreen();
		// canPass is checked a second time here, so FakeLoadingActivity starts only with an
		// address and a non-empty number, whatever the listener did in nextScreen.
		if (canPass()) {
			startActivity(FakeLoadingActivity.newInstance(getActivity()));
		}
	}

	private boolean canPass() {
		final String numberTxt = numberEditText.getText().toString();
		// Needs an address set by updateAddressLocation and a non-empty number; the complement may
		// stay blank.
		return contract.address != null && !numberTxt.isEmpty();
	}

	@Override
	public boolean isValid() {
		boolean isValid = true;

		if (!canPass()) {
			alert(R.string.dog_walking_contract_address_validate_address);
			isValid = false;
		}

		return isValid;
	}

	private void openAutocompleteActivity() {
		final Intent intent = CreateAddressActivity.Companion.newIntent(getContext());
		// REQUEST_CODE_ADDRESS_UPDATED must match the request code checked in onActivityResult.
		startActivityForResult(intent, RequestCode.REQUEST_CODE_ADDRESS_UPDATED);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes and cancelled results leave the contract and the field unchanged.
		if (requestCode == RequestCode.REQUEST_CODE_ADDRESS_UPDATED && resultCode == Activity.RESULT_OK) {
			updateAddressLocation();
		}
	}

	public void updateAddressLocation() {
		AddressLocation addressLocation = AddressService.Companion.read();
		// When nothing is stored, or the stored location has no primary address, the contract and
		// the field keep their earlier values.
		if (addressLocation != null && addressLocation.getPrimaryAddress() != null) {
			contract.address = addressLocation.getPrimaryAddress();
			contract.addressPrimary = addressLocation.getPrimaryAddress();
			contract.addressLatitude = addressLocation.getLatitude();
			contract.addressLongitude = addressLocation.getLongitude();
			// Only the address text is shown; the coordinates are kept in the contract alone.
			addressEditText.setText(contract.address);
		}
	}
}
