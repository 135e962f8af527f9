package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingOfferDAO;

import java.util.List;

public class WalkingOfferBO {

    private final DogWalkingOfferDAO mDogWalkingOfferDAO = new DogWalkingOfferDAO();

    /**
     * Return the possible offers for the walker
     *
     * @return the result
     */
    public WalkingOffersPayload getWalkingOffers() {
        return this.mDogWalkingOfferDAO.getOffers();
    }

    /**
     * Return the possible on demand offers for the walker
     *
     * @return the first result
     */
    public DogWalkingOffer getOnDemandOffer() {
        // getOffers(true) fetches on-demand offers. The payload must be non-null here; only its
        // list is checked.
        List<DogWalkingOffer> offers = this.mDogWalkingOfferDAO.getOffers(true).dogWalkingOffers;
        // Only the first offer is used. Both a null list and an empty list give null, meaning no
        // on-demand offer.
        if (offers != null && offers.size() > 0) {
            return offers.get(0);
        }
        return null;
    }

    /**
     * Answer an offer as the walker
     *
     * @param dogWalkingOffer walker offer
     * @param accepted accepted or not
     * @return the status change
     */
    public DogWalkingOffer answerOffer(DogWalkingOffer dogWalkingOffer, boolean accepted) {
        return this.mDogWalkingOfferDAO.answerOffer(dogWalkingOffer, accepted);
    }
}
