/*
 * Loads one page of the financial panel for a date range. The page number and both range strings
 * are forwarded unchanged to the injectable DAO.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.FinancialPanelDAO
import br.com.quarira.astro.new_structure.data.model.financial_panel.FinancialPanelResponse

import io.reactivex.Single

class FinancialPanelBO(
    private val financialDAO:FinancialPanelDAO.Service = FinancialPanelDAO().buildService()){
    fun loadPanel(page: Int, startAt: String, finishAt: String): Single<FinancialPanelResponse>
            = financialDAO.getPanel(page, startAt, finishAt)
}
