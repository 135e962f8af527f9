package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingOfferHelper;
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkingOffersPresenter;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingOffersView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkingOffersRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.services.SilentPushHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the walker's open offers. The list is fetched again on every resume and whenever a local
 * UPDATE_ALL_OFFERS_ACTION broadcast arrives.
 */
public class WalkingOffersFragment extends BaseFragment implements WalkingOffersView, WalkingOffersRecyclerViewAdapter.Listener, EmptyViewComponent.Listener{

    @BindView(R.id.offers_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)           EmptyViewComponent mEmptyView;

    private WalkingOffersPresenter mPresenter;
    private WalkingOffersPayload mPayload;

    private LoadingView mDialogLoading = null;

    public static WalkingOffersFragment newInstance() {
        return new WalkingOffersFragment();
    }

    /**
     * Builds the layout manager and adapter the first time it is called, then returns the same
     * adapter. Setting it up here keeps populateOffers free of setup order.
     */
    private WalkingOffersRecyclerViewAdapter getOffersAdapter() {
        WalkingOffersRecyclerViewAdapter adapter = (WalkingOffersRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(manager);

            adapter = new WalkingOffersRecyclerViewAdapter(this);
            mRecyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walking_offers, container, false);

        ButterKnife.bind(this, view);

        // The receiver is registered each time the view is created and is unregistered in
        // onDestroyView. It is skipped when the fragment has no activity yet.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(mUpdateOffers,
                    new IntentFilter(SilentPushHandler.UPDATE_ALL_OFFERS_ACTION));
        }

        // Runs after ButterKnife.bind because it needs mEmptyView to be bound.
        setupEmptyView();

        return view;
    }

    private void setupEmptyView() {
        String title = getContext().getString(R.string.walker_dashboard_empty_view_offers_title);
        String subtitle = getContext().getString(R.string.walker_dashboard_empty_view_offers_subtitle);
        String actionText = getContext().getString(R.string.walker_dashboard_empty_view_changes_action);
        mEmptyView.setupWithDTO(
                new EmptyViewComponent.EmptyViewDTO(R.drawable.img_illustration_cherry_on_leash,
                        title, subtitle, actionText, this));
    }

    /**
     * The empty view and the list are always shown opposite to each other.
     */
    private void setViewIsEmpty(boolean isEmpty) {
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means offers accepted or declined elsewhere, for example on the
        // details screen, are already reflected when the user returns.
        reloadOffers();
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(mUpdateOffers);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        FragmentActivity activity = getActivity();
        if (activity == null) { return; }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mUpdateOffers);
        super.onDestroy();
    }

    /**
     * One presenter per fragment, created on first use. Fetches and answers share it.
     */
    private WalkingOffersPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new WalkingOffersPresenter(this);
        }
        return mPresenter;
    }

    private void reloadOffers() {
        getExistingPresenter().fetchOffers();
    }

    /**
     * A null payload or an empty offer list only switches to the empty view. mPayload keeps the
     * last non-empty payload.
     */
    @Override
    public void populateOffers(WalkingOffersPayload payload) {
        if (payload == null || ListHelper.isEmpty(payload.dogWalkingOffers)) {
            setViewIsEmpty(true);
            return;
        }

        setViewIsEmpty(false);
        // Kept so didRequestWalkingOffer can edit this same list after an answer.
        mPayload = payload;
        getOffersAdapter().setOffers(payload.dogWalkingOffers);
    }

    /**
     * Needs mPayload from an earlier non-empty populateOffers. A declined offer is removed from
     * the held list, using the offer's equals. An accepted offer stays in the list with accepted
     * set, and the chat opens with a welcome message. Both paths redraw the list afterwards.
     */
    @Override
    public void didRequestWalkingOffer(DogWalkingOffer dogWalkingOffer, boolean hasAccepted) {
        if (dogWalkingOffer == null) { return; }

        dogWalkingOffer.accepted = hasAccepted;

        if (!hasAccepted) {
            mPayload.dogWalkingOffers.remove(dogWalkingOffer);
            setViewIsEmpty(ListHelper.isEmpty(mPayload.dogWalkingOffers));
        } else {
            // The chat is addressed to the user id from the helper, passed as a string.
            DogWalkingOfferHelper helper = new DogWalkingOfferHelper(dogWalkingOffer, getActivity());
            ((BaseActivity) getActivity()).goToMessagesWithMessage(String.valueOf(helper.getUserId()), helper.offerAcceptedWelcomeMessage());
        }

        getOffersAdapter().setOffers(mPayload.dogWalkingOffers);
    }

    @Override
    public void didFetchOffersError() {
        FragmentActivity activity = getActivity();
        if (activity == null) { return; }
        Toast.makeText(activity, R.string.common_message_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateOnDemandOffer(DogWalkingOffer selectedOffer) {

    }

    /**
     * The same "already taken" message is shown whatever offer failed. The list is not reloaded
     * here.
     */
    @Override
    public void didRequestWalkingOfferError(DogWalkingOffer selectedOffer) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_error_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_error_already_taken))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Created lazily and bound to the activity current at that time. hideLoading clears it, so the
     * next show builds a fresh one.
     */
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
        // There is nothing to dismiss if showLoading never ran or the view was already hidden.
        if (mDialogLoading == null) { return; }

        // Any failure from dismiss is only logged. In that case mDialogLoading is not cleared, so
        // the next show reuses it.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Both accept and decline go through a confirmation dialog. Only the positive button calls the
     * API. The negative button just closes the dialog.
     */
    @Override
    public void answerOffer(final DogWalkingOffer dogWalkingOffer, final boolean hasAccepted) {
        int message = hasAccepted ?
                R.string.walker_dashboard_alert_confirm_request_message
                : R.string.walker_dashboard_alert_confirm_deny_message;
        
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_request_title))
                .setMessage(getResources().getString(message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        answerOfferOnAPI(dogWalkingOffer, hasAccepted);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void answerOfferOnAPI(DogWalkingOffer dogWalkingOffer, boolean hasAccepted) {
        getExistingPresenter().answerOffer(dogWalkingOffer, hasAccepted);
    }

    /**
     * A contract and a single walking are checked independently. If an offer carries both, two
     * details screens are started, the contract one first.
     */
    @Override
    public void viewOfferDetails(DogWalkingOffer offer) {
        if (offer == null) { return; }

        if (offer.dogWalkingContract != null) {
            startActivity(DogWalkingDetailsActivity.newInstanceWithOffer(getActivity(), offer.dogWalkingContract, offer, true));
        }

        if (offer.dogWalking != null) {
            startActivity(DogWalkingDetailsActivity.newInstanceWithOffer(getActivity(), offer.dogWalking, offer, true));
        }
    }

    /**
     * Ignores the intent contents. Any matching broadcast triggers a full refetch.
     */
    private BroadcastReceiver mUpdateOffers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadOffers();
        }
    };

    /**
     * Only a WalkerDashboardActivity host reacts, by switching to its first tab. Any other host,
     * or a finishing or missing activity, is ignored.
     */
    @Override
    public void emptyViewDidSelectAction() {
        FragmentActivity activity = getActivity();

        if (!ActivityHelper.isValid(activity)) { return; }

        if (activity instanceof WalkerDashboardActivity) {
            WalkerDashboardActivity dashboard = (WalkerDashboardActivity) activity;
            dashboard.selectTabAt(WalkerDashboardActivity.TAB_INDEX_CONFIRMED_WALKS);
        }
    }
}
