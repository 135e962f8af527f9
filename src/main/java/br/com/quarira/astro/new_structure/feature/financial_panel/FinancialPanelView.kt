/*
 * Callbacks the presenter uses to report a panel load's outcome.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel

import br.com.quarira.astro.core.base.BaseView

interface FinancialPanelView : BaseView{

    fun loadedPanel()

    fun failedToGetPanel()
}
