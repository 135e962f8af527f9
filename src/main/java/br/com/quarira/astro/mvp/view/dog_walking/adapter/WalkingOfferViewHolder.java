/*
 * Shows one dog-walking offer as a list row and reports the user's taps to a listener. onBind
 * stores the offer. It fills the labels from a recurring contract, a single walk, or both, through
 * the two setup methods. It then sets the banner and the buttons from the offer's first-walk and
 * accepted flags. The click handlers read the stored offer back, so they always report the offer
 * from the last successful bind. ButterKnife attaches the views in the constructor, right after
 * the row layout is inflated.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingContractHelper;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkingOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pet_name_label)
    TextView mPetNameTxtView;
    @BindView(R.id.distance_label)
    TextView mDistanceLabel;
    @BindView(R.id.pet_image_profile)
    ImageView mPetImageView;
    @BindView(R.id.walking_minutes_label)
    TextView mWalkingMinutesLabel;
    @BindView(R.id.time_label)
    TextView mTimeLabelTxtView;
    @BindView(R.id.date_icon)
    ImageView mDateIcon;
    @BindView(R.id.schedule_icon)
    ImageView mScheduleIcon;
    @BindView(R.id.date_label)
    TextView mDateTxtView;
    @BindView(R.id.first_walking_details_container)
    LinearLayout mFirstWalkingDetailsContainer;
    @BindView(R.id.first_walking_label)
    TextView mFirstWalkingTxtView;
    @BindView(R.id.btn_request)
    Button mBtnRequest;
    @BindView(R.id.btn_requested)
    Button mBtnRequested;
    @BindView(R.id.btn_deny)
    Button mBtnDeny;
    @BindView(R.id.offer_label)
    TextView mOfferBanner;

    /**
     * Context of the parent list, used for strings, colors and image loading in every bind.
     */
    private final Context mContext;
    private Listener mListener;
    /**
     * Offer from the most recent onBind that passed its null check; the three click handlers pass
     * this object to the listener.
     */
    private DogWalkingOffer mOffer;

    public WalkingOfferViewHolder(ViewGroup parent, Listener listener) {
        // The layout is inflated with attachToRoot false because RecyclerView adds the row to its
        // parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_offer, parent, false));

        mContext = parent.getContext();
        mListener = listener;

        // Binding has to come after super has set itemView, since itemView is the root searched
        // for the ids; it also wires the click handlers below.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(DogWalkingOffer offer) {
        // An offer with neither a contract nor a walk leaves every view and mOffer as they were.
        if (offer == null || (offer.dogWalkingContract == null && offer.dogWalking == null)) {
            return;
        }

        mOffer = offer;

        // The contract branch loads the first pet's picture, with the dog placeholder shown until
        // it loads or when it fails.
        if (offer.dogWalkingContract != null) {
            ImageLoaderHelper.loadImageToImageView(mContext, offer.dogWalkingContract.getFirstPetImageUrl(), mPetImageView, R.drawable.avatardog_placeholder_100);
            setupWithContract(offer.dogWalkingContract);
        }

        // When both a contract and a walk are present, this branch runs second, so its image and
        // labels overwrite the contract's and it hides the first-walk container again.
        if (offer.dogWalking != null) {
            ImageLoaderHelper.loadImageToImageView(mContext, offer.dogWalking.getFirstPetImageUrl(), mPetImageView, R.drawable.avatardog_placeholder_100);
            setupWithDogWalking(offer.dogWalking);
        }

        // A first walk shows the blue banner; any other offer hides it and sets grey time and date
        // colors and the request button text.
        if (offer.isFirstWalk) {
            mOfferBanner.setVisibility(View.VISIBLE);
            mOfferBanner.setTextColor(mContext.getResources().getColor(R.color.blue_500));
            mOfferBanner.setBackgroundResource(R.drawable.walker_banner_blue);
            mOfferBanner.setText(mContext.getString(R.string.dog_walking_walker_dashboard_client_first_walk));
        } else {
            mOfferBanner.setVisibility(View.GONE);

            mTimeLabelTxtView.setTextColor(mContext.getResources().getColor(R.color.black_66));
            mDateTxtView.setTextColor(mContext.getResources().getColor(R.color.black_66));
            mScheduleIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.black_66), PorterDuff.Mode.SRC_IN);
            mDateIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.black_66), PorterDuff.Mode.SRC_IN);
            mBtnRequest.setText(mContext.getString(R.string.walker_dashboard_action_request));
        }

        // Accepted offers show only the requested button; all other offers show request and deny
        // instead.
        mBtnRequest.setVisibility(offer.accepted ? View.GONE : View.VISIBLE);
        mBtnRequested.setVisibility(offer.accepted ? View.VISIBLE : View.GONE);
        mBtnDeny.setVisibility(offer.accepted ? View.GONE : View.VISIBLE);
    }

    private void setupWithDogWalking(DogWalking walking) {
        mPetNameTxtView.setText(walking.petsName(mContext));
        // Distance comes from the offer itself, not from the walk, and is formatted the same way
        // as for contracts.
        mDistanceLabel.setText(DogWalkingHelper.parsedOnDemandDistanceToWalker(mOffer.distanceToWalker, mContext));
        mWalkingMinutesLabel.setText(DogWalkingHelper.parseWalkingMinutes(walking.getWalkingMinutes(), mContext));
        mDateTxtView.setText(DogWalkingHelper.parseDateForOffer(walking, mContext));
        mDateIcon.setImageResource(R.drawable.bottom_navigation_ic_calendar_black_066);
        mTimeLabelTxtView.setText(walking.getPeriodText(mContext));
        mFirstWalkingDetailsContainer.setVisibility(View.GONE);
    }

    private void setupWithContract(DogWalkingContract contract) {
        // The helper wraps the contract to format its weekdays and its first walking date.
        DogWalkingContractHelper helper = new DogWalkingContractHelper(contract);

        mPetNameTxtView.setText(contract.petsName(mContext));
        mDistanceLabel.setText(DogWalkingHelper.parsedOnDemandDistanceToWalker(mOffer.distanceToWalker, mContext));
        mWalkingMinutesLabel.setText(DogWalkingHelper.parseWalkingMinutes(contract.walkingMinutes, mContext));
        mDateTxtView.setText(helper.getOfferParsedWeekdays(mContext));
        mDateIcon.setImageResource(R.drawable.ic_dw_weekdays_vector);
        // A fixed scheduled time is formatted into the walking-time string; without one, the
        // contract's period text is shown.
        if (contract.scheduledAt != null) {
            mTimeLabelTxtView.setText(String.format(mContext.getString(R.string.walker_dashboard_walking_time), contract.scheduledAt));
        } else {
            mTimeLabelTxtView.setText(DogWalkingHelper.parsePeriod(mContext, false, contract.period));
        }

        mFirstWalkingTxtView.setText(helper.getParsedFirstWalkingDate(mContext));
        // The first-walk details are shown only for contracts, and setupWithDogWalking hides them.
        mFirstWalkingDetailsContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.card_container)
    public void onContainerClick() {
        // With no listener, taps on the card do nothing.
        if (mListener == null) {
            return;
        }

        mListener.didSelectViewDetails(mOffer);
    }

    @OnClick(R.id.btn_deny)
    public void onViewDenyClick() {
        if (mListener == null) {
            return;
        }

        // Deny reports the offer with accepted set to false.
        mListener.didAnswerOffer(mOffer, false);
    }

    @OnClick(R.id.btn_request)
    public void onRequestClick() {
        if (mListener == null) {
            return;
        }

        // Request reports the offer with accepted set to true.
        mListener.didAnswerOffer(mOffer, true);
    }

    /**
     * Receives the row's answers and detail requests; the adapter below implements it.
     */
    public interface Listener {
        void didAnswerOffer(DogWalkingOffer offer, boolean accepted);
        void didSelectViewDetails(DogWalkingOffer offer);
    }
}
