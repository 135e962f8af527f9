/*
 * Lets the user pick an address and returns it to the caller, or starts a flow to add a new one.
 * The address list lives in a SelectAddressComponent that ButterKnife binds and that is refreshed
 * on every resume. The add button opens AddressGeocoderActivity for a result. A successful result
 * passes its CustomAddress on to CreateNewAddressActivity, which is started without waiting for a
 * result. The select button puts the component's selected address into the result under
 * SELECTED_ADDRESS_KEY and finishes with RESULT_OK.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.quarira.astro.component.address.SelectAddressComponent;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SelectAddressActivity extends BaseActivity {

    public static int RETURN_ADDRESS_REQUEST_CODE = 12;
    /**
     * The key under which closeActivity stores the chosen address in the result intent.
     */
    public static String SELECTED_ADDRESS_KEY = "selected_address_key";

    /**
     * The only request code that onActivityResult acts on.
     */
    private static final int ADDRESS_GEOCODER_REQUEST_CODE = 970;

    @BindView(R.id.select_address_component)
    SelectAddressComponent mSelectAddressComponent;

    public static Intent newIntent(Context context) {
        return new Intent(context, SelectAddressActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);
        // Fills mSelectAddressComponent and the click bindings; before this call the field is
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on each resume means an address saved in CreateNewAddressActivity shows up
        // when the user returns here.
        mSelectAddressComponent.refreshAddressList();
    }

    @OnClick(R.id.add_new_address_btn)
    public void onAdd(){

        AnalyticsHelper.trackClickAddNewAddress();

        int requestCode = ADDRESS_GEOCODER_REQUEST_CODE;

        Intent intent = AddressGeocoderActivity.newIntent(this);
        startActivityForResult(intent, requestCode);
    }

    private void handleAddressGeocoderData(Intent data){

        // Expects the geocoder result to carry a CustomAddress under Extra.EXTRA_CUSTOM_ADDRESS.
        CustomAddress customAddress = (CustomAddress)data.getSerializableExtra(Extra.EXTRA_CUSTOM_ADDRESS);

        openCreateNewAddressActivity(customAddress);
    }

    private void openCreateNewAddressActivity(CustomAddress address){

        Intent intent = CreateNewAddressActivity.newIntent(this, address, false);
        // Started without a result, so the new address reaches this screen only through the
        // refresh in onResume.
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Other request codes reach only the superclass; a geocoder result that is not RESULT_OK
        // is ignored.
        switch (requestCode) {

            case ADDRESS_GEOCODER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleAddressGeocoderData(data);
                }
                break;

        }
    }

    @OnClick(R.id.select_address_btn)
    public void closeActivity(){

        Intent resultIntent = new Intent();
        resultIntent.putExtra(SELECTED_ADDRESS_KEY, mSelectAddressComponent.getSelectedAddress());

        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

}
