/*
 * Shows one walking offer in a list, either a recurring contract or a single walking, with the
 * first pet's photo and buttons to request, deny or open details. onBind stores the offer and
 * fills the shared text views from whichever part is present, then sets button visibility from the
 * accepted flag and loads the pet image with Picasso. The click methods report the stored offer to
 * the Listener, so they depend on an earlier successful onBind.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingContractHelper;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class WalkingOfferViewHolder extends RecyclerView.ViewHolder {
  public interface Listener {
    void didAnswerOffer(DogWalkingOffer offer, boolean isPositive);
    void didSelectViewDetails(DogWalkingOffer offer);
  }

  @BindView(R.id.pet_image_profile)
  ImageView mPetImageView;
  @BindView(R.id.weekdays_label)
  TextView mWeekdaysTxtView;
  @BindView(R.id.duration_label)
  TextView mDurationTxtView;
  @BindView(R.id.pet_name_label)
  TextView mPetNameTxtView;
  @BindView(R.id.first_walking_label)
  TextView mFirstWalkingTxtView;
  @BindView(R.id.create_at_label)
  TextView mCreatedAtTxtView;
  @BindView(R.id.address_label)
  TextView mAddressTxtView;
  @BindView(R.id.btn_deny)
  Button mBtnDeny;
  @BindView(R.id.btn_request)
  Button mBtnRequest;
  @BindView(R.id.btn_requested)
  Button mBtnRequested;

  /**
   * The listener may be null; each click handler checks it before forwarding.
   */
  private Listener mListener;
  private final Context mContext;
  /**
   * The offer from the last successful onBind; it stays null until then and is passed to every
   * listener callback.
   */
  private DogWalkingOffer mOffer;

  public WalkingOfferViewHolder(ViewGroup parentView, Listener listener) {
    super(LayoutInflater
        .from(parentView.getContext())
        .inflate(R.layout.item_walking_offer, parentView, false));

    this.mContext = parentView.getContext();
    this.mListener = listener;
    ButterKnife.bind(this, this.itemView);
  }

  public void onBind(DogWalkingOffer offer) {
    // Returns early when there is nothing to show, leaving the views and mOffer exactly as a
    // previous bind left them.
    if (offer == null || (offer.dogWalkingContract == null && offer.dogWalking == null)) {
      return;
    }

    mOffer = offer;

    String imageURL = "";

    if (offer.dogWalkingContract != null) {
      imageURL = offer.dogWalkingContract.getFirstPetImageUrl();
      setupWithContract(offer.dogWalkingContract);
    }

    // When an offer carries both parts, the single walking is applied second, so its texts and pet
    // image overwrite the contract's.
    if (offer.dogWalking != null) {
      imageURL = offer.dogWalking.getFirstPetImageUrl();
      setupWithDogWalking(offer.dogWalking);
    }

    // Request and deny appear only while the offer is not accepted; once it is accepted, both hide
    // and the requested button appears instead.
    mBtnRequest.setVisibility(offer.accepted == false ? View.VISIBLE : View.GONE);
    mBtnRequested.setVisibility(offer.accepted == true ? View.VISIBLE : View.GONE);
    mBtnDeny.setVisibility(offer.accepted == false ? View.VISIBLE : View.GONE);

    // Because imageURL starts empty, no image loads unless one of the parts supplies a non-empty
    // address; Picasso shows the dog placeholder until the download finishes.
    if (imageURL != null && !imageURL.contentEquals("")) {
      Picasso.with(mContext)
              .load(imageURL)
              .placeholder(R.drawable.avatardog_placeholder_100)
              .into(mPetImageView);
    }
  }

  private void setupWithDogWalking(DogWalking dogWalking) {
    mWeekdaysTxtView.setText("Passeio\nAvulso");
    mPetNameTxtView.setText(dogWalking.petsName(mContext));
    mDurationTxtView.setText(dogWalking.getDuration(mContext));
    mFirstWalkingTxtView.setText(DogWalkingHelper.parseOfferWalkingScheduledDate(mContext, dogWalking));
    mCreatedAtTxtView.setText(DogWalkingHelper.parseCreatedAt(mContext, dogWalking));

    // Visibility checks the addressSecondary field, while the text comes from getAddressSecondary.
    mAddressTxtView.setVisibility(dogWalking.addressSecondary == null ? View.GONE : View.VISIBLE);
    mAddressTxtView.setText(dogWalking.getAddressSecondary());
  }

  private void setupWithContract(DogWalkingContract dogWalkingContract) {
    // The helper wraps the contract and formats its weekdays, period and dates for display.
    DogWalkingContractHelper helper = new DogWalkingContractHelper(dogWalkingContract);

    mWeekdaysTxtView.setText(helper.getParsedWeekdays(this.mContext));
    mPetNameTxtView.setText(dogWalkingContract.petsName(this.mContext));
    // Duration and period are joined by one space, so a duration text D and a period text P
    // display as "D P".
    String durationAndPeriod = String.format("%s %s", dogWalkingContract.getDuration(this.mContext), helper.getParsedPeriod(this.mContext, false));
    mDurationTxtView.setText(durationAndPeriod);
    mFirstWalkingTxtView.setText(helper.getParsedFirstWalkingDate(this.mContext));
    mCreatedAtTxtView.setText(helper.getParsedCreatedAt(this.mContext));

    mAddressTxtView.setVisibility(dogWalkingContract.addressSecondary == null ? View.GONE : View.VISIBLE);
    mAddressTxtView.setText(dogWalkingContract.getAddressSecondary());
  }

  /** Events */

  @OnClick(R.id.container)
  public void onContainerClick() {
    if (mListener != null) {
      mListener.didSelectViewDetails(mOffer);
    }
  }

  /**
   * Deny reports false and request reports true through the same didAnswerOffer callback.
   */
  @OnClick(R.id.btn_deny)
  public void onViewDenyClick() {
    if (mListener != null) {
      mListener.didAnswerOffer(mOffer, false);
    }
  }

  @OnClick(R.id.btn_request)
  public void onRequestClick() {
    if (mListener != null) {
      mListener.didAnswerOffer(mOffer, true);
    }
  }
}
