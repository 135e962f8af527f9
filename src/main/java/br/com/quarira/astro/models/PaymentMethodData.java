/*
 * Holds card display details: brand, holder name and masked number. Its static helpers guess a
 * brand from a card number's leading digits, reduce the several accepted spellings of a brand to
 * one canonical name, and map a brand to a drawable. Both getCreditCardDefaultBrandString and
 * getCreditCardBrandResource match every listed spelling case-insensitively. getCreditCardBrand
 * returns VISA, MASTERCARD, AMEX, DINERS, ELO or "".
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodData implements Serializable {
	@SerializedName( "brand" )
	public String brand;

	@SerializedName( "holder_name" )
	public String holderName;

	@SerializedName( "display_number" )
	public String displayNumber;

	public String lastFourNumbers(){
		// Only this exact mask prefix is removed. For example, "XXXX-XXXX-XXXX-1234" gives "1234",
		// while a number in any other format comes back unchanged.
		return this.displayNumber == null ? "" : this.displayNumber.replace("XXXX-XXXX-XXXX-", "");
	}

	public static final String BRAND_VISA = "VISA";

	public static final String BRAND_MASTERCARD1 = "MASTER";
	public static final String BRAND_MASTERCARD2 = "MASTERCARD";
	public static final String BRAND_MASTERCARD3 = "MASTER CARD";

	public static final String BRAND_AMEX1 = "AMEX";
	public static final String BRAND_AMEX2 = "AMERICANEXPRESS";
	public static final String BRAND_AMEX3 = "AMERICAN_EXPRESS";
	public static final String BRAND_AMEX4 = "AMERICAN EXPRESS";

	public static final String BRAND_ELO = "ELO";
	public static final String BRAND_DINERS = "DINERS";

	/**
	 * Prefixes are tested as plain string starts, so a longer prefix and a shorter one can both
	 * match the same number.
	 */
	public static final String[] PREFIX_BRAND_VISA = {"4"};
	public static final String[] PREFIX_BRAND_MASTERCARD = {"5"};
	public static final String[] PREFIX_BRAND_AMEX = {"34", "37"};
	public static final String[] PREFIX_BRAND_DINERS = {"301", "305", "36", "38"};
	public static final String[] PREFIX_BRAND_ELO = {"636368", "438935", "504175", "451416", "636297",
													 "5067", "4576", "4011", "506699"};

	@Override
	public String toString() {
		return "PaymentMethodData{" +
				"brand='" + brand + '\'' +
				", holderName='" + holderName + '\'' +
				", displayNumber='" + displayNumber + '\'' +
				'}';
	}

	public static String getCreditCardBrand(String cardNumber){
		String cardBrand = "";

		// The length is checked before spaces are removed, so "4111 1" passes with only five
		// digits. Five characters or fewer give "", and a null number throws.
		if(cardNumber.length() > 5){
			String cardNumberNoSpace = cardNumber.replaceAll("\\s","");
			// The brands are checked in the order Visa, Mastercard, Amex, Diners, Elo, and each
			// match overwrites the one before.
			for (int i=0; i < PREFIX_BRAND_VISA.length; i++ ) {
				if (cardNumberNoSpace.startsWith(PREFIX_BRAND_VISA[i])) {
					cardBrand = BRAND_VISA;
				}
			}

			for (int i=0; i < PREFIX_BRAND_MASTERCARD.length; i++ ) {
				if (cardNumberNoSpace.startsWith(PREFIX_BRAND_MASTERCARD[i])) {
					cardBrand = BRAND_MASTERCARD2;
				}
			}

			for (int i=0; i < PREFIX_BRAND_AMEX.length; i++ ) {
				if (cardNumberNoSpace.startsWith(PREFIX_BRAND_AMEX[i])) {
					cardBrand = BRAND_AMEX1;
				}
			}

			for (int i=0; i < PREFIX_BRAND_DINERS.length; i++ ) {
				if (cardNumberNoSpace.startsWith(PREFIX_BRAND_DINERS[i])) {
					cardBrand = BRAND_DINERS;
				}
			}

			// Elo is checked last, so it wins over shorter overlapping prefixes. For example,
			// "4576..." first matches Visa's "4" and ends as ELO, and "5067..." first matches
			// Mastercard's "5" and ends as ELO.
			for (int i=0; i < PREFIX_BRAND_ELO.length; i++ ) {
				if (cardNumberNoSpace.startsWith(PREFIX_BRAND_ELO[i])) {
					cardBrand = BRAND_ELO;
				}
			}
		}

		return cardBrand;
	}

	public static String getCreditCardDefaultBrandString(String cardBrand) {
		// Null or empty input is returned as is, and an unrecognised brand is also returned
		// unchanged, in its original case.
		if (cardBrand == null || cardBrand.isEmpty())
			return cardBrand;

		if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_VISA))
			cardBrand = PaymentMethodData.BRAND_VISA;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD1) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD2) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD3))
			cardBrand = PaymentMethodData.BRAND_MASTERCARD2;

		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX1) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX2) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX3) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX4))
			cardBrand = PaymentMethodData.BRAND_AMEX4;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_ELO))
			cardBrand = PaymentMethodData.BRAND_ELO;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_DINERS))
			cardBrand = PaymentMethodData.BRAND_DINERS;

		return cardBrand;
	}

	public static int getCreditCardBrandResource(String cardBrand) {

		// The value -1 means no brand matched, which includes "". A null cardBrand throws before
		// any comparison is made.
		int drawable = -1;

		if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_VISA))
			drawable = R.drawable.ic_credit_card_visa;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD1) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD2) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_MASTERCARD3))
			drawable = R.drawable.ic_credit_card_mastercard;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX1) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX2) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX3) ||
				cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_AMEX4))
			drawable = R.drawable.ic_credit_card_amex;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_ELO))
			drawable = R.drawable.ic_credit_card_elo;
		else if (cardBrand.equalsIgnoreCase(PaymentMethodData.BRAND_DINERS))
			drawable = R.drawable.ic_credit_card_diners;

		return drawable;
	}
}
