/*
 * Receives the Mercado Pago identification types once they are fetched, or shows a generic error.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.mvp.view.BaseView

import com.mercadopago.model.IdentificationType

interface MPIdentificationTypesView : BaseView {

    fun identificationTypesGot(identificationTypes: MutableList<IdentificationType>)
    fun showGenericError()

}
