package br.com.quarira.stubserver;

/** The app shell: notifications, NPS, user settings, addresses, help and content. */
public class ShellRoutes {

    public static void register(Router r, Store store) {
    }
}
