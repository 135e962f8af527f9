/*
 * Callbacks for a screen that lists walking offers. Its offer-request flag is true on error, the
 * reverse of WalkingContractView's success flag.
 */
package br.com.quarira.astro.dog_walking.view;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.models.WalkingOffersPayload;
import br.com.quarira.astro.mvp.view.BaseView;

public interface WalkingOffersView extends BaseView {
    void populateOffers(WalkingOffersPayload payload);
    void didRequestWalkingOffer(DogWalkingOffer walkingOffer, boolean error);

}
