/*
 * Reuses the message screen's check-in and check-out dates row for reservations. It routes the
 * calendar, check-in and check-out button clicks to a ReservationListener. A click is ignored
 * while date selection is disabled or when no listener was given.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.reservation.ReservationListener;

/**
 * Forwards calendar and hour selection clicks to a ReservationListener.
 */
public class CheckinAndCheckoutDatesViewHolder extends br.com.quarira.astro.mvp.view.message.adapter.CheckinAndCheckoutDatesViewHolder {

    private final ReservationListener reservationListener;

    public CheckinAndCheckoutDatesViewHolder(HostList host, ViewGroup viewGroup, ReservationListener listener, boolean dateSelectedEnabled) {
        // The parent's third argument is passed as null; clicks reach reservationListener only
        // through the overrides below.
        super(host, viewGroup, null, dateSelectedEnabled);
        this.reservationListener = listener;
    }

    @Override
    public void onCalendarButtonClick() {
        // The listener is stored as given and may be null, so both conditions guard the call.
        if (isDateSelectedEnabled() && reservationListener != null) {
            reservationListener.openCalendar();
        }
    }

    @Override
    public void onCheckinButtonClick() {
        if (isDateSelectedEnabled() && reservationListener != null) {
            reservationListener.openCheckinHourSelector();
        }
    }

    @Override
    public void onCheckoutButtonClick() {
        if (isDateSelectedEnabled() && reservationListener != null) {
            reservationListener.openCheckoutHourSelector();
        }
    }
}
