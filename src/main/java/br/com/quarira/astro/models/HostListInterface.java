/*
 * Lets each list row report whether it is a host card or a trust banner.
 */
package br.com.quarira.astro.models;

public interface HostListInterface {
    enum ListItemTypes {
        HOST_LIST,
        TRUST_BANNER
    }

    ListItemTypes getListType();
}
