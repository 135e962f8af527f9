/*
 * Formats a DogWalkingOffer for display and for the chat after acceptance. The checks allow a
 * contract, a single walking, both or neither; each getter picks its source from those two fields,
 * falls back to "" or 0, and reuses DogWalkingContractHelper and DogWalkingHelper for the text.
 * Most getters try the contract first, getDuration tries the walking first, and getWeekdays uses
 * only the contract. The offer must be non-null.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;

public class DogWalkingOfferHelper {
    private final DogWalkingOffer mOffer;
    private final Context mContext;

    public DogWalkingOfferHelper(DogWalkingOffer offer, Context context) {
        mOffer = offer;
        mContext = context;
    }

    /**
     * The client who asked for the walk, to talk to once the offer is accepted; 0 when the offer
     * carries neither a contract nor a walking.
     */
    public int getUserId() {
        if (mOffer.dogWalkingContract != null) {
            // When both are present, the contract's user wins.
            return mOffer.dogWalkingContract.userId;
        }

        return mOffer.dogWalking != null ? mOffer.dogWalking.userId : 0;
    }

    /**
     * The first chat message the walker sends after accepting, naming the pets.
     */
    public String offerAcceptedWelcomeMessage() {
        // getPetNames fills the placeholder, so an offer with neither source gets an empty name.
        return mContext.getString(R.string.dog_walking_offer_accepted_welcome_message, getPetNames());
    }

    public String getDuration() {
        if (mOffer.dogWalking != null) {
            // The walking takes precedence here, the reverse of the other getters.
            return mOffer.dogWalking.getDuration(mContext);
        }

        if (mOffer.dogWalkingContract == null) {
            return "";
        }

        DogWalkingContractHelper contractHelper = new DogWalkingContractHelper(mOffer.dogWalkingContract);

        // Joins the contract's duration and its time or full-time period label with one space.
        return String.format("%s %s",
                mOffer.dogWalkingContract.getDuration(mContext), contractHelper.getParsedPeriod(mContext, false));
    }

    public String getWeekdays() {
        if (mOffer.dogWalkingContract == null) {
            // An offer for a single walking has no weekdays and gets "".
            return "";
        }

        DogWalkingContractHelper contractHelper = new DogWalkingContractHelper(mOffer.dogWalkingContract);
        return contractHelper.getParsedWeekdays(mContext);
    }

    public String getPetNames() {
        if (mOffer.dogWalkingContract != null) {
            return mOffer.dogWalkingContract.petsName(mContext);
        }

        if (mOffer.dogWalking != null) {
            return mOffer.dogWalking.petsName(mContext);
        }

        return "";
    }

    public String getWalkingScheduledAt() {
        if (mOffer.dogWalkingContract != null) {
            DogWalkingContractHelper contractHelper = new DogWalkingContractHelper(mOffer.dogWalkingContract);

            return contractHelper.getParsedFirstWalkingDate(mContext);
        }

        if (mOffer.dogWalking != null) {
            return DogWalkingHelper.parseOfferWalkingScheduledDate(mContext, mOffer.dogWalking);
        }

        return "";
    }

    public String getCreatedAt() {
        if (mOffer.dogWalkingContract != null) {
            DogWalkingContractHelper contractHelper = new DogWalkingContractHelper(mOffer.dogWalkingContract);

            return contractHelper.getParsedCreatedAt(mContext);
        }

        if (mOffer.dogWalking != null) {
            return DogWalkingHelper.parseCreatedAt(mContext, mOffer.dogWalking);
        }

        return "";
    }

    public String getAddressSecondary() {
        if (mOffer.dogWalkingContract != null) {
            // This may be null when the source holds none, unlike the "" returned when there is no
            // source.
            return mOffer.dogWalkingContract.addressSecondary;
        }

        if (mOffer.dogWalking != null) {
            return mOffer.dogWalking.addressSecondary;
        }

        return "";
    }

    public boolean hasAddressSecondary() {
        String addressSecondary = getAddressSecondary();

        // Both null and "" count as absent.
        return addressSecondary != null && !addressSecondary.isEmpty();
    }
}
