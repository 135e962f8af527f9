/*
 * Builds localised labels for night counts and prices. Plural resources pick the wording for each
 * count, and amounts use a grouped two-decimal pattern with Brazilian symbols.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumberFormatHelper {

    public static String formatNumberOfNights(Context context, int numberOfNights) {
        // getQuantityString chooses the plural form from the count, then String.format inserts the
        // count as text.
        return String.format(context.getResources().getQuantityString(R.plurals.common_price_nights, numberOfNights), String.valueOf(numberOfNights));
    }

    public static String formatNumberOfDaysToPartialDaily(Context context, int numberOfDays) {
        return String.format(context.getResources().getQuantityString(R.plurals.common_price_nights_and_half, numberOfDays), String.valueOf(numberOfDays));
    }

    public static String formatToCurrency(Double newValue) {
        String currencyPattern = "#,##0.00";
        // Uses Brazilian separators regardless of the device locale; for example, 1234.5 becomes
        // "1.234,50".
        DecimalFormat formatter = new DecimalFormat(currencyPattern, new DecimalFormatSymbols(LocaleHelper.getBrazilianLocale()));
        return formatter.format(newValue);
    }

    public static String getPriceWithCurrencyString(String currency, Double price) {
        // The price must not be null because it is unboxed here. For example, -1234.5 gives "- ",
        // then the currency text, a space and "1.234,50".
        return (price < 0d ? "- " : "") + LocaleHelper.getCurrency(currency) + " " + NumberFormatHelper.formatToCurrency(Math.abs(price));
    }
}
