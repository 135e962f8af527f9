/*
 * Maps one page of a reservation listing: the paging values page, limit, total and order, and the
 * reservations themselves. The boxed Longs stay null when the response omits them.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import br.com.quarira.astro.models.Reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservationResult implements Serializable {

    @SerializedName("page")
    public Long page;

    @SerializedName("limit")
    public Long limit;

    @SerializedName("total")
    public Long total;

    @SerializedName("order")
    public String order;

    @SerializedName("reservations")
    public List<Reservation> bunchOfReservations;
}
