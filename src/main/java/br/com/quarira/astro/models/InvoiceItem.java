/*
 * Line item with a description, quantity, price and value; newInstance makes a single-quantity
 * item and getTitle builds its display label.
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.helpers.LocaleHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceItem implements Serializable {
    public String description;
    public int quantity;
    @SerializedName("price")
    public Price price;
    public double value;

    public static InvoiceItem newInstance(String description, double value) {
        InvoiceItem item = new InvoiceItem();
        item.description = description;
        item.quantity = 1;
        item.value = value;

        return item;
    }

    public String getTitle() {
        // Example: description Bath with value 12.5 gives Bath (<currency>12,50), because the
        // two-decimal text has its dot swapped for a comma.
        return description + " (" + LocaleHelper.getCurrencyWithSpace(price) + String.format("%.2f", value).replace(".", ",") + ")";
    }
}
