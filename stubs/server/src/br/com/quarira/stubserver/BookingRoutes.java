package br.com.quarira.stubserver;

/** Booking: reservations, orders, offers, day care and vet orders, and their prices. */
public class BookingRoutes {

    public static void register(Router r, Store store) {
    }
}
