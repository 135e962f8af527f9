/*
 * Holds a cancellation summary: host name, description, a reviews number, the itemized SummaryItem
 * lines, the total and its currency. The primitive doubles read as 0 when the response leaves them
 * out.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoardingCancellationSummary implements Serializable {

    @SerializedName("host_name")
    public String hostName;

    @SerializedName("description")
    public String description;

    @SerializedName("reviews")
    public double reviews;

    @SerializedName("summary_items")
    public List<SummaryItem> summaryItems;

    @SerializedName("total")
    public double total;

    @SerializedName("currency")
    public String currency;
}
