/*
 * Checks a DHPayment before it goes to the API, throwing a specific exception with a localized
 * message at the first rule that fails. Address and payment method are always checked.
 * Installments and CVV are checked only when isCreditCard finds no other payment method named.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.text.TextUtils;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.payment.DHPayment;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentEmptyAddressException;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentEmptyCVVException;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentEmptyInstallmentsException;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentEmptyPaymentMethodException;

import org.apache.commons.lang.StringUtils;

public class DHPaymentHelper {

	public Context context;

	public DHPaymentHelper(Context context ){
		this.context = context;
	}

	public void runPreAPIValidation(DHPayment payment){
		validateAddress(payment);
		validatePaymentMethod(payment);
		if( isCreditCard(payment) ) {
			validateInstallments( payment );
			validateCVV(payment);
		}
	}
	
	private void validateAddress( DHPayment payment ){
		// -1 marks that no address was chosen.
		if( payment.addressId == -1 ){
			throw new DHPaymentEmptyAddressException( context.getResources().getString( R.string.reservation_payment_validate_form_address ) );
		}
	}
	
	private void validatePaymentMethod( DHPayment payment ){
		// Fails only when neither a stored method id nor another method name is present.
		if( payment.dhPaymentMethodId == null && StringUtils.isEmpty(payment.otherPaymentMethod) ) {
			throw new DHPaymentEmptyPaymentMethodException( context.getResources().getString( R.string.reservation_payment_validate_form_credit_card ) );
		}
	}
	
	private void validateInstallments( DHPayment payment ){
		// -1 marks that no installment count was chosen.
		if( payment.installments == -1 ){
			throw new DHPaymentEmptyInstallmentsException( context.getResources().getString( R.string.reservation_payment_validate_form_installment ) );
		}
	}
	
	private void validateCVV( DHPayment payment ){
		// When reached from runPreAPIValidation, the method check and the credit card test
		// together ensure the id is non-null, so the CVV alone decides; an empty cvv throws.
		if( payment.dhPaymentMethodId != null && TextUtils.isEmpty( payment.cvv ) ) {
			throw new DHPaymentEmptyCVVException( context.getResources().getString( R.string.reservation_payment_validate_form_cvv ) );
		}
	}
	
	private boolean isCreditCard( DHPayment payment ){
		return StringUtils.isEmpty( payment.otherPaymentMethod ); // @Important: empty is credit card payment
	}
}
