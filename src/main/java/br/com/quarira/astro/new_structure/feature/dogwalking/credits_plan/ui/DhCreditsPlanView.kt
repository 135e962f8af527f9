/*
 * Callback contract a presenter uses to report credit-plan results to its screen, with one success
 * and one failure callback per operation: loading plans, buying a plan, setting auto refill and
 * loading walking request settings.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettings

interface DhCreditsPlanView : BaseView {
    fun onGetPlansSuccess(dhCreditsPlanSettings: DhCreditsPlanSettings)
    fun onGetPlansFailed()
    fun onBuyCreditsPlanSuccess()
    fun onBuyCreditsPlanFailed()
    /**
     * The success callback receives the auto-refill value, so the screen can show the setting that
     * was applied.
     */
    fun onSetAccountRefillSuccess(autoRefill: Boolean)
    fun onSetAccountRefillFailed()
    /**
     * The settings may be null even on success, so implementers must handle that case.
     */
    fun onGetWalkingRequestSettingsSuccess(requestSettings: DogWalkingRequestSettings?)
    fun onGetWalkingRequestSettingsFailed()
}
