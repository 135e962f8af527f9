/*
 * Thin layer over DogWalkingContractDAO for walking offers: it lists the offers and sends a
 * boolean answer for one offer, returning whatever the DAO returns. Unlike the other BOs here, it
 * does not extend BaseBO.
 */
package br.com.quarira.astro.mvp.model.dog_walking;

import br.com.quarira.astro.dog_walking.dao.DogWalkingContractDAO;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.models.WalkingOffersPayload;

public class WalkingOfferBO {

    private final DogWalkingContractDAO mDogWalkingContractDAO = new DogWalkingContractDAO();

    public WalkingOffersPayload getWalkingOffers() {
        return mDogWalkingContractDAO.getContractOffers();
    }

    public DogWalkingOffer answerOffer(DogWalkingOffer offer, boolean answer) {
        return mDogWalkingContractDAO.answerOffer(offer, answer);
    }
}
