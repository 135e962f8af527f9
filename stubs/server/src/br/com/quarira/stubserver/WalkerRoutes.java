package br.com.quarira.stubserver;

/** Dog walking for walkers: dashboard, offers, walks in progress, locations and reports. */
public class WalkerRoutes {

    public static void register(Router r, Store store) {
    }
}
