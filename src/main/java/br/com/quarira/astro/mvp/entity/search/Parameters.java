package br.com.quarira.astro.mvp.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The search parameters the server applied, echoed with the result (keys as in the request).
 * Dates come as dd/MM/yyyy; datesInferred tells they were chosen by the server.
 */
public class Parameters implements Serializable {

    @SerializedName("city")
    public String city;

    @SerializedName("neighborhood")
    public String neighborhood;

    @SerializedName("q")
    public String address;

    @SerializedName("pet_size")
    public String petSize;

    @SerializedName("pricerange")
    public String priceRange;

    @SerializedName("date-from")
    public String dateFrom;

    @SerializedName("date-to")
    public String dateTo;

    @SerializedName("dates_inferred")
    public Boolean datesInferred;

    @SerializedName("lat")
    public String latitude;

    @SerializedName("lon")
    public String longitude;

    @SerializedName("page")
    public Integer page;

    @SerializedName("total_pages")
    public Integer totalPages;

    @SerializedName("total_count")
    public int totalCount;
}
