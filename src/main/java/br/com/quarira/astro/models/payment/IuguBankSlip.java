/*
 * Subtype of ApiPaymentMethod that adds no members of its own.
 */
package br.com.quarira.astro.models.payment;

import java.io.Serializable;

public class IuguBankSlip extends ApiPaymentMethod implements Serializable {


}
