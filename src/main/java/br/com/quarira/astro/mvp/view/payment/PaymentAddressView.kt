/*
 * A single callback for when the user asks to choose a payment address.
 */
package br.com.quarira.astro.mvp.view.payment

interface PaymentAddressView {
    fun chooseAddressClicked()
}
