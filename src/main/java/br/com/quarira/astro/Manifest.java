/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package br.com.quarira.astro;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "br.com.quarira.astro.permission.C2D_MESSAGE";
    }
}
