/*
 * Home screen where the user picks hosting or dog walking and sees the primary address. Choosing
 * walking registers this fragment as the listener on the ClientContractManager singleton, shows a
 * non-cancelable progress dialog and asks the manager for the user's contract. The callbacks hide
 * the dialog, then open either the walkings list or the onboarding screen for creating a contract.
 * Choosing hosting is handed to the host activity when it is a TopLevelActivity. The address text
 * is re-read on every resume, so an address changed on another screen shows up on return.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.address.AddressLocation;
import br.com.quarira.astro.address.AddressService;
import br.com.quarira.astro.address.CreateAddressActivity;
import br.com.quarira.astro.dog_walking.activities.WalkingsActivity;
import br.com.quarira.astro.dog_walking.helpers.ClientContractManager;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.OnBoardActivity;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SelectServiceFragment extends BaseFragment
        implements ClientContractManager.Listener {

    @BindView(R.id.hosting_service_container)
    View mHostingServiceContainer;

    @BindView(R.id.walking_service_container)
    View mWalkingServiceContainer;

    @BindView(R.id.btn_address)
    Button mAddressButton;

    /**
     * getDialog creates this lazily, and hideLoading clears it after dismissal, so each loading
     * cycle gets a fresh dialog.
     */
    private ProgressDialog mDialogLoading = null;

    public static SelectServiceFragment newInstance() {
        return new SelectServiceFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        AddressLocation addressLocation = AddressService.Companion.read();

        // Falls back to a prompt to create an address when nothing is stored or the stored address
        // has no primary address.
        if (addressLocation != null && addressLocation.getPrimaryAddress() != null) {
            mAddressButton.setText(addressLocation.getPrimaryAddress());
        } else {
            mAddressButton.setText(R.string.address_create_address_where_you_live);
        }

        BottomNavigationHelper.notifySelectService(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_service, container, false);

        // Fills the @BindView fields; onResume writes to mAddressButton, which relies on this
        // binding having run first.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.btn_service_walking)
    public void onWalkingServiceClick() {
        // The listener is set and the dialog shown before the fetch starts, so the callback finds
        // this fragment registered and a dialog to hide.
        ClientContractManager.getInstance().setListener(this);
        showLoading();
        ClientContractManager.getInstance().fetchUserContract();
    }

    @OnClick(R.id.btn_service_hosting)
    public void onHostingServiceClick() {
        Activity activity = getActivity();

        // Outside a TopLevelActivity the tap does nothing.
        if (activity instanceof TopLevelActivity) {
            TopLevelActivity topLevelActivity = (TopLevelActivity) activity;

            topLevelActivity.goToListHostFragment(topLevelActivity.getSearchParams(), true);
        }
    }

    @OnClick(R.id.btn_address)
    public void onAddressClick() {

        Intent intent = CreateAddressActivity.Companion.newIntent(getContext());

        if(getActivity() != null) {
            // Started from the activity, so the result for request code REQUEST_CODE_ADDRESS_UPDATED goes to the activity's
            // onActivityResult, not this fragment's.
            getActivity().startActivityForResult(intent, RequestCode.REQUEST_CODE_ADDRESS_UPDATED);
        }
    }

    private ProgressDialog getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(getActivity());
        }

        return mDialogLoading;
    }

    public void showLoading() {
        ProgressDialog pd = getDialog();
        // Not cancelable, so a back press cannot dismiss it; only hideLoading removes it.
        pd.setMessage(getResources().getString(R.string.processing));
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Does nothing when no dialog exists. If dismiss throws, the error is logged and the field
     * keeps the old dialog.
     */
    public void hideLoading() {
        if (mDialogLoading != null) {
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadContractSuccess(DogWalkingContract contract) {
        hideLoading();

        startActivity(WalkingsActivity.newInstance(getContext()));
    }

    /**
     * When shouldCreate is false, the fragment only hides the dialog and stays on this screen.
     */
    @Override
    public void onLoadContractFailure(boolean shouldCreate) {
        hideLoading();
        if (shouldCreate) {
            startActivity(OnBoardActivity.newIntent(getContext()));
        }
    }

}
