/*
 * Carries a cancellation request made of a mode, a reservation id and the chosen reason, which
 * Gson maps under the "cancelation_reason" key.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import br.com.quarira.astro.mvp.entity.base.Reason;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoardingCancellation implements Serializable {

    @SerializedName("mode")
    public String mode;

    @SerializedName("reservation_id")
    public long reservationId;

	@SerializedName("cancelation_reason")
	public Reason cancellationReason;
}
