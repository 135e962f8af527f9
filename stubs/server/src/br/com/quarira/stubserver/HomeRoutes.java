package br.com.quarira.stubserver;

import com.google.gson.JsonArray;

/** The home screen's containers (service shortcuts, banners ...), as the store holds them. */
public class HomeRoutes {

    public static void register(Router r, Store store) {
        r.route("GET", "/api/v4/home_containers", req -> {
            JsonArray containers = new JsonArray();
            store.all("home_containers").forEach(containers::add);
            return AuthRoutes.wrap("home_containers", containers);
        });
    }
}
