/*
 * One line of a cancellation summary, with a title, a description, an amount and a highlight flag.
 * Missing values read as 0 and false.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummaryItem implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("value")
    public double value;

    @SerializedName("highlighted")
    public boolean highlighted;
}
