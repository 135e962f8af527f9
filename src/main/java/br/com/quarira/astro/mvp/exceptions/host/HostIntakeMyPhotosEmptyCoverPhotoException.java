/*
 * Photos-step exception; the parent gets the caller's message plus the fixed label "Empty Cover
 * Photo".
 */
package br.com.quarira.astro.mvp.exceptions.host;

public class HostIntakeMyPhotosEmptyCoverPhotoException extends HostIntakeMyPhotosException{

    public HostIntakeMyPhotosEmptyCoverPhotoException(String message) {
        super(message, "Empty Cover Photo");
    }
}
