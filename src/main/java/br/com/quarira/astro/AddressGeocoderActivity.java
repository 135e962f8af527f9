/*
 * Lets the user find an address by typing. Each text change asks AddressGeocoderPresenter for
 * place suggestions, which come back through showAddresses into the autocomplete dropdown. Picking
 * a suggestion asks the presenter for the full place, and showPlace returns it to the caller as a
 * CustomAddress extra with RESULT_OK and closes the screen. A session token is generated in
 * onCreate before any search, and all calls share the one presenter that getExistingPresenter
 * creates lazily.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.adapters.AddressGeocoderAdapter;
import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.presenter.address.AddressGeocoderPresenter;
import br.com.quarira.astro.mvp.view.address.AddressGeocoderView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import java.util.List;

public class AddressGeocoderActivity extends BaseActivity implements AddressGeocoderView {

    @BindView(R.id.tb)
    public Toolbar mToolbar;

    @BindView(R.id.address_geocoder_full_address_textview)
    AutoCompleteTextView mTxtFullAddress;

    @BindView(R.id.address_geocoder_loader_layout)
    RelativeLayout mLoader;

    @BindView(R.id.address_geocoder_loader_text)
    TextView mLoaderText;

    private AddressGeocoderPresenter mAddressGeocoderPresenter;

    /**
     * Holds the latest suggestions from the presenter; the dropdown position the user picks
     * indexes into this list, so it must match the adapter's contents.
     */
    private List<AutocompleteAddress> mAutocompleteAddressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the setup calls below, which read the bound views.
        ButterKnife.bind(this);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);
        configToolbar();
        initAutocompleteTextView();
        generateToken();
    }

    /**
     * Creates the presenter on first use and reuses it afterwards, so the token from onCreate and
     * later searches go through the same instance.
     */
    private AddressGeocoderPresenter getExistingPresenter() {
        if(mAddressGeocoderPresenter == null) {
            mAddressGeocoderPresenter = new AddressGeocoderPresenter(this);
        }
        return mAddressGeocoderPresenter;
    }

    public void configToolbar(){
        // Toolbar setup is skipped entirely when toolbar is null.
        if(toolbar != null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.address_select_address_title);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.address_geocoder_full_address_textview)
    public void afterAddressInput(CharSequence input){
        // A search starts only from four characters on: "Rua" (3) triggers nothing, while "Rua "
        // (4) does. Every further change at or above that length sends a new search.
        if(input.length() > 3){
            getFullAddressOnAPI(input.toString());
        }
    }

    private void initAutocompleteTextView() {
        mTxtFullAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a click before any suggestions have arrived or after an empty
                // result.
                if(!ListHelper.isEmpty(mAutocompleteAddressList)) {
                    getPlaceOnAPI(mAutocompleteAddressList.get(position));
                }
            }
        });
    }

    private void generateToken() {
        getExistingPresenter().generateSessionToken();
    }

    private void getFullAddressOnAPI(String typedAddress) {
        getExistingPresenter().searchPlaces(typedAddress);
    }

    private void getPlaceOnAPI(AutocompleteAddress autocompleteAddress) {
        getExistingPresenter().fetchPlace(autocompleteAddress);
    }

    @Override
    public void showLoading() {
        mLoaderText.setText(R.string.financial_create_payment_method_loading);
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void showAddresses(List<AutocompleteAddress> bunchOfAddresses) {
        mAutocompleteAddressList = bunchOfAddresses;

        // The first result creates the adapter; later results reuse it, replace its list and
        // notify it so the dropdown redraws.
        if(mTxtFullAddress.getAdapter() == null) {
            AddressGeocoderAdapter addressGeocoderAdapter = new AddressGeocoderAdapter(this, mAutocompleteAddressList);
            mTxtFullAddress.setAdapter(addressGeocoderAdapter);
        } else {
            AddressGeocoderAdapter addressGeocoderAdapter = (AddressGeocoderAdapter) mTxtFullAddress.getAdapter();
            addressGeocoderAdapter.setAddresses(mAutocompleteAddressList);
            addressGeocoderAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showFailedOnGetPlacesMessage() {

    }

    @Override
    public void showPlace(CustomAddress customAddress) {
        Intent returnIntent = new Intent();
        // The caller reads the chosen address from this extra in its activity result.
        returnIntent.putExtra(Extra.EXTRA_CUSTOM_ADDRESS, customAddress);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public void showFailedOnGetPlaceMessage() {
        Toast.makeText(this, R.string.error_found, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_address_geocoder;
    }

    /**
     * The address only reaches the caller if it started this screen for a result, since showPlace
     * uses setResult.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AddressGeocoderActivity.class);
    }
}
