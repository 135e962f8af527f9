/*
 * Shows the walking offers open to the walker and reloads them each time the fragment resumes.
 * Answering an offer goes through a confirmation dialog before the presenter sends the answer.
 * didRequestWalkingOffer then updates mPayload's offer list in place and redraws the adapter from
 * it, so it relies on an earlier non-empty populateOffers. Detail taps open the offer screen by
 * contract or by walking.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.activities.WalkerOfferActivity;
import br.com.quarira.astro.dog_walking.adapters.WalkingOffersRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.models.WalkingOffersPayload;
import br.com.quarira.astro.dog_walking.presenter.WalkingOffersPresenter;
import br.com.quarira.astro.dog_walking.view.WalkingOffersView;
import br.com.quarira.astro.helpers.ListHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingOffersFragment extends BaseFragment
    implements
        WalkingOffersView,
        WalkingOffersRecyclerViewAdapter.Listener{

    //Elements

    @BindView(R.id.offers_recycler_view) RecyclerView mRecyclerView;

    //Property

    private WalkingOffersPayload mPayload;
    /**
     * Shared with the presenter callbacks through showLoading and hideLoading; it is created
     * lazily and set back to null after dismissal.
     */
    private ProgressDialog mDialogLoading                = null;

    //Create

    public static WalkingOffersFragment newInstance() {
        return new WalkingOffersFragment();
    }

    /**
     * The layout manager and adapter are created on the first call only; later calls reuse the
     * adapter already set on the RecyclerView.
     */
    private WalkingOffersRecyclerViewAdapter getOffersAdapter(){
        WalkingOffersRecyclerViewAdapter adapter = (WalkingOffersRecyclerViewAdapter) mRecyclerView.getAdapter();

        if (adapter == null){
            //Layout Manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);

            adapter = new WalkingOffersRecyclerViewAdapter(this.getActivity(), this);
            mRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_walking_offers, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Fetching in onResume rather than once at creation reloads the list whenever the fragment
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        WalkingOffersPresenter presenter = new WalkingOffersPresenter(this);
        presenter.fetchOffers();
    }


    @Override
    public void populateOffers(WalkingOffersPayload payload) {

        // A null or empty list hides the RecyclerView and leaves mPayload and the adapter's old
        // offers untouched.
        if (payload == null || ListHelper.isEmpty(payload.dogWalkingOffers)){
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mPayload = payload;

            getOffersAdapter().setOffers(payload.dogWalkingOffers);
        }
    }

    /**
     * An accepted offer stays in the list and is flagged as accepted. A denied offer is removed
     * through the list's equals-based remove. For example, denying one of four offers redraws
     * three, while accepting one redraws all four. A null offer changes nothing.
     */
    @Override
    public void didRequestWalkingOffer(DogWalkingOffer offer, boolean accept) {

        if (offer != null) {
            offer.accepted = accept;
            if (accept == false){
                mPayload.dogWalkingOffers.remove(offer);
            }

            getOffersAdapter().setOffers(mPayload.dogWalkingOffers);
        }
    }

    /*
        View
     */
    private ProgressDialog getDialog(){
        if (mDialogLoading == null){
            mDialogLoading = new ProgressDialog(getActivity());
        }

        return mDialogLoading;
    }

    @Override
    public void showLoading() {

        ProgressDialog dialog = getDialog();

        dialog.setMessage(getResources().getString(R.string.processing));
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null) {
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void answerOffer(final DogWalkingOffer offer, final boolean answer){

        final WalkingOffersPresenter presenter = new WalkingOffersPresenter(this);

        // Only the message depends on the answer: one text for accepting and another for denying,
        // under the same title.
        int stringId = answer == true ? R.string.walker_dashboard_alert_confirm_request_message:R.string.walker_dashboard_alert_confirm_deny_message;

        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_request_title))
                .setMessage(getResources().getString(stringId))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The answer is sent only after confirmation; the negative button has no
                        // listener, so it just closes the dialog.
                        presenter.answerOffer(offer, answer);
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    @Override
    public void viewOfferDetails(DogWalkingOffer offer) {
        if (offer != null){

            // The contract and walking checks are independent, so an offer carrying both starts
            // two activities, and an offer carrying neither opens nothing.
            if (offer.dogWalkingContract != null){
                startActivity(WalkerOfferActivity.newIntentFromContract(getActivity(), offer.dogWalkingContract.id, offer));
            }

            if (offer.dogWalking != null){
                startActivity(WalkerOfferActivity.newIntentFromDogWalking(getActivity(), offer.dogWalking.id, offer));
            }
        }
    }
}
