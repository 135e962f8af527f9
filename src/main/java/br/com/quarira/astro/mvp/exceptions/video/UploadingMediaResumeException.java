/*
 * Unchecked exception that carries only a caller-supplied message, with no cause attached.
 */
package br.com.quarira.astro.mvp.exceptions.video;

public class UploadingMediaResumeException extends RuntimeException {

    public UploadingMediaResumeException(String message) {
        super(message);
    }
}
