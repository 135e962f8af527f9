/*
 * Photos-step exception; the parent gets the caller's message plus a fixed label about the minimum
 * of your photos.
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class HostIntakeMyPhotosMinimumYourPhotosException extends HostIntakeMyPhotosException{

    public HostIntakeMyPhotosMinimumYourPhotosException(String message) {
        super(message, "Did not reach minimum of Your Photos");
    }
}
