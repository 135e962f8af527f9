package br.com.quarira.astro.dog_walking.helpers;

import android.content.Context;

import br.com.quarira.astro.dog_walking.models.DogWalkingOffer;

/**
 * An offer carries a single walking, a contract, or neither; each getter returns "" when the field
 * it needs is missing.
 */
public class DogWalkingOfferHelper {
    private final DogWalkingOffer mOffer;
    private final Context mContext;

    public DogWalkingOfferHelper(DogWalkingOffer offer, Context context) {
        mOffer = offer;
        mContext = context;
    }

    public String getDuration() {
        // Duration is the one getter that prefers the walking over the contract; the others check
        // the contract first.
        if (mOffer.dogWalking != null) {
            return mOffer.dogWalking.getDuration(mContext);
        }

        if (mOffer.dogWalkingContract == null) {
            return "";
        }

        DogWalkingContractHelper contractHelper = new DogWalkingContractHelper(mOffer.dogWalkingContract);

        // Joins the contract duration and its full period label with one space, giving "<duration>
        // <period>".
        return String.format("%s %s",
                mOffer.dogWalkingContract.getDuration(mContext), contractHelper.getParsedPeriod(mContext, false));
    }

    public String getWeekdays() {
        // Weekdays exist only on contracts, so a walking-only offer gives "".
        if (mOffer.dogWalkingContract == null) {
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
            // This can return null when the field is null, unlike the "" fallback below.
            return mOffer.dogWalkingContract.addressSecondary;
        }

        if (mOffer.dogWalking != null) {
            return mOffer.dogWalking.addressSecondary;
        }

        return "";
    }

    public boolean hasAddressSecondary() {
        String addressSecondary = getAddressSecondary();

        // Treats both null and empty as absent.
        return addressSecondary != null && !addressSecondary.isEmpty();
    }
}
