package br.com.quarira.stubserver;

/** Pets, pet check-ins, and the host calendar (reservations, unavailabilities, availabilities). */
public class PetRoutes {

    public static void register(Router r, Store store) {
    }
}
