/*
 * Callbacks for a screen that shows a walking contract: the loaded contract payload, and whether
 * an offer request succeeded.
 */
package br.com.quarira.astro.dog_walking.view;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.view.BaseView;

public interface WalkingContractView extends BaseView {
    void didFinishLoadingContract(DogWalkingContractPayload payload);
    void didRequestWalkingOffer(boolean success);
}
