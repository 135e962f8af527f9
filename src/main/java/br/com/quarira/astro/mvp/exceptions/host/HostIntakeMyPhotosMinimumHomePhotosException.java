/*
 * Photos-step exception; the parent gets the caller's message plus a fixed label about the home
 * photo minimum.
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class HostIntakeMyPhotosMinimumHomePhotosException extends HostIntakeMyPhotosException{

    public HostIntakeMyPhotosMinimumHomePhotosException(String message) {
        super(message, "Did not reach minimum of Home Photos");
    }
}
