/*
 * Gson fills this with the checkout data of a reservation. Its helpers hand the checkin and
 * checkout strings to DateTimeHelper, always parsed with DATE_PATTERN, to get display text and the
 * number of nights.
 */
package br.com.quarira.astro.mvp.entity.payment;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;
import br.com.quarira.astro.new_structure.data.model.Error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the checkout of a reservation needs (the "payment" object of its payment data). Dates are
 * yyyy-MM-dd; periods index the checkin/checkout time array.
 */
public class PaymentData implements Serializable {

    /**
     * All three helpers below read checkin and checkout with this pattern, whatever pattern the
     * caller asks for on output.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** The reservation's id. */
    @SerializedName("id")
    public long id;

    @SerializedName("state")
    public String state;

    @SerializedName("host")
    public HostList host;

    @SerializedName("checkin")
    public String checkin;

    @SerializedName("checkout")
    public String checkout;

    /**
     * This is an Integer, so it is null when the JSON leaves it out, while period below is an int
     * and reads 0 then.
     */
    @SerializedName("checkin_period")
    public Integer checkinPeriod;

    @SerializedName("checkout_period")
    public Integer checkoutPeriod;

    @SerializedName("period")
    public int period;

    @SerializedName("needed_guests")
    public Integer neededGuests;

    @SerializedName("pet_ids")
    public long[] petIds;

    @SerializedName("value")
    public Double value;

    @SerializedName("host_night_value")
    public Double hostNightValue;

    @SerializedName("currency")
    public String currency;

    @SerializedName("country")
    public String country;

    /**
     * Gson maps "iugu", "conekta" or "mercado_pago" to a GatewayType constant, and an unknown
     * value gives null.
     */
    @SerializedName("gateway")
    public GatewayType gateway;

    @SerializedName("price_items")
    public PriceItemsObject priceItems;

    @SerializedName("installments")
    public List<Installment> installments;

    @SerializedName("coupons")
    public List<Coupon> coupons;

    /** Why the last payment was refused, if it was. */
    @SerializedName("payment_error")
    public Error paymentError;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("document_type")
    public String documentType;

    @SerializedName("document_number")
    public String documentNumber;

    @SerializedName("phone")
    public String phone;

    /**
     * Reads checkin with DATE_PATTERN and then formats it with the caller's pattern; withLocale is
     * passed to DateTimeHelper unchanged.
     */
    public String getCheckinWithPattern(String pattern, boolean withLocale) {
        return DateTimeHelper.calendarToStringWithPattern(DateTimeHelper.calendarFromString(checkin, DATE_PATTERN), pattern, withLocale);
    }

    public String getCheckoutWithPattern(String pattern, boolean withLocale) {
        return DateTimeHelper.calendarToStringWithPattern(DateTimeHelper.calendarFromString(checkout, DATE_PATTERN), pattern, withLocale);
    }

    /**
     * The nights are the days DateTimeHelper.absoluteDaysBetween counts between checkin and
     * checkout, both read with DATE_PATTERN.
     */
    public int numberOfNights() {
        return DateTimeHelper.absoluteDaysBetween(DateTimeHelper.calendarFromString(checkin, DATE_PATTERN),
                DateTimeHelper.calendarFromString(checkout, DATE_PATTERN));
    }
}
