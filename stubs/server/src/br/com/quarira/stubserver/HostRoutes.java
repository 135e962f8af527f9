package br.com.quarira.stubserver;

/** Hosts: search, profiles, favorites, reviews, stories, my heroes, and the maps service. */
public class HostRoutes {

    public static void register(Router r, Store store) {
    }
}
