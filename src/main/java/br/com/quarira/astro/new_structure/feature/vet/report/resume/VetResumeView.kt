/*
 * Callbacks VetResumePresenter makes for price data, which may be null, installment data, finish
 * results and errors. Price and installment load errors both use onFillError.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installments

interface VetResumeView : BaseView {
	fun onFillData(priceItems: PriceItemsObject?)
	fun onFillError()
	fun onFillInstallments(installments: Installments)
	fun onFinishProductSuccess()
	fun onFinishProductError()
}
