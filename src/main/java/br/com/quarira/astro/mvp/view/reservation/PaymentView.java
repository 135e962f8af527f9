/*
 * Display contract for the payment screen: each payment option has a paired show and hide call,
 * with an error state for failing to fetch the methods and one call that hides every option.
 */
package br.com.quarira.astro.mvp.view.reservation;

import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.mvp.view.BaseView;

import java.util.List;

public interface PaymentView extends BaseView {

   void showIuguBankSlip();
   void hideIuguBankSlip();
   /**
    * The credit card option is shown together with the installment choices to offer.
    */
   void showIuguCreditCard(List<Installment> installments);
   void hideIuguCreditCard();
   void showManualPayment();
   void hideManualPayment();
   void showMercadoLivrePayment();
   void hideMercadoLivrePayment();
   void showGenericErrorOnFetchPaymentMethods();
   void hideAllPaymentMethods();

}
