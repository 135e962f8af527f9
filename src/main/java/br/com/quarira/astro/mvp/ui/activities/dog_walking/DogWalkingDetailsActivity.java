/*
 * Shows the details of one dog walk or one walking contract, chosen by which id extra the
 * launching intent carries, and offers one call-to-action button whose meaning depends on the
 * logged user's role. onCreate reads the extras and asks the walking or contract presenter to load
 * data. The presenter answers through onWalkingLoadSuccess or didFinishLoadingContract, which
 * install a WalkDetailsAdapter and set up the button. A button tap shares a report, opens a chat,
 * or confirms an offer request through the offers presenter. A local "refresh_walk_list" broadcast
 * reloads the walk; its receiver is registered in onCreate and removed in onDestroy, and
 * presenters and the loading dialog are created lazily and kept in fields.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingOfferHelper;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkingContractPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkingOffersPresenter;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingContractView;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingOffersView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailsAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class DogWalkingDetailsActivity extends BaseActivity implements DogWalkingView, DetailViewHolderListener, WalkingContractView, WalkingOffersView {

    private static final String EXTRA_WALKING_ID = "dog_walking_id";
    private static final String EXTRA_CONTRACT_ID = "dog_walking_contract_id";
    private static final String EXTRA_DOG_WALKING_OFFER = "dog_walking_offer";
    private static final String AS_WALKER = "as_walker";
    /**
     * Default for getInt when an id extra is absent; fetchInfo compares each boxed id against it,
     * so an id of -1 in the intent is treated the same as no id.
     */
    private static final Integer NON_EXISTENT = -1;

    @BindView(R.id.walking_details_recycler_view)
    RecyclerView mWalkingDetailsRecyclerView;

    @BindView(R.id.call_to_action_container)
    RelativeLayout mCallToActionContainer;

    @BindView(R.id.call_to_action_button)
    Button mCallToActionButton;

    private boolean mAsWalker = false;
    private LoadingView mDialogLoading = null;
    private DogWalking mWalking;
    private DogWalkingContract mContract;
    private DogWalkingPresenter mWalkingPresenter;
    private WalkingContractPresenter mContractPresenter;
    private WalkingOffersPresenter mOffersPresenter;
    private DogWalkingOffer mOffer;

    /**
     * Reloads the walk on each "refresh_walk_list" local broadcast; refreshWalk does nothing until
     * a walk has loaded, so a contract-only screen ignores it.
     */
    private BroadcastReceiver mShouldRefreshWalkDetails = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshWalk();
        }
    };

    //region: Public static

    public static Intent newInstanceWithOffer(Context context, DogWalking dogWalking, DogWalkingOffer dogWalkingOffer, boolean asWalker) {
        // Delegates to the walking overload, which stores dogWalking.id; the offer is read back in
        // fetchInfo with getSerializable and a cast.
        Intent intent = newInstance(context, dogWalking, asWalker);
        intent.putExtra(EXTRA_DOG_WALKING_OFFER, dogWalkingOffer);
        return intent;
    }

    public static Intent newInstanceWithOffer(Context context, DogWalkingContract contract, DogWalkingOffer dogWalkingOffer, boolean asWalker) {
        Intent intent = newInstance(context, contract, asWalker);
        intent.putExtra(EXTRA_DOG_WALKING_OFFER, dogWalkingOffer);
        return intent;
    }

    public static Intent newInstance(Context context, int walkingId) {
        // Opens the screen in the non-walker role, since asWalker defaults to false.
        return DogWalkingDetailsActivity.newInstance(context, walkingId, false);
    }

    public static Intent newInstance(Context context, DogWalking dogWalking, boolean asWalker) {
        return DogWalkingDetailsActivity.newInstance(context, dogWalking.id, asWalker);
    }

    /**
     * Stores only the walking id, so fetchInfo loads a walk and no contract.
     */
    public static Intent newInstance(Context context, int walkingId, boolean asWalker) {
        Intent intent = new Intent(context, DogWalkingDetailsActivity.class);
        intent.putExtra(EXTRA_WALKING_ID, walkingId);
        intent.putExtra(AS_WALKER, asWalker);
        return intent;
    }

    /**
     * Stores only contract.id under the contract key, so fetchInfo loads a contract and no walk.
     */
    public static Intent newInstance(Context context, DogWalkingContract contract, boolean asWalker) {
        Intent intent = new Intent(context, DogWalkingDetailsActivity.class);
        intent.putExtra(EXTRA_CONTRACT_ID, contract.id);
        intent.putExtra(AS_WALKER, asWalker);
        return intent;
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);
        // Fills the @BindView fields through DogWalkingDetailsActivity_ViewBinding; it must run
        // before setRecyclerViewLayoutManager, which dereferences mWalkingDetailsRecyclerView.
        ButterKnife.bind(this);

        // getExtras can be null, in which case fetchInfo returns at once and nothing is loaded.
        fetchInfo(getIntent().getExtras());
        setRecyclerViewLayoutManager();
        registerBroadcastReceiver();
    }

    /**
     * Each lazy getter passes this activity as the view, so all presenter results come back to the
     * callbacks below; a presenter is built once and reused by later loads and refreshes.
     */
    private WalkingContractPresenter getExistingContractPresenter() {
        if (mContractPresenter == null) {
            mContractPresenter = new WalkingContractPresenter(this);
        }
        return mContractPresenter;
    }

    private DogWalkingPresenter getExistingWalkingPresenter() {
        if (mWalkingPresenter == null) {
            mWalkingPresenter = new DogWalkingPresenter(this);
        }
        return mWalkingPresenter;
    }

    private WalkingOffersPresenter getExistingOffersPresenter() {
        if (mOffersPresenter == null) {
            mOffersPresenter = new WalkingOffersPresenter(this);
        }
        return mOffersPresenter;
    }

    private void setRecyclerViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mWalkingDetailsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void fetchInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // The primitive result of getInt is boxed here. Example: an intent from
        // newInstance(context, 42) yields walkingId 42 and contractId -1, so only fetchWalking(42)
        // runs; if both extras were present, both loads would start.
        Integer walkingId = bundle.getInt(EXTRA_WALKING_ID, NON_EXISTENT);
        Integer contractId = bundle.getInt(EXTRA_CONTRACT_ID, NON_EXISTENT);
        // Read before any load is started, so each adapter built later receives the role from the
        // intent.
        mAsWalker = bundle.getBoolean(AS_WALKER, false);
        // Null when the intent was built without an offer. answerOffer then shows an error and
        // sends nothing to the presenter.
        mOffer = (DogWalkingOffer) bundle.getSerializable(EXTRA_DOG_WALKING_OFFER);

        if (!walkingId.equals(NON_EXISTENT)) {
            fetchWalking(walkingId);
        }

        if (!contractId.equals(NON_EXISTENT)) {
            fetchContract(contractId);
        }
    }

    private void registerBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mShouldRefreshWalkDetails,
                new IntentFilter("refresh_walk_list"));
    }

    private void fetchWalking(int walkingId) {
        getExistingWalkingPresenter().get(walkingId);
    }

    private void fetchContract(int contractId) {
        getExistingContractPresenter().getContract(contractId);
    }

    public WalkDetailsAdapter getAdapter(DogWalking dogWalking) {
        // Reuses the adapter already on the list and swaps in the new walk, so a refresh updates
        // the existing adapter instead of building another.
        WalkDetailsAdapter adapter = (WalkDetailsAdapter) mWalkingDetailsRecyclerView.getAdapter();

        if (adapter == null) {
            adapter = new WalkDetailsAdapter(dogWalking, mAsWalker);
            adapter.setListener(this);
        } else {
            adapter.setDogWalking(dogWalking);
        }

        return adapter;
    }

    public WalkDetailsAdapter getAdapter(DogWalkingContract contract) {
        // Unlike the walking overload, an existing adapter is returned as is, without the new
        // contract being passed to it.
        WalkDetailsAdapter adapter = (WalkDetailsAdapter) mWalkingDetailsRecyclerView.getAdapter();

        if (adapter == null) {
            adapter = new WalkDetailsAdapter(contract, mAsWalker);
            adapter.setListener(this);
        }

        return adapter;
    }

    //region: - DogWalkingView

    @Override
    public void onWalkingLoadSuccess(DogWalking dogWalking) {
        mWalking = dogWalking;

        // Runs on every successful load, so each broadcast-triggered refresh of a finished walk
        // viewed by its client tracks the report view again.
        if (mWalking.isLoggedUserClient() && mWalking.hasFinished()) {
            AnalyticsHelper.trackClientViewReport();
        }

        WalkDetailsAdapter adapter = getAdapter(dogWalking);
        mWalkingDetailsRecyclerView.setAdapter(adapter);
        setupButtonForWalk();
    }

    /**
     * Picks the button for a loaded walk: the client sees "share" only once the walk has finished
     * and its report has a shareable photo, the walker sees a "talk with" label, and any other
     * user sees a request label. This method only ever makes the container visible; it never hides
     * it.
     */
    private void setupButtonForWalk() {
        if (mWalking.isLoggedUserClient()) {

            // Do not show call to action button if the walk is still going on
            if (!mWalking.hasFinished()) {
                return;
            }

            // Do not show call to action button if there is no photo available
            if(mWalking.report == null || !mWalking.report.hasShareablePhoto()) {
                return;
            }

            // In this case we show Share Report button
            mCallToActionContainer.setVisibility(View.VISIBLE);
            mCallToActionButton.setText(R.string.dog_walking_details_share_walk);
            return;
        }

        // The walker can talk with the client, anyone else can request the walk
        mCallToActionContainer.setVisibility(View.VISIBLE);
        // The talk-with string is a format template filled with the client's first name.
        String buttonText = mWalking.isLoggedUserWalker() ? String.format( getString(R.string.walk_details_call_to_action_talk_with), mWalking.client.getFirstName()) : getString(R.string.walker_dashboard_action_request);
        mCallToActionButton.setText(buttonText);
    }

    private void requestOffer() {
        // Only the positive button sends an answer, always true; the negative button has no
        // listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.walker_dashboard_alert_confirm_request_title)
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_request_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        answerOffer(true);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    private void answerOffer(boolean answer) {
        if (mOffer == null) {
            Toast.makeText(this, getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
            return;
        }
        getExistingOffersPresenter().answerOffer(mOffer, answer);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so the receiver cannot call refreshWalk after the
        // activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShouldRefreshWalkDetails);
        super.onDestroy();
    }

    @Override
    public void onWalkingLoadFailure() {
        Toast.makeText(this, getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
        // Closes the screen on any failed walking load, including a reload started by the refresh
        // broadcast.
        finish();
    }

    @Override
    public void didTapChat() {
        goToMessages(String.valueOf(mWalking.getWalkerID()));
    }

    @Override
    public void goToWalkerProfile(int walkerId) {
        Intent intent = WalkerProfileActivity.newInstance(this,walkerId);
        startActivity(intent);
    }

    @Override
    public void didSelectPet(Pet pet) {
        goToPetDetails(pet, false);
    }

    @Override
    public void didTapCallPhone(String phone) {
        callPhone(phone);
    }

    @Override
    public void didTapMap() {
        // The two checks are independent, so when both a contract and a walk are loaded, two map
        // screens are started.
        if(mContract != null) {
            startActivity(mContract.mapIntent(this));
        }

        if(mWalking != null) {
            startActivity(mWalking.mapIntent(this));
        }
    }

    @Override
    public void didTapReplay(int walkId, String encodedPolyline) {
        Intent intent = ReplayActivity.newInstance(this, walkId, encodedPolyline);
        startActivity(intent);
    }

    @Override
    public FragmentManager getListenerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void didTapRealTime(int walkId) {
        Intent intent = AuVivoActivity.newInstance(this, walkId);
        startActivity(intent);
    }

    private void refreshWalk() {
        if (mWalking != null) {
            // Reloads by the id of the walk currently shown; the result arrives again in
            // onWalkingLoadSuccess.
            fetchWalking(mWalking.id);
        }
    }

    private LoadingView getDialog() {
        // hideLoading clears this field after dismissing, so the next showLoading builds a new
        // LoadingView.
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    //endregion

    @Override
    public void showLoading() {
        getDialog().show();
    }

    //region: - WalkingOffersView

    @Override
    public void populateOffers(WalkingOffersPayload payload) {

    }

    @Override
    public void didFetchOffersError() {

    }

    @Override
    public void didRequestWalkingOffer(final DogWalkingOffer offer, boolean reload) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.walk_details_offer_answered)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        final DogWalkingOfferHelper offerHelper = new DogWalkingOfferHelper(offer, DogWalkingDetailsActivity.this);
                        goToMessagesWithMessage(String.valueOf(offerHelper.getUserId()), offerHelper.offerAcceptedWelcomeMessage());
                    }
                }
                ).show();
        mCallToActionContainer.setVisibility(View.GONE);
    }

    @Override
    public void didRequestWalkingOfferError(DogWalkingOffer offer) {
        // The error dialog always says the walk is already taken, whatever caused the failure.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_error_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_error_already_taken))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void updateOnDemandOffer(DogWalkingOffer offer) {

    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never shown or is already hidden.
        if (mDialogLoading == null) {
            return;
        }
        try {
            // Any Throwable from dismissing is printed and swallowed; the field then keeps the old
            // dialog because the null assignment is skipped.
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    //endregion

    //region: - WalkingContractView

    @Override
    public void onContractLoadSuccess(DogWalkingContractPayload payload) {

    }

    /**
     * These contract callbacks do nothing here; this screen reacts to a loaded contract only
     * through didFinishLoadingContract.
     */
    @Override
    public void onContractLoadFailure(DogWalkingContractPayload payload) {

    }

    @Override
    public void onContractCancelSuccess(DogWalkingContract dogWalkingContract) {

    }

    @Override
    public void onContractCancelFailure() {

    }

    @Override
    public void didFinishLoadingContract(DogWalkingContractPayload payload) {
        // A null payload leaves the screen as it was, with no adapter or button change.
        if (payload == null) {
            return;
        }

        // mContract must be set before setupButtonForContract, which dereferences it.
        mContract = payload.contract;
        WalkDetailsAdapter adapter = getAdapter(payload.contract);
        mWalkingDetailsRecyclerView.setAdapter(adapter);
        setupButtonForContract();
    }

    @Override
    public void onContractRequestSuccess(DogWalkingContract dogWalkingContract) {

    }

    @Override
    public void onContractRequestFailure() {

    }

    /**
     * The walker sees a "talk with" label with the client's first name and any other user except
     * the client sees a request label; the container is shown only after the text is set.
     */
    private void setupButtonForContract() {
        // The client gets no call to action button for a contract
        if (mContract.isLoggedUserClient()) {
            return;
        }
        String buttonText = mContract.isLoggedUserWalker() ? String.format( getString(R.string.walk_details_call_to_action_talk_with),mContract.client.getFirstName()): getString(R.string.walker_dashboard_action_request);
        mCallToActionButton.setText(buttonText);
        mCallToActionContainer.setVisibility(View.VISIBLE);
    }

    //endregion

    //region: - Other

    public void shareReport() {
        // Guards a contract-only screen, where no walk id exists to share.
        if(mWalking == null){
            return;
        }
        AnalyticsHelper.trackClientShareReport();
        startActivity(ShareWalkActivity.Companion.newIntent(this, mWalking.id));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walking_details;
    }

    /**
     * Runs on a button tap through the binding's click listener. A client viewing only a contract
     * would fall through to handleWalkerAction, but setupButtonForContract never shows the button
     * to that client.
     */
    @OnClick(R.id.call_to_action_button)
    public void callToAction() {

        // The client of the walk shares its report
        if (mWalking != null && mWalking.isLoggedUserClient()) {
            shareReport();
        }
        // Anyone else can message or request the walk
        else {
            handleWalkerAction();
        }
    }

    /**
     * Chooses a chat partner, checking the walk before the contract; a null userId means no chat
     * target. Example: the walker of a walk whose userId is 7 opens messages with "7", while a
     * user who walks neither gets the request confirmation.
     */
    private void handleWalkerAction() {
        Integer userId = null;
        // The walker of this walk or contract starts a conversation with its user
        if (mWalking != null && mWalking.isLoggedUserWalker()) {
            userId = mWalking.userId;
        } else if (mContract != null && mContract.isLoggedUserWalker()) {
            userId = mContract.userId;
        }
        if (userId != null) {
            goToMessages(String.valueOf(userId));
        }
        // Otherwise we start a walker request
        else {
            requestOffer();
        }
    }

    @Override
    public void onCreateWalkingSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onCreateWalkingFailure() {

    }

    @Override
    public void onUpdateWalkSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onUpdateWalkFailure() {

    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> dogWalkings) {

    }

    @Override
    public void onWalkingsLoadFailure() {

    }

    @Override
    public void onCancelWalkingSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onCancelWalkingFailure() {

    }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult response) {

    }

    @Override
    public void onRequestSettingLoadFailure() {

    }

    /**
     * Hands this activity itself to callers of the view interface that need an Activity.
     */
    @Override
    public Activity getMainActivity() {
        return this;
    }

    //endregion
}
