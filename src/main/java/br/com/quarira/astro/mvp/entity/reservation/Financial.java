/*
 * Holds a reservation's money fields as mapped by Gson: currency, price, the host's share,
 * country, payment method kind and invoice link. The boxed Doubles stay null when absent.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

	public class Financial implements Serializable {

		@SerializedName("currency")
		public String currency;

		@SerializedName("price")
		public Double price;

		@SerializedName("host_share_payment")
		public Double hostSharePayment;

		@SerializedName("country")
		public String country;

		@SerializedName("payment_method_kind")
		public String paymentMethodKind;

		@SerializedName("invoice_url")
		public String invoiceURL;

	}
