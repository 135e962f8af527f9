/*
 * Shows one walking to the user, loaded either as a contract or as a dog walking depending on
 * which id extra started the screen, and lets the user chat or request the offer. onCreate reads
 * the optional offer and the ids and starts the matching load. Results come back through
 * didFinishLoadingContract or onWalkingLoadSuccess/onWalkingLoadFailure, which store mContract or
 * mWalking, retitle the screen, fill the list and configure the buttons. The title, button, click
 * and map methods each act on whichever of the two is loaded, and on both if both are. The request
 * result updates mOffer.accepted, which decides whether the requested button replaces the action
 * button.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.WalkingContractRecyclerViewAdapter;
import br.com.quarira.astro.dog_walking.adapters.WalkingDetailsRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.presenter.DogWalkingPresenter;
import br.com.quarira.astro.dog_walking.presenter.WalkingContractPresenter;
import br.com.quarira.astro.dog_walking.view.WalkingContractView;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkerOfferActivity extends BaseActivity implements WalkingContractView,
                                                                    WalkingContractRecyclerViewAdapter.Listener,
                                                                    DogWalkingPresenter.GetRequestHandler,
                                                                    WalkingDetailsRecyclerViewAdapter.Listener {

    /**
     * onCreate reads these keys back; for the contract and walking ids, 0 means absent.
     */
    public static final String EXTRA_CONTRACT_ID_KEY = "contract_id";
    public static final String EXTRA_WALKING_ID_KEY = "walking_id";
    public static final String EXTRA_OFFER = "dog_walking_offer";

    // Views
    @BindView(R.id.walking_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_action)
    Button mActionButton;

    @BindView(R.id.btn_requested)
    Button mBtnRequested;

    // Components
    private DogWalkingContract mContract;
    private WalkingContractPresenter mContractPresenter;
    /**
     * Created lazily by getDialog and reset to null by hideLoading, so each showLoading after a
     * hide builds a fresh dialog.
     */
    private ProgressDialog mDialogLoading = null;
    /**
     * Optional offer from the intent. Its accepted flag decides whether the requested button
     * replaces the action button.
     */
    private DogWalkingOffer mOffer;
    private DogWalking mWalking;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_walking_details;
    }

    /**
     * The chosen key decides which load onCreate starts. A keyId of 0 loads nothing because
     * onCreate treats 0 as missing. The offer is attached only when non-null.
     */
    public static Intent newIntentWithExtraKey(Context context, DogWalkingOffer offer, String extraKey, int keyId) {
        Intent intent = new Intent(context, WalkerOfferActivity.class);
        intent.putExtra(extraKey, keyId);

        if (offer != null) {
            intent.putExtra(EXTRA_OFFER, offer);
        }

        return intent;
    }

    public static Intent newIntentFromContract(Context context, int walkingId) {
        return newIntentFromContract(context, walkingId, null);
    }

    public static Intent newIntentFromContract(Context context, int walkingId, DogWalkingOffer offer) {
        return newIntentWithExtraKey(context, offer, EXTRA_CONTRACT_ID_KEY, walkingId);
    }

    public static Intent newIntentFromDogWalking(Context context, int walkingId) {
        return newIntentFromDogWalking(context, walkingId, null);
    }

    public static Intent newIntentFromDogWalking(Context context, int walkingId, DogWalkingOffer offer) {
        return newIntentWithExtraKey(context, offer, EXTRA_WALKING_ID_KEY, walkingId);
    }

    /**
     * Adds a vertical LinearLayoutManager only the first time, then swaps in the given adapter, so
     * the contract and walking lists reuse the same manager.
     */
    private void setWalkingsAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Starts from the generic detail title and lets the contract's client name, then the
     * walking's, override it; if both are loaded, the walking's name wins. onCreate calls this
     * before any data arrives, so the generic title shows until a load finishes.
     */
    private void setTitle() {
        String title = getResources().getString(R.string.walking_detail_title);

        if (mContract != null) {
            title = mContract.clientName();
        }

        if (mWalking != null) {
            title = mWalking.clientName();
        }

        setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        setLightStatusBarColor();
        setTitle();

        mContractPresenter = new WalkingContractPresenter(this);
        mOffer = (DogWalkingOffer) getIntent().getSerializableExtra(EXTRA_OFFER);

        // Both ids are checked independently, so an intent carrying both starts both loads.
        int walkingId = getIntent().getIntExtra(EXTRA_CONTRACT_ID_KEY, 0);
        if (walkingId != 0) {
            loadContract(walkingId);
        }

        int dogWalkingId = getIntent().getIntExtra(EXTRA_WALKING_ID_KEY, 0);
        if (dogWalkingId != 0) {
            loadDogWalking(dogWalkingId);
        }
    }

    /**
     * Dismisses any loading dialog still on screen before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    private void loadContract(int walkingId) {
        mContractPresenter.getContract(walkingId);
    }

    /**
     * The dialog shown here is dismissed by either onWalkingLoadSuccess or onWalkingLoadFailure.
     */
    private void loadDogWalking(int walkingId) {
        showLoading();

        DogWalkingPresenter.get(walkingId, true, this);
    }

    private ProgressDialog getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(this);
        }

        return mDialogLoading;
    }

    @Override
    public void showLoading() {
        ProgressDialog dialog = getDialog();

        dialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it with back or an outside touch while a load
        // is pending.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null) {
            // If dismiss throws, the error is only printed and mDialogLoading keeps its reference,
            // so a later hide tries again.
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null payload, or a payload without a contract, leaves the screen as it was.
     */
    @Override
    public void didFinishLoadingContract(DogWalkingContractPayload payload) {
        if (payload != null) {
            mContract = payload.contract;

            setTitle();

            if (mContract != null) {
                // The contract path passes the client's first name to the button, while the
                // walking paths pass the full client name.
                setupActionButton(mContract.isLoggedUserWalker(), mContract.clientFirstName());

                WalkingContractRecyclerViewAdapter adapter = new WalkingContractRecyclerViewAdapter(this);
                adapter.setContract(mContract);

                setWalkingsAdapter(adapter);
            }
        }
    }

    /**
     * Records the request outcome on the offer, if there is one, and recomputes the buttons for
     * whichever walking is loaded. Without an offer, hasRequestedOffer stays false and the action
     * button remains.
     */
    @Override
    public void didRequestWalkingOffer(boolean requestSuccess) {
        if (mOffer != null) {
            mOffer.accepted = requestSuccess;
        }

        if (mContract != null) {
            setupActionButton(mContract.isLoggedUserWalker(), mContract.clientFirstName());
        }

        if (mWalking != null) {
            setupActionButton(mWalking.isLoggedUserWalker(), mWalking.clientName());
        }
    }

    /**
     * Acts on the contract and then on the walking, so with both loaded one tap can trigger both
     * actions.
     */
    @OnClick(R.id.btn_action)
    public void onActionButtonClick() {
        if (mContract != null) {
            actionButtonClickContract(mContract);
        }

        if (mWalking != null) {
            actionButtonClickWalking(mWalking);
        }
    }

    /**
     * A walker opens a chat with the contract's userId; anyone else is asked to confirm an offer
     * request.
     */
    private void actionButtonClickContract(DogWalkingContract contract) {
        if (contract.isLoggedUserWalker()) {
            goToMessages(String.valueOf(contract.userId));
        } else {
            requestOffer();
        }
    }

    private void actionButtonClickWalking(DogWalking walking) {
        if (walking.isLoggedUserWalker()) {
            goToMessages(String.valueOf(walking.userId));
        } else {
            requestOffer();
        }
    }

    /**
     * The request goes out only after the user confirms, and "no" just closes the dialog. The
     * outcome returns through didRequestWalkingOffer.
     */
    private void requestOffer() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_request_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_request_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mContractPresenter.requestOffer(mOffer);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Exactly one of the two buttons is visible. For example, isLoggedUserWalker false with
     * mOffer.accepted true gives action GONE and requested VISIBLE. A walker always sees the
     * action button, titled with the chat text formatted with name. A non-walker without an
     * accepted offer sees the action button with the request text.
     */
    private void setupActionButton(boolean isLoggedUserWalker, String name) {
        boolean hasRequestedOffer = mOffer != null && mOffer.accepted;
        mActionButton.setVisibility(isLoggedUserWalker || !hasRequestedOffer ? View.VISIBLE : View.GONE);
        mBtnRequested.setVisibility(!isLoggedUserWalker && hasRequestedOffer ? View.VISIBLE : View.GONE);

        String buttonTitle = getResources().getString(R.string.walker_dashboard_action_request);
        if (isLoggedUserWalker) {
            buttonTitle = String.format(getResources().getString(R.string.contract_details_action_start_chat), name);
        }
        mActionButton.setText(buttonTitle);
    }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {
        hideLoading();

        mWalking = walking;

        if (walking != null) {
            setTitle();
            setupActionButton(walking.isLoggedUserWalker(), walking.clientName());

            // The adapter is attached first and given its data afterwards, so notifyDataSetChanged
            // is what makes the list draw the walking.
            WalkingDetailsRecyclerViewAdapter adapter = new WalkingDetailsRecyclerViewAdapter(this, true);
            setWalkingsAdapter(adapter);
            adapter.setWalking(walking);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWalkingLoadFailure() {
        hideLoading();

        Toast.makeText(this, getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the map for each loaded walking, contract first; nothing happens if neither is
     * loaded.
     */
    @Override
    public void goToMap() {
        if (mContract != null) {
            startActivity(mContract.mapIntent());
        }

        if (mWalking != null) {
            startActivity(mWalking.mapIntent());
        }
    }

    @Override
    public void goToChat() {}

    @Override
    public void goToWalkerProfile() {

    }

    /**
     * Pet taps from the list and goToPet both end in goToPetDetails with false.
     */
    @Override
    public void didSelectPet(Pet pet) {
        goToPetDetails(pet, false);
    }

    @Override
    public void goToPet(Pet pet) {
        didSelectPet(pet);
    }

    @Override
    public void viewOnMapSelected() {
        goToMap();
    }
}
