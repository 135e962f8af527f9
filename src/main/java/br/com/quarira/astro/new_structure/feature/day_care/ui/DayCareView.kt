/*
 * Callbacks a day-care screen implements to learn whether an order send succeeded or failed.
 */
package br.com.quarira.astro.new_structure.feature.day_care.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.Order

interface DayCareView : BaseView {

    fun onSendDayCareSuccess(order: Order)

    fun onSendDayCareFail()

}
