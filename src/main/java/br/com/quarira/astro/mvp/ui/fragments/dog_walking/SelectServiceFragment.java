/*
 * Runs the screen where a client picks a service, edits their address, and sees a banner for a
 * walk already in progress. onActivityCreated hides the banner without animation, then, for a
 * logged-in user, asks the presenter for the client's on-going walks; onWalkingsLoadSuccess keeps
 * the first one and animates the banner in, or out when there is none. The walking button asks the
 * same presenter for request settings. On success they are saved into the shared CreateInfo
 * instance and CreateActivity opens. The hosting button switches a TopLevelActivity host to its
 * boarding search. onResume refreshes the address label each time the screen returns.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.dog_walking.ClientStatus;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.AuVivoActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity;
import br.com.quarira.astro.mvp.view.components.dog_walking.OnGoingWalkView;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.address.AddressLocation;
import br.com.quarira.astro.new_structure.feature.address.AddressService;
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class SelectServiceFragment extends BaseFragment implements DogWalkingView, OnGoingWalkView.Listener {
    /**
     * Height handed to AnimationHelper.toggleView each time the on-going walk view is shown or
     * hidden.
     */
    private static final float ON_GOING_WALK_HEIGHT = 48f;

    @BindView(R.id.hosting_service_container)
    View mHostingServiceContainer;

    @BindView(R.id.walking_service_container)
    View mWalkingServiceContainer;

    @BindView(R.id.address_button)
    Button mAddressButton;

    @BindView(R.id.on_going_walk_view)
    OnGoingWalkView mOnGoingWalkView;

    /**
     * Built lazily by getDialog and set back to null by a successful hideLoading, so a show after
     * a hide creates a new LoadingView.
     */
    private LoadingView mDialogLoading = null;

    private DogWalkingPresenter mPresenter;

    /**
     * Walk behind the banner, set only by onWalkingsLoadSuccess; while it is null, didTapContainer
     * ignores taps.
     */
    private DogWalking mOnGoingWalking = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, not once. The address screen is started with the host activity's
        // startActivityForResult, so returning here is the point where a newly saved address can
        // appear.
        AddressLocation addressLocation = AddressService.INSTANCE.read();
        // Falls back to the prompt text when there is no stored location or it has no primary
        // address.
        if ((addressLocation != null) && (addressLocation.getPrimaryAddress() != null)) {
            mAddressButton.setText(addressLocation.getPrimaryAddress());
        } else {
            mAddressButton.setText(R.string.address_create_address_where_you_live);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts hidden and unanimated so the banner only slides in after a walk has actually been
        // loaded.
        toggleOnGoingWalkView(false, false);

        loadOnGoingWalk();
    }

    /**
     * One presenter per fragment, created on first use, serves both the on-going walk lookup and
     * the request-settings call, and reports back through this view.
     */
    private DogWalkingPresenter getExistingPresenter() {
        if (null == mPresenter) {
            mPresenter = new DogWalkingPresenter(this);
        }

        return mPresenter;
    }

    private void loadOnGoingWalk() {
        // Guests send no request, so the banner stays hidden.
        if (!Session.getInstance().isUserLogged()) return;

        // The answer comes back through onWalkingsLoadSuccess or onWalkingsLoadFailure, not as a
        // return value.
        getExistingPresenter().index(ClientStatus.CLIENT_ON_GOING_WALKINGS, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_service, container, false);

        ButterKnife.bind(this, view);

        // Taps on the banner arrive in didTapContainer.
        mOnGoingWalkView.setListener(this);

        return view;
    }

    @OnClick(R.id.btn_service_walking)
    public void onWalkingServiceClick() {
        // Navigation waits for the presenter's callback: onRequestSettingLoadSuccess or
        // onRequestSettingLoadFailure.
        getExistingPresenter().getWalkingRequestSettings();
    }

    @OnClick(R.id.btn_service_hosting)
    public void onHostingServiceClick() {
        FragmentActivity activity = getActivity();
        // Only a TopLevelActivity host can switch to search; under any other host the click does
        // nothing.
        if (activity instanceof TopLevelActivity) {
            TopLevelActivity topLevelActivity = (TopLevelActivity) activity;
            topLevelActivity.goToSearchFragment(true, ServiceType.BOARDING);
        }
    }

    @OnClick(R.id.address_button)
    public void onAddressClick() {
        Intent createAddressIntent = CreateAddressActivity.Companion.newIntent(getContext());
        // The result of the address screen goes to the host activity rather than this fragment;
        // when the fragment is detached nothing starts.
        if (getActivity() != null) {
            getActivity().startActivityForResult(createAddressIntent, RequestCode.REQUEST_CODE_ADDRESS_UPDATED);
        }
    }

    // Progress dialog

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }

        return mDialogLoading;
    }

    @Override
    public void showLoading() {
        getDialog().show();
    }

    @Override
    public void hideLoading() {
        // Nothing to dismiss if the dialog was never shown or is already hidden; the field is read
        // directly so that hiding never creates a dialog.
        if (null == mDialogLoading) {
            return;
        }

        // If dismiss throws, the error is printed and the field is left set, so a later
        // hideLoading tries again.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    // Presenter callback

    private void setupOnGoingWalking(DogWalking dogWalking) {
        // The banner is toggled before the null check, so a null walk animates it out.
        toggleOnGoingWalkView((dogWalking != null), true);

        if (null == dogWalking) return;

        mOnGoingWalkView.setupWithWalking(getActivity(), dogWalking);
    }

    private void toggleOnGoingWalkView(boolean show, boolean animated) {
        AnimationHelper.toggleView(mOnGoingWalkView, show, animated, ON_GOING_WALK_HEIGHT);
    }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult dogWalkingRequestSettings) {
        // A null result takes the failure path.
        if (dogWalkingRequestSettings == null) {
            onRequestSettingLoadFailure();
        } else {
            goToCreateActivity(dogWalkingRequestSettings);
        }
    }

    @Override
    public void onRequestSettingLoadFailure() {
        goToCreateActivity(null);
    }

    private void goToCreateActivity(@Nullable DogWalkingRequestSettingsResult dogWalkingRequestSettings) {
        // On failure the method returns without navigating, so the user stays on this screen.
        if (null == dogWalkingRequestSettings) {
            return;
        }

        // Saves the request settings and the last walk into the shared CreateInfo instance, then
        // opens CreateActivity.
        CreateInfo.getInstance().setSettings(dogWalkingRequestSettings.requestSettings, dogWalkingRequestSettings.lastDogWalking);

        Intent intent = CreateActivity.newIntent(getContext());
        startActivity(intent);

        // Both analytics events fire only when CreateActivity is actually started.
        AnalyticsHelper.trackDwHome();

        AnalyticsHelper.trackDwStartedCheckout();
    }

    @Override
    public void didTapContainer() {
        if (null == mOnGoingWalking) return;

        // Opens the live view for the walk held in mOnGoingWalking, by its id.
        Intent intent = AuVivoActivity.newInstance(getActivity(), mOnGoingWalking.id);
        startActivity(intent);
    }

    @Override
    public void onCreateWalkingSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onCreateWalkingFailure() {

    }

    @Override
    public void onCancelWalkingSuccess(DogWalking dogWalkingCanceled) {

    }

    @Override
    public void onCancelWalkingFailure() {

    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> dogWalkingList) {
        // A null list leaves both the banner and mOnGoingWalking untouched. An empty list clears
        // both: the banner is hidden and taps are ignored.
        if (null == dogWalkingList) return;

        DogWalking onGoingWalk = null;
        if (dogWalkingList.size() > 0) {
            // Only the first element is used; with three walks returned, the banner shows the
            // first and the rest are ignored.
            onGoingWalk = dogWalkingList.get(0);
        }

        mOnGoingWalking = onGoingWalk;

        setupOnGoingWalking(onGoingWalk);
    }

    @Override
    public void onWalkingsLoadFailure() {

    }

    @Override
    public void onWalkingLoadSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onWalkingLoadFailure() {

    }

    @Override
    public void onUpdateWalkSuccess(DogWalking updatedDogWalking) {

    }

    @Override
    public void onUpdateWalkFailure() {

    }
}
