/*
 * Gson-mapped serializable settings that hold the list of credits plans and a base walk price,
 * both read from a single JSON object.
 */
package br.com.quarira.astro.mvp.entity.credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DhCreditsPlanSettings implements Serializable {

    @SerializedName("dh_credits_plans")
    public ArrayList<DhCreditsPlan> dhCreditsPlans;

    @SerializedName("base_walk_price")
    public float baseWalkPrice;
}
