/*
 * Runs the address step of the dog-walking creation flow. It shows the shared CreateInfo address
 * in a SelectAddressComponent, copies the user's choice back on continue, and blocks progress
 * until an address is set. Continue goes through DWBaseFragment.nextScreen, which calls updateData
 * before isValid, so validation sees the component's current selection. Adding an address chains
 * two screens: AddressGeocoderActivity returns a CustomAddress, which is then handed to
 * CreateNewAddressActivity.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.AddressGeocoderActivity;
import br.com.quarira.astro.CreateNewAddressActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.address.SelectAddressComponent;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

public class AddressFragment extends DWBaseFragment {

	/**
	 * Request code that ties the geocoder result in onActivityResult back to onAdd; results for
	 * any other code are ignored here.
	 */
	private static final int RC_ADD_ADDRESS = 970;

	@BindView(R.id.select_address_component)
	SelectAddressComponent mSelectAddressComponent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dog_walking_contracts_create_address_fragment, container, false);
		ButterKnife.bind(this, rootView);
		AnalyticsHelper.trackDwViewLocation();
		return rootView;
	}

	@Override
	public void setData() {
		// Called from DWBaseFragment after the view is created, so the bound component exists
		// here.
		mSelectAddressComponent.setSelectedAddress(mCreateInfo.address);
	}

	@Override
	public void updateData() {
		mCreateInfo.address = mSelectAddressComponent.getSelectedAddress();
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		nextScreen();
		// Tracking runs after nextScreen, so it reports the address just copied by updateData, and
		// it is sent even when validation fails.
		AnalyticsHelper.trackDwClickLocationContinue(trackingProperties());
	}

	private boolean canPass() {
		return mCreateInfo.address != null;
	}

	@Override
	public boolean isValid() {
		if (!canPass()) {
			alert(R.string.dog_walking_contract_address_validate_address);
			return false;
		}

		return true;
	}

	private Map<String, String> trackingProperties() {
		Map<String, String> properties = new HashMap<String, String>();

		if (mCreateInfo.address != null) {
			properties.put("address", mCreateInfo.address.getFormattedAddress());
			// Example: street number 12 and complement "Apt 3" give "12 Apt 3"; with no address
			// both keys are left out and the map is empty.
			properties.put("address_extra", mCreateInfo.address.getStreetNumber() + " " + mCreateInfo.address.complement);
		}

		return properties;
	}

	@OnClick(R.id.add_new_address_btn)
	public void onAdd() {
		AnalyticsHelper.trackClickAddNewAddress();
		startActivityForResult(AddressGeocoderActivity.newIntent(getActivity()), RC_ADD_ADDRESS);
	}

	private void handleAddressGeocoderData(Intent data) {
		// The geocoder result carries the address under EXTRA_CUSTOM_ADDRESS, which is passed
		// straight on to the new-address screen.
		openCreateNewAddressActivity((CustomAddress) data.getSerializableExtra("EXTRA_CUSTOM_ADDRESS"));
	}

	private void openCreateNewAddressActivity(CustomAddress customAddress) {
		startActivity(CreateNewAddressActivity.newIntent(getActivity(), customAddress, true));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the list on every resume, including on return from the screens opened by onAdd,
		// so the list reflects any change made there.
		mSelectAddressComponent.refreshAddressList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == RC_ADD_ADDRESS) {
			// A cancelled geocoder result does nothing, so no new-address screen opens.
			if (resultCode == Activity.RESULT_OK) {
				handleAddressGeocoderData(data);
			}
		}
	}
}
