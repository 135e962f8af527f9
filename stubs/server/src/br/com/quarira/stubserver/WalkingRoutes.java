package br.com.quarira.stubserver;

/** Dog walking for clients: home, walks, plans, walkers, change requests and reviews. */
public class WalkingRoutes {

    public static void register(Router r, Store store) {
    }
}
