/*
 * Callback that receives the DogWalkingRequestConfig a user picked.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig

interface SelectConfigListener {
    fun onConfigSelected(config: DogWalkingRequestConfig)
}
