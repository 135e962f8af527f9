/*
 * Callbacks that open the cancellation policy, given as text, or the terms of use.
 */
package br.com.quarira.astro.mvp.view.payment

interface PaymentMoreInfoView {
    fun openCancellationPolicyDetails(policy: String)
    fun openTermsOfUse()
}
