/*
 * Describes the payment side of a cancellation: how the reservation was paid, whether a refund
 * applies, and whether processing has already started. The booleans read as false when absent.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationInfo implements Serializable {

	@SerializedName("payment_method")
	public PaymentMethod paymentMethod;

	@SerializedName("is_refund")
	public boolean isRefund;

	@SerializedName("already_processing")
	public boolean alreadyProcessing;

	public enum PaymentMethod implements Serializable {
		@SerializedName("bank_slip") BANK_SLIP("bank_slip"), @SerializedName("credit_card") CREDIT_CARD("credit_card");

		private final String type;

		PaymentMethod(final String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return this.type;
		}
	}
}
