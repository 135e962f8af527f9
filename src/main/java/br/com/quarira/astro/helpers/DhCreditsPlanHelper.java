/*
 * Builds display strings for a credits plan from string resources: the discount percentage, the
 * price prefixed with the currency label, and the dog-walking credits.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;

public class DhCreditsPlanHelper {

    public static String getDiscountString(DhCreditsPlan dhCreditsPlan, Context context){
        return String.format(context.getString(R.string.dh_credits_plan_discount_text),
                dhCreditsPlan.getDiscountDWPercentage());
    }

    public static String getPriceValueString(DhCreditsPlan dhCreditsPlan, Context context){
        // The currency label goes before the price, which is formatted by the no-decimal format
        // resource.
        return context.getString(R.string.currency_br) +
                String.format(context.getString(R.string.no_decimal_float_format),
                dhCreditsPlan.price);

    }

    public static String getCreditsValueString(DhCreditsPlan dhCreditsPlan, Context context){
        return String.format(context.getString(R.string.no_decimal_float_format),
                dhCreditsPlan.credits_dog_walking);
    }
}
