/*
 * Callback that receives the DogWalkingContract when a step continues.
 */
package br.com.quarira.astro.dog_walking.contracts.create;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

public interface OnFragmentContinueListener {
    void onContinue(DogWalkingContract contract);
}
