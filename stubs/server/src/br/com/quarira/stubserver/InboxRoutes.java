package br.com.quarira.stubserver;

/** Reservations, inbox cards, offers' answers and the chat's REST side. */
public class InboxRoutes {

    public static void register(Router r, Store store) {
    }
}
