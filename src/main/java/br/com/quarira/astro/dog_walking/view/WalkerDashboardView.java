/*
 * Callbacks a dashboard screen implements to receive walker profile data and the outcome of
 * starting or stopping a walk, each with the walk involved and the walk to update.
 */
package br.com.quarira.astro.dog_walking.view;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.mvp.view.BaseView;

public interface WalkerDashboardView extends BaseView {
    public void populateWalkings(WalkerProfilePayload payload);
    public void didStartWalking(DogWalking walking, DogWalking walkingToUpdate);
    public void didStopWalking(DogWalking walking, DogWalking walkingToUpdate);
}
