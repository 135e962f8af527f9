package br.com.quarira.stubserver;

/** Host tools: dashboards, financials, clients, hero requests, vet reports; stories and photos. */
public class HostToolsRoutes {

    public static void register(Router r, Store store) {
    }
}
