/*
 * Gson-mapped account balance. The credit totals are nullable Doubles, so an absent key leaves
 * them null. autoRefill, read from auto_refil, is a primitive boolean that defaults to false.
 */
package br.com.quarira.astro.mvp.entity.financial;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DhAccount implements Serializable {

    @SerializedName("auto_refil")
    public boolean autoRefill;

    @SerializedName("credits")
    public Double credits;

    @SerializedName("credits_reservation")
    public Double creditsReservation;

    @SerializedName("credits_dog_walking")
    public Double creditsDogWalking;

    @SerializedName("id")
    public Integer id;

    @SerializedName("user_id")
    public Integer userId;
}
