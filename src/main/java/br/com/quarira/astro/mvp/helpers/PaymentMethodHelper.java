/*
 * Static conversions for Mercado Pago PaymentMethod lists: keeping only the atm and ticket payment
 * types, pulling display names, and building PaymentMethod objects from plain id strings. Each
 * method builds a new list, returns an empty list when the input is null or empty, and leaves its
 * argument unchanged.
 */
package br.com.quarira.astro.mvp.helpers;

import br.com.quarira.astro.helpers.ListHelper;

import com.mercadopago.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodHelper {

    private static final String PAYMENT_METHOD_TYPE_ATM = "atm";
    private static final String PAYMENT_METHOD_TYPE_TICKET = "ticket";

    /**
     * Input order is kept; a method whose payment type id is anything other than "atm" or "ticket"
     * is dropped.
     */
    public static List<PaymentMethod> filterOtherMPPaymentMethods(List<PaymentMethod> paymentMethodsList) {
        List<PaymentMethod> offlineMPPaymentMethods = new ArrayList<>();

        if(paymentMethodsList!=null && paymentMethodsList.size()>0){
            for ( PaymentMethod paymentMethod : paymentMethodsList ) {
                String paymentType = paymentMethod.getPaymentTypeId();

                // The match is exact and case-sensitive, so "ATM" or "Ticket" would be left out.
                if ( paymentType.equals(PAYMENT_METHOD_TYPE_ATM) || paymentType.equals(PAYMENT_METHOD_TYPE_TICKET) ) {
                    offlineMPPaymentMethods.add(paymentMethod);
                }
            }
        }

        return offlineMPPaymentMethods;
    }

    /**
     * One name per method, in input order, with duplicates kept.
     */
    public static List<String> getDescriptionsList( List<PaymentMethod> paymentMethodList ) {
        List<String> descriptionsList = new ArrayList<>();

        if ( paymentMethodList!=null && paymentMethodList.size() > 0 ) {
            for ( PaymentMethod pm : paymentMethodList ) {
                descriptionsList.add(pm.getName());
            }
        }

        return descriptionsList;
    }

    /**
     * Each string becomes the id unchanged and the name in upper case, for example "visa" gives id
     * "visa" and name "VISA"; toUpperCase uses the default locale.
     */
    public static List<PaymentMethod> toMP( List<String> bunchOfPaymentMethods ) {
        if ( ListHelper.isEmpty(bunchOfPaymentMethods) ) return new ArrayList<>();

        List<PaymentMethod> paymentMethodList = new ArrayList<>();

        for ( String paymentMethod : bunchOfPaymentMethods ) {
            PaymentMethod mpPaymentMethod = new PaymentMethod();
            mpPaymentMethod.setId(paymentMethod);
            mpPaymentMethod.setName(paymentMethod.toUpperCase());

            paymentMethodList.add(mpPaymentMethod);
        }

        return paymentMethodList;
    }
}
