package br.com.quarira.stubserver;

/** Becoming a host: the hub, the intake steps, photos, banks, recommendations and the heroes school. */
public class HostIntakeRoutes {

    public static void register(Router r, Store store) {
    }
}
