/*
 * Gson reads the Reason list from "reject_reasons"; a missing key leaves it null.
 */
package br.com.quarira.astro.mvp.entity.inbox;

import br.com.quarira.astro.mvp.entity.base.Reason;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectReasonsResult {

    @SerializedName("reject_reasons")
    public List<Reason> rejectReasons;
}
