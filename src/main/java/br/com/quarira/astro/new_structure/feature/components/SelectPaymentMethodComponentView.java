/*
 * Receives the payment list's delete-button presses for a given method.
 */
package br.com.quarira.astro.new_structure.feature.components;

import br.com.quarira.astro.models.payment.DhPaymentMethod;

public interface SelectPaymentMethodComponentView {

  void onDHPaymentMethodDeletePressed(DhPaymentMethod paymentMethod);
}
