/*
 * Receives a walk summary on success, or a bare failure signal.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingSummary
import br.com.quarira.astro.mvp.view.BaseView

interface DogWalkingSummaryView: BaseView {
    fun onSuccess(summary: DogWalkingSummary)
    fun onFail()
}
